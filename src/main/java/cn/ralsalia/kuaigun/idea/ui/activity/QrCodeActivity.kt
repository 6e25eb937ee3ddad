/*
 * Runs a QR scanner that logs a TV in by scanned code. Each scan whose text contains the marker
 * "kuaigun" has the marker stripped and the rest passed to the view model's getGame. The activity
 * watches the view model's qrResult and closes after a successful result. The camera runs only
 * between onStart and onStop.
 */
package cn.ralsalia.kuaigun.idea.ui.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.base.BaseActivity
import cn.ralsalia.kuaigun.idea.databinding.ActivityQrcodeBinding
import cn.ralsalia.kuaigun.idea.ext.errorToast
import cn.ralsalia.kuaigun.idea.ext.successToast
import cn.ralsalia.kuaigun.idea.ui.model.QrVM
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QrCodeActivity :BaseActivity<ActivityQrcodeBinding>(), QRCodeView.Delegate{
    /**
     * Lazy, so the view model is fetched on first use in initData.
     */
    private val vm by lazy { ViewModelProviders.of(this).get(QrVM::class.java) }
    override fun getLayoutId(): Int {
        return R.layout.activity_qrcode
    }

    override fun setmTitle(iv_left: ImageView, tv_title: TextView) {
        tv_title.text = "TV扫码登录"
    }
    override fun initData() {
        binding.vm = vm
        vm.attachLoading(loadingState)
        // Routes scan and camera-error callbacks to this activity.
        binding.zxingview.setDelegate(this)
        vm.qrResult.observe(this, Observer {
            // Only code 200 counts as success; other codes are ignored here.
            if (it.code == 200){
                successToast("登录成功")
                // close the screen shortly after a successful login
                lifecycleScope.launch {
                    delay(1000)
                    finish()
                }
            }
        })
    }

    override fun onScanQRCodeSuccess(result: String?) {
        playRing()
        // Every occurrence is removed, so "kuaigun123" sends "123".
        if (result!!.contains("kuaigun")){
            vm.getGame(result.replace("kuaigun",""))
        }else{
            errorToast("扫码不正确")
        }
    }
    private fun playRing() {
    }
    override fun onScanQRCodeOpenCameraError() {
        errorToast("相机打开失败,请确认相机相关权限")
    }

    override fun onStart() {
        super.onStart()
        // Restarted on each onStart, so scanning resumes after returning.
        binding.zxingview.startCamera()
        binding.zxingview.startSpotAndShowRect()
    }

    override fun onStop() {
        binding.zxingview.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        binding.zxingview.onDestroy()
        super.onDestroy()
    }
}
