package cn.ralsalia.kuaigun.idea.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.databinding.ActivityConfeedbackBinding
import cn.ralsalia.kuaigun.idea.entity.FankuiTypeEntity
import cn.ralsalia.kuaigun.idea.ext.errorToast
import cn.ralsalia.kuaigun.idea.ext.init
import cn.ralsalia.kuaigun.idea.ext.successToast
import cn.ralsalia.kuaigun.idea.ui.BaseFeedbackActivity
import cn.ralsalia.kuaigun.idea.ui.adapter.FankuiTypeListAdapter
import cn.ralsalia.kuaigun.idea.ui.adapter.FeedImageAdapter

/**
 * 新反馈(/upload): 选类型, 描述, 最多 3 张图, 提交
 */
class UploadActivity : BaseFeedbackActivity<ActivityConfeedbackBinding>() {
    private val types = mutableListOf<FankuiTypeEntity>()
    private var type: FankuiTypeEntity? = null
    private var images = ""
    private val imageAdapter = FeedImageAdapter(mutableListOf())

    override fun setmTitle(iv_left: ImageView, tv_title: TextView) {
        tv_title.setText(R.string.user_feedback)
    }

    override fun initData() {
        val typeAdapter = FankuiTypeListAdapter(this, types)
        typeAdapter.setOnItemClickListener(object : FankuiTypeListAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                type = types[position]
                binding.feedbacktype.text = types[position].name
            }
        })
        binding.fankuiTypeList.visibility = View.VISIBLE
        binding.fankuiTypeList.init(LinearLayoutManager(this), typeAdapter)
        binding.feedbackRecycler.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), imageAdapter)
        binding.feedbacktype.text = "请选择反馈类型"
        uploadViewModel.typeListLiveData.observe(this) {
            if (it.code == 200) {
                types.addAll(it.data)
                typeAdapter.setData(types)
                typeAdapter.notifyDataSetChanged()
            } else {
                errorToast(it.msg)
            }
        }
        uploadViewModel.addFeedLiveData.observe(this) {
            if (it.code == 200) {
                getString(R.string.feedbacksuccess).successToast()
                finish()
            } else {
                errorToast(it.msg)
            }
        }
        binding.descriptionedittext.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable) {
                binding.destextviewnumber.text = "${s.length}/200"
            }
        })
        binding.feedbackselectimage.setOnClickListener { openMatisse() }
        binding.tijiaoaction.setOnClickListener {
            val content = binding.descriptionedittext.text.toString()
            when {
                type == null -> errorToast("请选择反馈类型")
                content.length < 3 -> errorToast("请输入您要反馈的内容")
                else -> uploadViewModel.addFeedback(type!!.id.toString(), content, images)
            }
        }
        uploadViewModel.feedbackTypeList()
    }

    override fun uploadComplete(successList: MutableList<String>, failList: MutableList<String>) {
        imageAdapter.setList(successList)
        images = successList.joinToString(",")
        if (successList.size >= MAX_IMAGES) binding.feedbackselectimage.visibility = View.GONE
        if (failList.isNotEmpty()) errorToast("图片上传失败")
    }
}
