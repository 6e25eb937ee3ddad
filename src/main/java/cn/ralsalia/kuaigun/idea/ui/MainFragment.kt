/*
 * Hosts three child fragments behind a bottom tab bar and shows only the one whose tab is
 * selected. When the activity is created, it either creates the three fragments and loads them as
 * roots into one container, or, after a restore, finds the existing ones. Either way, mFragments
 * indices match tab positions. Two EventBus handlers, when events are delivered to them, switch
 * the tab from an event value or open the "/onlinestore" route. Setup ends with a Google Play
 * services check that may show an error toast.
 */
package cn.ralsalia.kuaigun.idea.ui

import android.os.Bundle

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.app.BottomBar
import cn.ralsalia.kuaigun.idea.app.BottomBarTab
import cn.ralsalia.kuaigun.idea.app.event.ButtomEvent
import cn.ralsalia.kuaigun.idea.app.event.JumpEvent
import cn.ralsalia.kuaigun.idea.base.BaseFragment
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.databinding.FragmentMainBinding
import cn.ralsalia.kuaigun.idea.ext.errorToast
import cn.ralsalia.kuaigun.idea.ui.fragment.GoogleFragment
import cn.ralsalia.kuaigun.idea.ui.fragment.MyFragment
import cn.ralsalia.kuaigun.idea.ui.fragment.SpeedFragment

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import io.github.iamyours.router.ARouter

import me.yokeyword.fragmentation.SupportFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFragment : BaseFragment<FragmentMainBinding>() {

    companion object {
        val FIRST = 0
        val TWO = 1
        val THREE = 2


        fun newInstance(): MainFragment {
            val args = Bundle()
            val fragment = MainFragment()
            fragment.arguments = args
            return fragment
        }

    }


    /**
     * Index equals tab position (FIRST, TWO, THREE). The array is filled in onActivityCreated and
     * read by the tab listener, so it must be populated before any tab selection.
     */
    var mFragments = arrayOfNulls<SupportFragment>(3)

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun buttom(event: ButtomEvent) {

        // Only values 0, 1 and 2 select a tab; any other value is ignored.
        when (event.event) {

            0 -> {
                binding.bottomBar.setCurrentItem(0)
            }
            1 -> {
                binding.bottomBar.setCurrentItem(1)
            }
            2 -> {
                binding.bottomBar.setCurrentItem(2)
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jump(event: JumpEvent) {

        // Uses the hosting activity as the navigation context.
        ARouter.getInstance()
            .build("/onlinestore")
            .navigation(_mActivity)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val firstFragment: SupportFragment? = findChildFragment(SpeedFragment::class.java)
        // A missing SpeedFragment is taken to mean no children exist yet. When it is present, the
        // existing children are reused rather than loaded again into the same container.
        if (firstFragment == null) {
            mFragments[FIRST] = SpeedFragment.newInstance()
            mFragments[TWO] = GoogleFragment.newInstance()
            mFragments[THREE] = MyFragment.newInstance()
            // FIRST is the position shown initially; the other two roots are loaded alongside it.
            loadMultipleRootFragment(
                R.id.fl_tab_container, FIRST,
                mFragments[FIRST],
                mFragments[TWO],
                mFragments[THREE]
            )
        } else {
            mFragments[FIRST] = firstFragment
            // findChildFragment can return null, which would leave a null entry at that index.
            mFragments[TWO] = findChildFragment(GoogleFragment::class.java)
            mFragments[THREE] = findChildFragment(MyFragment::class.java)
        }


        // Tabs must be added in the same order as mFragments, because the listener indexes the
        // array by tab position. Only the first tab uses the active colour set.
        binding.bottomBar
            .addItem(
                BottomBarTab(
                    _mActivity,
                    R.drawable.jiasu2,
                    getString(R.string.speeds),
                    Setting.Tab.activeindex,
                    Setting.Tab.activered,
                    Setting.Tab.activegreen,
                    Setting.Tab.activeblue
                )
            )
            .addItem(
                BottomBarTab(
                    _mActivity,
                    R.drawable.taocanshangdian_1,
                    getString(R.string.store),
                    Setting.Tab.product,
                    Setting.Tab.colorred,
                    Setting.Tab.colorgreen,
                    Setting.Tab.colorblue
                )
            )
            .addItem(
                BottomBarTab(
                    _mActivity,
                    R.drawable.wode2,
                    getString(R.string.my),
                    Setting.Tab.user,
                    Setting.Tab.colorred,
                    Setting.Tab.colorgreen,
                    Setting.Tab.colorblue

                )
            )


        // The `!!` throws if the fragment has no view yet. This is the same bottomBar that binding
        // exposes.
        view!!.findViewById<BottomBar>(R.id.bottomBar)!!.setOnTabSelectedListener(object :
            BottomBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int, prePosition: Int) {

                // For example, moving from tab 0 to tab 2 shows MyFragment and hides
                // SpeedFragment.
                showHideFragment(mFragments[position], mFragments[prePosition])

            }

            override fun onTabUnselected(position: Int) {

            }

            override fun onTabReselected(position: Int) {

            }
        })


        val api = GoogleApiAvailability.getInstance()
        val status = api.isGooglePlayServicesAvailable(_mActivity)
        // Google Play 服务不可用时提示用户
        if (ConnectionResult.SUCCESS != status && api.isUserResolvableError(status)) {

            errorToast("未安装Google Play服务，推送功能无法使用！")
        }
    }

}
