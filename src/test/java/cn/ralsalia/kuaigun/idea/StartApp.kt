package cn.ralsalia.kuaigun.idea

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Starts the app as its host does (README: `mvn -Pstart test`): the stand-in API server, then App and the
 *  launcher activity, and prints what the screen shows. Asserts nothing; kept out of the normal test run. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        // Touched first, so kuaigun.api points at the test server before the app starts.
        TestServer.server
        println("API server: " + System.getProperty("kuaigun.api"))
        val activity = Robolectric.buildActivity(WelComeActivity::class.java).setup().get()
        // Advances the main looper by 600 ms so that posted delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Throws if no dialog shows within 3 s, which fails the run.
        TestServer.waitFor(3000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        println("== screen: " + activity.javaClass.simpleName)
        texts(activity.window.decorView).forEach { println("  " + it) }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { d ->
            println("== dialog: " + d.javaClass.simpleName)
            texts(d.window!!.decorView).forEach { println("  " + it) }
        }
    }

    private fun texts(v: View): List<String> = when {
        // Invisible or gone subtrees are skipped, and blank texts are dropped.
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
