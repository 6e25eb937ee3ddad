/*
 * Shows a list of common questions and lets the user open one or go to the feedback screen.
 * initData sets up the RecyclerView and HelpFankuiAdapter, asks UserHelpVM to load data, then
 * observes two LiveData results. A response with code 200 and a non-empty list fills the adapter
 * and is kept in `entity`, so item clicks can find the id by position. Any other response swaps in
 * a pre-inflated empty view with a fixed message and hides the title. The second result stores a
 * token in Setting.Account.qiniu_token.
 */
package cn.ralsalia.kuaigun.idea.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.base.BaseActivity
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.databinding.ActivityUserHelpBinding
import cn.ralsalia.kuaigun.idea.entity.HelpFankuiEntity
import cn.ralsalia.kuaigun.idea.ui.adapter.HelpFankuiAdapter
import cn.ralsalia.kuaigun.idea.ui.model.UserHelpVM
import io.github.iamyours.router.ARouter

class UserHelpActivity : BaseActivity<ActivityUserHelpBinding>() {

    private val vm: UserHelpVM by lazy { ViewModelProviders.of(this).get(UserHelpVM::class.java) }
    /**
     * Holds the list the adapter currently shows. Item clicks index into it by adapter position,
     * so it is replaced in the same step as setNewData.
     */
    private var entity: List<HelpFankuiEntity.ListBean>? = null
    private var adapter: HelpFankuiAdapter? = null
    private var notDataView: View? = null

    override fun setmTitle(iv_left: ImageView, tv_title: TextView) {
        tv_title.setText(R.string.faq)
    }

    override fun initData() {
        binding.vm = vm
        binding.executePendingBindings()
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        val parent = binding.recyclerview.parent as ViewGroup
        // Inflated against the RecyclerView's parent to get layout params but not attached
        // (false). The adapter attaches it only in the empty case.
        notDataView = this.layoutInflater.inflate(R.layout.activity_nullfankui, parent, false)
        adapter = HelpFankuiAdapter(R.layout.item_help_fan_kui, null)
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (entity !=null){
                ARouter.getInstance().build("/helpfankuidetail").withString("id", entity!![position].id)
                    .navigation(this@UserHelpActivity)
            }

        }

        binding.recyclerview.adapter = adapter
        // The request starts before the observers are added. LiveData hands a new observer its
        // latest value once the activity is active, so an early result is not lost.
        vm.loadFeedBackData()
        vm.getFanKuiList.observe(this, Observer {
            // A non-200 code or an empty list both take the else branch.
            if (it != null && it.code == 200 && it.data.list!!.isNotEmpty()) {
                entity = it.data.list
                adapter!!.setNewData(it.data.list!!.toMutableList())
            } else {
                notDataView!!.findViewById<TextView>(R.id.emptyText).text="暂无常见问题，请联系客服"
                adapter!!.setEmptyView(notDataView!!)
                binding.tvHelpTitle.visibility =View.GONE
            }
        })
        vm.getQNiu.observe(this, Observer {
            Setting.Account.qiniu_token =it.data.token
        })
        binding.fankuirecycle.setOnClickListener ({
            ARouter.getInstance().build("/feedback").navigation(this)
        })

    }
    override fun getLayoutId(): Int {
        return R.layout.activity_user_help
    }
}
