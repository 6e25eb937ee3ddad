/*
 * Screen for adding a follow-up to an existing feedback entry: it reads the entry id and type
 * label from the launching intent, takes a description and optional images, and submits them
 * through uploadViewModel.continueFeed. Tapping the image picker calls openMatisse, and the
 * overridden uploadComplete receives the successful results, shows them in the horizontal list and
 * stores them comma-joined in images for the submit click to send.
 */
package cn.ralsalia.kuaigun.idea.ui.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.databinding.ActivityConfeedbackBinding
import cn.ralsalia.kuaigun.idea.ext.errorToast
import cn.ralsalia.kuaigun.idea.ext.init
import cn.ralsalia.kuaigun.idea.ext.successToast
import cn.ralsalia.kuaigun.idea.ui.BaseFeedbackActivity
import cn.ralsalia.kuaigun.idea.ui.adapter.FeedImageAdapter
import cn.ralsalia.kuaigun.idea.ui.adapter.GridAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConFeedBackActivity : BaseFeedbackActivity<ActivityConfeedbackBinding>() {
    private  var feedBack_id: String ?=null
    private  var type_text: String ?=null
    private val imageAdapter by lazy {
        FeedImageAdapter(mutableListOf())
    }
    private var bitmapList = mutableListOf<Bitmap>()
    private var adapter: GridAdapter?=null

    private var imagePaths = mutableListOf<String>()
    private var sourceImageList = mutableListOf<String>()
    private var upimg_key_list = mutableListOf<String>()
    /**
     * Holds the comma-joined results from the latest uploadComplete and stays empty until then, so
     * submitting with no images sends an empty string.
     */
    private var images: String = ""
    override fun setmTitle(iv_left: ImageView, tv_title: TextView) {

        tv_title.setText(R.string.user_feedback)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        feedBack_id = intent.getStringExtra("id")
        type_text = intent.getStringExtra("type_text")
        binding.feedbacktype.text = type_text
        binding.descriptionedittext.addTextChangedListener(textWatcher)
        adapter = GridAdapter(this, bitmapList)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.feedbackRecycler.init(manager, imageAdapter)
        binding.tijiaoaction.setOnClickListener {
            // A description shorter than three characters, such as "ab", only shows a toast. "abc"
            // is sent.
            if (binding.descriptionedittext.text.toString().length < 3) {
                 "请输入您要反馈的内容".errorToast()
            } else {
                // If the intent had no "id" extra, toString() sends the text "null".
                uploadViewModel.continueFeed(feedBack_id.toString(), binding.descriptionedittext.text.toString(), images)
            }

        }
        // Observing with this ties the observer to the activity's lifecycle. Code 200 closes the
        // screen, and any other code shows the returned msg.
        uploadViewModel.continueFeedLiveData.observe(this) {
            if (it.code == 200) {
                getString(R.string.feedbacksuccess).successToast()
                finish()
            } else {
                it.msg.errorToast()
            }
        }
        binding.feedbackselectimage.setOnClickListener {
            openMatisse()
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        // Switches the button background between the empty and non-empty styles and updates the
        // counter, e.g. "12/200". The 200 is only displayed here, not enforced.
        override fun afterTextChanged(s: Editable) {
            if (binding.descriptionedittext.text.isNotEmpty()) {
                binding.tijiaoaction.setBackgroundResource(R.drawable.bg_fankui_detail_cfd4dd)
            } else {
                binding.tijiaoaction.setBackgroundResource(R.drawable.bg_fankui_cfd4dd)
            }
            binding.destextviewnumber.text = binding.descriptionedittext.text.length.toString() + "/" + "200"
        }
    }

    override fun uploadComplete(successList: MutableList<String>, failList: MutableList<String>) {
        // Touches views, so it runs on the main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            imageAdapter?.setList(successList.toMutableList())

            // Hides the picker only when exactly MAX_IMAGES uploads succeeded.
            if (successList.size == MAX_IMAGES) {
                binding.feedbackselectimage.visibility = View.GONE
            }
        }
        // Set outside the coroutine, so it is assigned right away, e.g. ["a","b"] becomes "a,b",
        // possibly before the list updates.
        images = successList.joinToString(",")
    }


}
