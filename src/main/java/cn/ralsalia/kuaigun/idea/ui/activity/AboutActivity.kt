/*
 * Shows an about screen whose layout is bound to an AboutVM and wires four clickable rows. Two
 * rows copy the text of a bound view to the clipboard and then show a success toast. The second of
 * these also tries to launch another app. The other two rows open the "/webview" route, passing a
 * title and a URL built from Configs.DOMAIN_STR.
 */
package cn.ralsalia.kuaigun.idea.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.base.BaseActivity
import cn.ralsalia.kuaigun.idea.config.Configs
import cn.ralsalia.kuaigun.idea.databinding.ActivityAboutBinding
import cn.ralsalia.kuaigun.idea.ext.successToast
import cn.ralsalia.kuaigun.idea.ui.model.AboutVM

import io.github.iamyours.router.ARouter

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    /**
     * Lazy, so the ViewModel is first fetched when initData assigns it to the binding;
     * ViewModelProviders keeps the same instance for this activity across configuration changes.
     */
    private val vm: AboutVM by lazy {
        ViewModelProviders.of(this).get(AboutVM::class.java)

    }

    override fun setmTitle(iv_left: ImageView, tv_title: TextView) {
        tv_title.setText(R.string.aboutme)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }


    override fun initData() {

        binding.vm = vm

        // Copies the current text of tvPwd under the label "email_no"; the label is only clip
        // metadata, and what gets pasted is the view's text.
        binding.rlFeedback.setOnClickListener {
            val clip: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clip.setPrimaryClip(
                ClipData.newPlainText(
                    "email_no",
                    binding.tvPwd.text.toString()
                )
            )

            successToast("复制邮箱成功")
        }

        binding.rlWechat.setOnClickListener {

            val clip: ClipboardManager =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clip.setPrimaryClip(
                ClipData.newPlainText(
                    "order_no",
                    binding.tvEmail.text.toString()
                )
            )

            // getLaunchIntentForPackage returns null when that package is not installed or has no
            // launcher activity.
            var  launchIntent =  packageManager.getLaunchIntentForPackage("com.tencent.mm")
            // 未安装微信时只复制，不跳转
            if (launchIntent != null) {
                // Only the component is taken from the launch intent. NEW_TASK lets the target
                // open in its own task instead of on this activity's stack.
                var intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.component = launchIntent.component
                startActivity(intent)
            }
            // Shown whether or not the other app was launched, since the copy has already
            // happened.
            successToast("复制公众号成功")
        }

        binding.rlService.setOnClickListener {
            // Both web rows use the same route and keys. Only the title and the path appended to
            // DOMAIN_STR differ.
            ARouter.getInstance()
                .build("/webview")
                .withString("title", "隐私政策")
                .withString("url", Configs.DOMAIN_STR + "/protocol/privacy")
                .navigation(this)
        }


        binding.rlProtocol.setOnClickListener {
            ARouter.getInstance()
                .build("/webview")
                .withString("title", "服务条款")
                .withString("url", Configs.DOMAIN_STR + "/protocol?lang=zh-cn")
                .navigation(this)
        }

    }
}
