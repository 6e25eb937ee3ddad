/*
 * Runs the launch screen: it fetches activity and config data through WelVM, caches successful
 * results, and after a half-second delay either routes the user on or starts a consent flow. The
 * consent flow is a chain of dialogs: a protocol dialog, a retry prompt if it is dismissed, and a
 * last protocol dialog whose dismissal closes the app. Accepting leads to a permission
 * explanation, then an EasyPermissions request. Every path except that last refusal reaches
 * checkLogin, which opens the main or login screen and finishes this activity.
 */
package cn.ralsalia.kuaigun.idea

import android.Manifest
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import android.widget.ImageView
import android.widget.TextView

import cn.ralsalia.kuaigun.idea.base.BaseActivity
import cn.ralsalia.kuaigun.idea.config.Configs
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.databinding.ActivityWelComeBinding
import cn.ralsalia.kuaigun.idea.ext.errorToast
import cn.ralsalia.kuaigun.idea.ext.isFirstProtocol
import cn.ralsalia.kuaigun.idea.ext.isLogin
import cn.ralsalia.kuaigun.idea.ext.setNoShowProtocol
import cn.ralsalia.kuaigun.idea.ui.dialog.AgreeNoDialog
import cn.ralsalia.kuaigun.idea.ui.dialog.AuthTipDialog
import cn.ralsalia.kuaigun.idea.ui.dialog.ProtocolDialog
import cn.ralsalia.kuaigun.idea.ui.model.WelVM

import io.github.iamyours.router.ARouter

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import pub.devrel.easypermissions.EasyPermissions

class WelComeActivity : BaseActivity<ActivityWelComeBinding>(), EasyPermissions.PermissionCallbacks {
    companion object{
        /**
         * Request code handed to EasyPermissions; the callbacks below route the same way whatever
         * code comes back.
         */
        const val RC_LOCATION_CONTACTS_PERM: Int = 0X23
    }

    /**
     * Created lazily on first access, which is the binding assignment in initData, so the provider
     * gets a fully constructed activity.
     */
    private val vm: WelVM by lazy {
        ViewModelProviders.of(this).get(WelVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wel_come
    }

    /**
     * Both observers cache the payload only when the code is 200; any other code shows the
     * response message as an error toast.
     */
    override fun initData() {

        binding.vm = vm
        checkIsLogin()
        vm.appActivityResult.observe(this) {
            if (it.code == 200) {
                CacheUtil.saveActivityV2(it.data)
            } else errorToast(it.msg)
        }
        vm.appConfigResult.observe(this) {
            if (it.code == 200) {
                CacheUtil.saveConfigV2(it.data)
            } else errorToast(it.msg)
        }
        vm.getData_2()

    }

    private fun checkIsLogin() {
        // The delay runs in lifecycleScope, so it is cancelled if the activity is destroyed within
        // those 500 ms.
        lifecycleScope.launch {

            delay(500)
            // On a first-run state the consent dialogs are shown; otherwise routing happens at
            // once.
            if (isFirstProtocol()) {
                showDialog()
            } else checkLogin()
        }
    }

    /**
     * First consent dialog: dismissing it opens AgreeNoDialog instead of exiting, and accepting
     * records the choice before the permission explanation.
     */
    fun showDialog() {
        ProtocolDialog(this).also { dialog ->
            dialog.setDissMissBacall {
                showAgreeNo()
            }
            dialog.setSureBacall {
                setNoShowProtocol()
                showAuthDialog()
                dialog.dismiss()
            }
            // The terms and privacy links open the webview route over the dialog, building the URL
            // from Configs.DOMAIN_STR.
            dialog.setUserPBacall {
                ARouter.getInstance().build("/webview")
                    .withString("title", "服务条款")
                    .withString("url", "${Configs.DOMAIN_STR}/protocol?lang=zh-cn")
                    .navigation(this)
            }
            dialog.setYinsiBacall {
                ARouter.getInstance().build("/webview")
                    .withString("title", "隐私政策")
                    .withString("url", "${Configs.DOMAIN_STR}/protocol/privacy")
                    .navigation(this)
            }
        }.show()

    }

    /**
     * Second chance after a dismissal: confirming takes the accept path, and cancelling shows the
     * final protocol dialog.
     */
    fun showAgreeNo() {
        AgreeNoDialog(this).also { dialog ->
            dialog.setSure {
                dialog.dismiss()
                setNoShowProtocol()
                showAuthDialog()
            }
            dialog.setCancel {
                dialog.dismiss()
                showProtoclDialog()
            }
        }.show()
    }

    /**
     * Same as showDialog, except that dismissing this dialog finishes the activity without routing
     * anywhere.
     */
    fun showProtoclDialog() {
       ProtocolDialog(this).also { dialog ->
            dialog.setCancelText("拒绝并退出")
           dialog.setDissMissBacall {
               finish()
           }
           dialog.setSureBacall {
               setNoShowProtocol()
               showAuthDialog()
               dialog.dismiss()
           }
           dialog.setUserPBacall {
               ARouter.getInstance().build("/webview")
                   .withString("title", "服务条款")
                   .withString("url", "${Configs.DOMAIN_STR}/protocol?lang=zh-cn")
                   .navigation(this)
           }
           dialog.setYinsiBacall {
               ARouter.getInstance().build("/webview")
                   .withString("title", "隐私政策")
                   .withString("url", "${Configs.DOMAIN_STR}/protocol/privacy")
                   .navigation(this)
           }
        }.show()
    }

    /**
     * Cancelling skips the permission request and routes straight on.
     */
    fun showAuthDialog() {
        AuthTipDialog(this).also { dialog ->
            dialog.setCancel {
                dialog.dismiss()
                checkLogin()
            }
            dialog.setAuth {
                dialog.dismiss()
                methodRequiresTwoPermission()
            }
        }.show()
    }

    /**
     * If all four permissions are already held, routing is immediate; otherwise the result comes
     * back through onRequestPermissionsResult.
     */
    fun methodRequiresTwoPermission() {
        var ss = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (EasyPermissions.hasPermissions(this, *ss)) {
            checkLogin()
        } else {
            EasyPermissions.requestPermissions(
                this,
                "请给予应用所需对应的权限", RC_LOCATION_CONTACTS_PERM, *ss
            )
        }
    }


    /**
     * finish() runs after navigation so that pressing back from the main or login screen does not
     * return here.
     */
    fun checkLogin() {
        if (isLogin()) {
            ARouter.getInstance().build("/main").navigation(this)
        } else {
            ARouter.getInstance().build("/login").navigation(this)
        }
        finish()
    }

    override fun setmTitle(iv_left: ImageView, tv_title: TextView) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // The first-run flag is cleared only on a grant; a denial still routes onward.
        Setting.Tab.firstProtocol = false
        checkLogin()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        checkLogin()
    }

}
