package cn.ralsalia.kuaigun.idea.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.TestServer
import cn.ralsalia.kuaigun.idea.app.imagebrowser.MNImageBrowser
import cn.ralsalia.kuaigun.idea.app.imagebrowser.MNImageBrowserActivity
import cn.ralsalia.kuaigun.idea.databinding.ItemFeedbackdeBinding
import cn.ralsalia.kuaigun.idea.ui.adapter.DataBoundViewHolder
import cn.ralsalia.kuaigun.idea.ui.adapter.FeedBackAdapter
import cn.ralsalia.kuaigun.idea.ui.adapter.FeedBackDetailsAdapter
import cn.ralsalia.kuaigun.idea.ui.fragment.InProcessFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FeedbackFlowTest {

    @Test
    fun newFeedbackShowsInProcessWithItsTextAndImageAndTakesRepliesOfThreeCharacters() {
        TestServer.loginAs("18800000001")
        val feedbacks = TestServer.server.feedbacks

        // /upload: 类型, 描述, 一张图, 提交
        val upload = Robolectric.buildActivity(UploadActivity::class.java).setup().get()
        val types = upload.binding.fankuiTypeList
        // The type list comes from the server, so wait for it before clicking the first type.
        TestServer.waitFor { types.adapter!!.itemCount > 0 }
        row(types, 0).performClick()
        upload.binding.descriptionedittext.setText("连接总是断开")
        upload.binding.feedbackselectimage.performClick()
        val pick = shadowOf(upload).nextStartedActivityForResult
        // Three bytes are enough: the test only checks that the file is listed, uploaded and
        // linked, not that it decodes.
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "shot.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // Submit only after the picked image is listed.
        TestServer.waitFor { upload.binding.feedbackRecycler.adapter!!.itemCount == 1 }
        upload.binding.tijiaoaction.performClick()
        TestServer.waitFor { upload.isFinishing }
        // single() fails if no stored feedback, or more than one, starts with this description.
        val stored = feedbacks.single { it.msgs[0].content == "连接总是断开" }

        // /feedback 处理中列表
        val feedback = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        // ViewPager creates its pages during measure, so the fragments exist only after this
        // layout.
        lay(feedback.binding.viewpagers)
        // Exactly one InProcessFragment is expected among the pager's pages.
        val fragment = feedback.supportFragmentManager.fragments.filterIsInstance<InProcessFragment>().single()
        val list = fragment.binding.recyclerview
        TestServer.waitFor { list.adapter!!.itemCount == 1 }
        assertEquals("连接总是断开", (list.adapter as FeedBackAdapter).getData()[0].issues)

        // 详情: 文字和图片, 点图打开大图浏览
        row(list, 0).performClick()
        // The row click started the detail screen. Its recorded intent builds the activity, so the
        // detail gets the row's extras.
        val detailController = Robolectric.buildActivity(FeedBackDetailActivity::class.java, lastStarted()).setup()
        val detail = detailController.get()
        val talk = detail.binding.fankuirecycle
        TestServer.waitFor { talk.adapter!!.itemCount == 1 }
        val first = item(talk, 0)
        assertEquals("连接总是断开", first.feedbackdes.text.toString())
        assertEquals(View.VISIBLE, first.rlImgs.visibility)
        assertEquals(1, first.rlImgs.adapter!!.itemCount)
        // The server stores each image as a map whose img_url entry holds the link.
        val url = stored.msgs[0].imgs.single()["img_url"]!!
        // Links must point under /files/ of the API address given by the kuaigun.api system
        // property.
        assertTrue(url.startsWith(System.getProperty("kuaigun.api") + "/files/"))
        // Tapping the image hands the list to MNImageBrowser. The browser is then built directly
        // and must show one page.
        row(first.rlImgs, 0).findViewById<View>(R.id.image1)!!.performClick()
        assertEquals(listOf(url), MNImageBrowser.getImageList())
        val browser = Robolectric.buildActivity(MNImageBrowserActivity::class.java).setup().get()
        assertEquals(1, browser.findViewById<ViewPager>(R.id.mn_viewpager)!!.adapter!!.count)

        // 回复: 2 个字被拒, 3 个字存下并显示
        detail.binding.wantfankuiButton.performClick()
        val reply = Robolectric.buildActivity(ConFeedBackActivity::class.java, lastStarted()).setup().get()
        // Two characters are refused with the empty-content message, so a reply needs at least
        // three.
        reply.binding.descriptionedittext.setText("好的")
        reply.binding.tijiaoaction.performClick()
        assertEquals("请输入您要反馈的内容", ShadowToast.getTextOfLatestToast())
        reply.binding.descriptionedittext.setText("谢谢你")
        reply.binding.tijiaoaction.performClick()
        TestServer.waitFor { reply.isFinishing }
        assertEquals(listOf("连接总是断开", "谢谢你"), stored.msgs.map { it.content })
        // The detail reloads on resume, so pause and resume to see the new reply.
        detailController.pause().resume()
        TestServer.waitFor { talk.adapter!!.itemCount == 2 }
        assertEquals("谢谢你", item(talk, 1).feedbackdes.text.toString())

        // 客服回复; 复用的行换了类型, 各自的部分重新显示
        TestServer.server.replyAsStaff(stored.id, "已处理")
        detailController.pause().resume()
        TestServer.waitFor { talk.adapter!!.itemCount == 3 }
        // Lay out first so position 2 has a view holder.
        row(talk, 2)
        @Suppress("UNCHECKED_CAST")
        val staffRow = talk.findViewHolderForAdapterPosition(2) as DataBoundViewHolder<ItemFeedbackdeBinding>
        // A staff row hides the question line.
        assertEquals(View.GONE, staffRow.binding.questionLine.visibility)
        (talk.adapter as FeedBackDetailsAdapter).onBindViewHolder(staffRow, 0)
        assertEquals(View.VISIBLE, staffRow.binding.questionLine.visibility)
        assertEquals(View.GONE, staffRow.binding.replayLine.visibility)
    }

    @Test
    fun detailOfAMissingFeedbackShowsTheServersMessage() {
        TestServer.loginAs("18800000002")
        // "999" is an id the server holds no feedback for.
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedBackDetailActivity::class.java).putExtra("id", "999")
        Robolectric.buildActivity(FeedBackDetailActivity::class.java, intent).setup()
        // showedToast searches every toast shown, so a later toast cannot hide this one.
        TestServer.waitFor { ShadowToast.showedToast("反馈不存在") }
    }

    //最近一次启动的页面
    private fun lastStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun lay(view: View) {
        // Measuring and laying out at 1080x1920 makes lists and pagers create their children.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    private fun row(list: RecyclerView, i: Int): View {
        // View holders exist only for laid-out rows, so lay out before looking one up.
        lay(list)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Suppress("UNCHECKED_CAST")
    private fun item(list: RecyclerView, i: Int): ItemFeedbackdeBinding {
        row(list, i)
        // The cast assumes every row of this adapter is a DataBoundViewHolder of
        // ItemFeedbackdeBinding.
        return (list.findViewHolderForAdapterPosition(i) as DataBoundViewHolder<ItemFeedbackdeBinding>).binding
    }
}
