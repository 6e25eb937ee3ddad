/*
 * Handles real-name certification. It loads the user's info and shows the screen as either
 * certified (read-only fields) or not certified (editable fields). When the user starts
 * certification, the name and ID number are encrypted and sent through CertifyVM. The returned
 * certifyId then launches the face-verification service. A success status there calls
 * certifyVerify, whose result reloads the user info; that reload is the only path that switches
 * the screen to certified.
 */
package cn.ralsalia.kuaigun.idea.ui.activity

import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.base.BaseActivity
import cn.ralsalia.kuaigun.idea.databinding.ActivityCertifyBinding
import cn.ralsalia.kuaigun.idea.ext.enCryptKey
import cn.ralsalia.kuaigun.idea.ui.model.CertifyVM

import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.alipay.mobile.android.verify.sdk.interfaces.IService
import com.blankj.utilcode.util.ToastUtils

class CertifyActivity : BaseActivity<ActivityCertifyBinding >() {
    /**
     * Built at the end of initData, after ServiceFactory.init. It is used only inside the
     * certifyLiveData observer, which runs after a button tap.
     */
    private var mService: IService? = null
    val vm:CertifyVM by lazy{
        ViewModelProviders.of(this).get(CertifyVM::class.java)
    }
    override fun getLayoutId(): Int =layoutId

    override fun setmTitle(iv_left: ImageView, tv_title: TextView) {
        tv_title.text="实名认证"
    }

    private val layoutId=R.layout.activity_certify
   /**
    * Reloads user info whenever a launched activity returns, whatever its result code.
    */
   val toOtherActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
           vm.getUserInfo()
    }
    override fun initData() {
        ServiceFactory.init(this)
        vm. attachLoading(loadingState)
        vm.userInfoLiveData.observe(this){
            // Missing data or a missing certify_status both count as "0". Only "1" fills the
            // fields and shows the certified state.
            val certifyStatus=if(it.data==null){
                "0"
            }else{
                it.data?.user?.certify_status?:"0"
            }
            if(certifyStatus=="1"){
                binding.nameEdit.setText("${it.data?.user?.real_name}")
                binding.codeEdit.setText("${it.data?.user?.id_code}")
                certifySuccess()
            }else{
                unCertify()
            }
        }

       vm.certifyLiveData.observe(this){
           // Clears the loading flag that the button click set, before the response is checked.
           vm.loading.value=false
           if(it.code==200){
               val extParams=HashMap<String,String>()
               extParams.put("bizCode","FACE_SDK")
               extParams.put("certifyId","${it.data.certifyId}")
               // The service reports back through the callback. Status 9000 moves on to
               // certifyVerify, 9001 is ignored, and any other status resets to the uncertified
               // view.
               mService?.startService(extParams,true){response ->
                   val resultStatus="${response.get("resultStatus")}"

                   if(resultStatus=="9001"){
                      // 用户取消，不处理
                   }else if(resultStatus=="9000"){
                       vm.certifyVerify()
                   }else{
                       unCertify()
                   }
               }
           }else{
               ToastUtils.showLong(it.msg)
           }
       }

        // The verify result itself is not read; refreshing user info decides what the screen
        // shows.
        vm.certifyVerifyLiveData.observe(this){
           vm.getUserInfo()
        }

        vm.getUserInfo()


        binding.renzhengBtn.setOnClickListener {
            // The button label picks the action. "前往认证", set by unCertify, submits the encrypted
            // fields; any other label closes the screen.
            if(binding.renzhengBtn.text.equals("前往认证")) {
                val name = enCryptKey(binding.nameEdit.text.toString())
                val code = enCryptKey(binding.codeEdit.text.toString())
                vm.loading.value=true
                vm.certifyUser(name,code, enCryptKey("5"))
            }else{
                finish()
            }
        }
        mService = ServiceFactory.create(this).build()
    }

    /**
     * Lets the user edit the fields and arms the button for submission. certifySuccess below does
     * the reverse.
     */
    private fun unCertify(){
        binding.text1.text="您还没有实名认证"
        binding.renzhengBtn.text="前往认证"
        binding.nameEdit.setFocusableInTouchMode(true)
        binding.codeEdit.setFocusableInTouchMode(true)
    }
    private fun certifySuccess(){
        binding.text1.text="您已经实名认证"
        binding.renzhengBtn.text="我知道了！"
        binding.nameEdit.setFocusableInTouchMode(false)
        binding.codeEdit.setFocusableInTouchMode(false)
    }
}
