/*
 * Shows and edits the signed-in account: WeChat binding, phone binding, account deletion and
 * avatar upload. Login goes through two event-bus events: the first fetches a WeChat access token,
 * the second brings user info, which is copied into Setting.Account before the view model binds
 * WeChat. Most results arrive as LiveData on the view model and are handled by observers set up in
 * initData, which check the response code. The avatar path runs from the permission check through
 * the Matisse picker and Compressor to vm.uploadImage, handing the compressed path over via
 * Setting.Account.
 */
package cn.ralsalia.kuaigun.idea.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import cn.ralsalia.kuaigun.idea.App
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.app.event.ExitAccountEvent
import cn.ralsalia.kuaigun.idea.app.event.WxLoginEvent
import cn.ralsalia.kuaigun.idea.app.event.WxLoginInfoEvent
import cn.ralsalia.kuaigun.idea.app.utils.GsonUtils
import cn.ralsalia.kuaigun.idea.app.utils.PermissionUtil
import cn.ralsalia.kuaigun.idea.app.utils.Wget
import cn.ralsalia.kuaigun.idea.base.BaseActivity
import cn.ralsalia.kuaigun.idea.config.Configs
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.databinding.ActivityAccountBinding
import cn.ralsalia.kuaigun.idea.entity.WxUserInfo
import cn.ralsalia.kuaigun.idea.ext.errorToast
import cn.ralsalia.kuaigun.idea.ext.loadImage
import cn.ralsalia.kuaigun.idea.ext.otherwise
import cn.ralsalia.kuaigun.idea.ext.successToast
import cn.ralsalia.kuaigun.idea.ext.yes
import cn.ralsalia.kuaigun.idea.ui.model.AccountVM
import cn.ralsalia.kuaigun.idea.wxapi.WxOpenPlatformMode

import com.kongzue.dialog.v3.BottomMenu
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.size

import io.github.iamyours.router.ARouter

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.rightPadding

class AccountActivity : BaseActivity<ActivityAccountBinding>() {

    /**
     * Request code for the Matisse picker; onActivityResult only handles results that carry this
     * code.
     */
    private var REQUEST_CODE_CHOOSE = 100012
    /**
     * Created on first access, so initData and the event handlers share one view model scoped to
     * this activity.
     */
    val vm: AccountVM by lazy {
        ViewModelProviders.of(this).get(AccountVM::class.java)
    }


    /**
     * Hides the title view and leaves iv_left unchanged.
     */
    override fun setmTitle(iv_left: ImageView, tv_title: TextView) {
        tv_title.visibility = View.GONE
    }

    /**
     * Runs on the posting thread and passes event.msg, as the third argument, to the token request
     * alongside the app id and secret.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun wxLogin(event: WxLoginEvent) {
        Wget.getWxAccessToken(Configs.WX_APP_ID, Configs.WX_SECRET_ID, event.msg)
    }

    /**
     * Runs on the main thread because it updates settings and triggers the bind. The !! calls
     * throw if the JSON cannot be parsed or nickname, unionid, openid, headimgurl, province, city
     * or country is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxLogin(event: WxLoginInfoEvent) {
        (GsonUtils.gsonToBean(event.msg, WxUserInfo::class.java))!!.apply {
            Setting.Account.nickName = this.nickname!!
            Setting.Account.union_id = this.unionid!!
            Setting.Account.open_id = this.openid!!
            Setting.Account.head_img_url = this.headimgurl!!
            Setting.Account.sex = this.sex
            Setting.Account.province = this.province!!
            Setting.Account.city = this.city!!
            Setting.Account.country = this.country!!
        }
        // Called only after every Setting.Account field above has been written.
        vm.bindWechat()

    }

    override fun initData() {
        binding.vm = vm
        binding.executePendingBindings()
        // Shares the activity's loadingState with the view model.
        vm.attachLoading(loadingState)
        vm.userInfo.observe(this) {

        }
        vm.exitAccount.observe(this) {
            if (it.code == 200) {
                // The event is posted before finish(), so subscribers learn of the exit while this
                // screen is still alive.
                ExitAccountEvent().post()
                finish()
            }
        }

        vm.unBindWechat.observe(this) {
            if (it.code == 200) {
                // Clearing nickName keeps onResume from putting the old WeChat name back.
                Setting.Account.nickName=""
                binding.wxText.setText(R.string.binding)
                binding.wxText.setTextColor(ContextCompat.getColor(this, R.color.color_ff4fa2f7))
                successToast("解绑成功")
            } else {
                errorToast(it.msg)
            }
        }

        vm.bindWechat.observe(this) {
            if (it.code == 200) {
                // Reloads account data, then shows the nickname stored from the login event.
                vm.loadData()
                binding.wxText.text = Setting.Account.nickName
                binding.wxText.setTextColor(Color.parseColor("#6A7993"))
                successToast(R.string.bd_success)
            } else {
                errorToast(it.msg)
            }
        }

        binding.wxRl.setOnClickListener {
            // The branch depends on whether a phone number is bound. With one, a menu offers
            // re-login (index 0) or unbinding (index 1). Without one, login starts only when no
            // nickname is stored, so a tap does nothing once WeChat is bound.
            Setting.Account.phone.length.let {
                when {
                    it > 0 -> {
                        val ss =
                            arrayOf(
                                "修改绑定",
                                "解除绑定"
                            )
                        BottomMenu.show(this, ss) { text, index ->
                            when (index) {
                                0 -> WxOpenPlatformMode.getInstance(App.app!!.getIwxapi(this)).wxLogin()
                                1 -> unBindWechat()
                            }
                        }
                    }
                    else -> {
                        if (Setting.Account.nickName.isEmpty()) {
                            WxOpenPlatformMode.getInstance(App.app!!.getIwxapi(this)).wxLogin()
                        }
                    }
                }
            }
        }

        //  注销页面
        binding.accountRl.setOnClickListener {

            ARouter.getInstance().build("/destroy").navigation(this)
        }

        //上传头像
        binding.touxiangRl.setOnClickListener {
            selectImageAction()
        }

        //手机号绑定换绑页面
        binding.shoujiRl.setOnClickListener {
            ARouter.getInstance().build("/phoneband").navigation(this)
        }

        vm.upload.observe(this) {
            if (it.code == 200) {
                successToast("上传成功")

                // The new URL is both stored as the avatar and loaded into the image view. The !!
                // throws if the response has no URL.
                Setting.Account.avatar = it.data.url!!
                binding.img.loadImage(it.data.url)
            } else if (it.code == -1) {
                errorToast(it.msg)
            } else {
                errorToast("上传失败")
            }
        }
        // The last step of initData.
        getWeChatStyle()
    }

    /**
     * Runs on every return to this screen, so phone and WeChat changes made on other pages appear
     * here.
     */
    override fun onResume() {
        super.onResume()
        val phone = Setting.Account.phone
        if (phone.isNotEmpty()) {
            val stringBuffer = StringBuffer(phone)
            // Masks positions 3 to 6, e.g. 13812345678 becomes 138****5678.
            binding.shoujimingText.text = stringBuffer.replace(3, 7, "****")
            binding.shoujimingText.setTextColor(Color.parseColor("#6A7993"))
            binding.shoujimingText.rightPadding = 10
        }
        val nickName = Setting.Account.nickName
        if (nickName.isNotEmpty()) {
            binding.wxText.text = nickName
            binding.wxText.setTextColor(Color.parseColor("#6A7993"))
        }
    }

    // Unbinding WeChat requires a bound phone number
    private fun unBindWechat() {
        // Without a bound phone, the unbind request is never sent and an error toast is shown.
        Setting.Account.phone.isNotEmpty().yes {
            vm.unBindWechat()
        } otherwise {
            errorToast("请先绑定手机号")
        }
    }

    /**
     * Limits the picker to image MIME types.
     */
    private var type: Set<MimeType> = MimeType.ofImage()
    private fun selectImageAction() {


        // On Android 13 (TIRAMISU) and above, READ_MEDIA_IMAGES is requested. Older versions
        // request write and read external storage. Camera is requested on every version.
        var arrayList=if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
            arrayListOf(
                    Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)

        }else{
            arrayListOf(
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)

        }

        PermissionUtil.checkPermissionWithInvoke(
                this, arrayList,
                object : PermissionUtil.PermissionResultAdapter() {
                    override fun onPermissionGranted() {
                        super.onPermissionGranted()
                        // The picker starts only once permission is granted. It allows one image,
                        // offers camera capture through the file provider authority, and returns
                        // through REQUEST_CODE_CHOOSE.
                        Matisse.from(this@AccountActivity)
                                .choose(type)
                                .countable(true)
                                .showSingleMediaType(true)
                                .capture(true)
                                .captureStrategy(
                                        CaptureStrategy(
                                                true,
                                                "cn.ralsalia.kuaigun.idea.fileProvider"
                                        )
                                )
                                .maxSelectable(1)
                                .restrictOrientation(SCREEN_ORIENTATION_PORTRAIT)
                                .theme(R.style.Matisse_Dracula)
                                .imageEngine(GlideEngine())
                                .autoHideToolbarOnSingleTap(true)
                                .forResult(REQUEST_CODE_CHOOSE)
                    }
                }
        )
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        // Only RESULT_OK reaches this point.
        when (resultCode) {
            RESULT_OK ->
                if (requestCode == REQUEST_CODE_CHOOSE) {
                    // Each returned path gets its own coroutine. maxSelectable(1) normally limits
                    // this to one path.
                    Matisse.obtainPathResult(data).forEach {
                        GlobalScope.launch(Dispatchers.Main) {
                            // Compression runs on the IO dispatcher, and the rest of the coroutine
                            // resumes on Main.
                            val compressedImageFile = withContext(Dispatchers.IO) {
                                Compressor.compress(
                                    this@AccountActivity,
                                    File(
                                        it
                                    )
                                ) {
                                    // Quality 80 and a size constraint of 8152 are applied through
                                    // Compressor's constraint DSL.
                                    quality(80)
                                    size(8152)
                                }
                            }
                            // This must be written before uploadImage, which takes no arguments.
                            Setting.Account.compressImage = compressedImageFile.path
                            vm.uploadImage()
                        }
                    }
                }
        }
    }

    /**
     * Supplies the layout that BaseActivity binds to ActivityAccountBinding.
     */
    override fun getLayoutId(): Int = R.layout.activity_account

    /**
     * Called at the end of initData.
     */
    private fun getWeChatStyle()
    {

    }

}
