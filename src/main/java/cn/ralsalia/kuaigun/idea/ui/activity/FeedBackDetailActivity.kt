/*
 * Shows one feedback thread. It reads the id and type label from the launching intent, binds the
 * view model and a list adapter, and requests the detail each time the screen resumes. Results
 * arrive through the observed detailResult, and the button opens the follow-up screen with the
 * same id and label.
 */
package cn.ralsalia.kuaigun.idea.ui.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.base.BaseActivity
import cn.ralsalia.kuaigun.idea.databinding.ActivityFankui4Binding
import cn.ralsalia.kuaigun.idea.ext.errorToast
import cn.ralsalia.kuaigun.idea.ui.adapter.FeedBackDetailsAdapter
import cn.ralsalia.kuaigun.idea.ui.model.FeedBackDetailVM
import io.github.iamyours.router.ARouter

class FeedBackDetailActivity : BaseActivity<ActivityFankui4Binding>() {

    private val vm: FeedBackDetailVM by lazy {
        ViewModelProviders.of(this).get(FeedBackDetailVM::class.java)
    }

    private var feedback_id : String? = null
    private var type_text : String? = null
    private var adapter : FeedBackDetailsAdapter = FeedBackDetailsAdapter()
    override fun setmTitle(iv_left: ImageView, tv_title: TextView) {
        tv_title.setText(R.string.user_feedback)
    }

    override fun initData() {
        feedback_id = intent.getStringExtra("id")
        type_text = intent.getStringExtra("type_text")
        binding.vm = vm
        binding.executePendingBindings()
        vm.attachLoading(loadingState)
        binding.fankuitype.setText(type_text)
        val layoutManager = LinearLayoutManager(this)
        with(binding.fankuirecycle){
           // The qualified this is needed because inside with() a bare adapter names the
           // RecyclerView's own property.
           adapter = this@FeedBackDetailActivity.adapter
           this.layoutManager = layoutManager
        }

         // Only code 200 with non-empty data reaches the adapter; a 200 with an empty list shows
         // the toast, and null data throws.
         vm.detailResult.observe(this, Observer { it->
             if (it.code==200&&it.data!!.isNotEmpty()) {
                 adapter.addAll(it.data)
             }else{
                 errorToast(it.msg)
             }
         })

        binding.wantfankuiButton.setOnClickListener {
            ARouter.getInstance().build("/confeedback").withString("id",feedback_id).withString("type_text",type_text).navigation(this)
        }


    }

    override fun onResume() {
        super.onResume()
        // Requesting here repeats the fetch on every return to the screen, and a launch without an
        // "id" extra makes the !! throw.
        vm.getDetail(feedback_id!!)
    }
    override fun getLayoutId(): Int = R.layout.activity_fankui4


}
