/*
 * Screen where the user deletes their account after ticking a confirmation checkbox. Tapping
 * submit calls the view model only when the box is checked. Otherwise it shows an error toast. The
 * view model's result LiveData is observed: code 200 clears stored account data, opens the login
 * route and closes this screen, and any other code shows an error toast.
 */
package cn.ralsalia.kuaigun.idea.ui.activity

import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import cn.ralsalia.kuaigun.idea.Preference
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.base.BaseActivity
import cn.ralsalia.kuaigun.idea.databinding.ActivityDestroyAccountBinding
import cn.ralsalia.kuaigun.idea.ext.errorToast
import cn.ralsalia.kuaigun.idea.ui.model.DestroyVM

import io.github.iamyours.router.ARouter

class DestroyAccountActivity : BaseActivity<ActivityDestroyAccountBinding>() {
    /**
     * ViewModelProviders scopes this to the activity, so it survives configuration changes.
     */
    val vm by lazy { ViewModelProviders.of(this).get(DestroyVM::class.java) }

    override fun setmTitle(iv_left: ImageView, tv_title: TextView) {
        tv_title.text = "账号注销"
    }

    override fun getLayoutId() = R.layout.activity_destroy_account

    override fun initData() {
        binding.vm = vm
        binding.executePendingBindings()

        vm.attachLoading(loadingState)

        vm.mDestroyAccount.observe(this) {
            if (it.code == 200) {
                Preference.clearAccount()
                ARouter.getInstance().build("/login").navigation(this)
                // Finishing after navigating removes this screen from the back stack.
                finish()
            } else {
                errorToast("注销失败")
            }
        }

        binding.tijiaoaction.setOnClickListener {
            if (binding.cbStatus.isChecked) {
                vm.destroyAction()
            } else {
                errorToast("请勾选：“我已了解以上结果”")
            }
        }

        // This only restyles the button and does not disable it.
        binding.cbStatus.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.tijiaoaction.setBackgroundResource(R.drawable.bg_fankui_detail_cfd4dd)
            } else {
                binding.tijiaoaction.setBackgroundResource(R.drawable.bg_fankui_cfd4dd)
            }
        }
    }
}
