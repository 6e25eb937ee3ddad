package cn.ralsalia.kuaigun.idea.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.base.BaseActivity
import cn.ralsalia.kuaigun.idea.ui.model.UploadViewModel
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine

/**
 * 反馈页基类: 选图(最多 3 张), 上传, 上传完成回调
 */
abstract class BaseFeedbackActivity<T : ViewDataBinding> : BaseActivity<T>() {

    val uploadViewModel: UploadViewModel by lazy { ViewModelProviders.of(this).get(UploadViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uploadViewModel.uploadLiveData.observe(this) { uploadComplete(it.first, it.second) }
    }

    override fun getLayoutId(): Int = R.layout.activity_confeedback

    override fun initData() {}

    fun openMatisse() {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(true)
            .maxSelectable(MAX_IMAGES - uploadViewModel.uploadedCount())
            .imageEngine(GlideEngine())
            .forResult(REQUEST_IMAGES)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGES && resultCode == Activity.RESULT_OK) {
            uploadViewModel.upload(Matisse.obtainPathResult(data))
        }
    }

    abstract fun uploadComplete(successList: MutableList<String>, failList: MutableList<String>)

    companion object {
        const val REQUEST_IMAGES = 23
        const val MAX_IMAGES = 3
    }
}
