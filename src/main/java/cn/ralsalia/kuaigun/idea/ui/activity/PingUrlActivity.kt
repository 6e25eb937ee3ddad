/*
 * Pings a typed address once per second and lists each reply, newest first. The button toggles
 * between starting an RxJava interval subscription and disposing it, with isPing and sDisposable
 * carrying that state between taps. Each tick sends one ping with a one-second timeout, parses it
 * into a slash-joined row, appends the row to tempResult, and hands a reversed copy to the adapter
 * on the UI thread. onDestroy disposes any running subscription.
 */
package cn.ralsalia.kuaigun.idea.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.app.utils.StatusbarUtil
import cn.ralsalia.kuaigun.idea.ui.adapter.SBCSPingUrlAdapter

import com.stealthcopter.networktools.Ping

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class PingUrlActivity : AppCompatActivity() {

    private lateinit var pingUrlAdapter: SBCSPingUrlAdapter
    private lateinit var pingResult: List<String>
    /**
     * Rows gathered during the current session, appended only from the interval callback;
     * pingResult holds a read-only snapshot of it.
     */
    private lateinit var tempResult: MutableList<String>
    var sDisposable: Disposable? = null
    var isPing = false
    /**
     * Counts ticks, not replies, so row numbers skip whenever a ping gives no row or throws.
     */
    var countPing = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ping_url)
        StatusbarUtil.transparencyBar(this)
        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.net_test)
        findViewById<ImageView>(R.id.toolbar_back).setOnClickListener {
            finish()
        }

        findViewById<RecyclerView>(R.id.ping_show_result).layoutManager = LinearLayoutManager(this)
        pingUrlAdapter = SBCSPingUrlAdapter(R.layout.item_ping_sb_tc, mutableListOf())
        findViewById<RecyclerView>(R.id.ping_show_result).adapter = pingUrlAdapter

        findViewById<Button>(R.id.ping_button).setOnClickListener {
            // Read once per tap; the running subscription keeps this value, and the field is made
            // unfocusable below while pinging.
            val url = findViewById<EditText>(R.id.ping_text_url).text.toString().trim()

            if (!isPing) {
                //开始ping

                findViewById<RecyclerView>(R.id.ping_show_result).setHasFixedSize(true)
                findViewById<EditText>(R.id.ping_text_url).isFocusable = false
                findViewById<EditText>(R.id.ping_text_url).isFocusableInTouchMode = false

                // Reset on each start so numbering restarts at 1; the adapter keeps the old rows
                // until the first new reply arrives.
                pingResult = ArrayList()
                tempResult = ArrayList()
                countPing = 0
                sDisposable = Observable
                    .interval(1, TimeUnit.SECONDS)
                    .doOnDispose { }
                    .subscribe {
                        countPing += 1
                        try {
                            // doPing blocks the interval's worker thread for up to the one-second
                            // timeout, which is why the adapter update is posted with
                            // runOnUiThread.
                            val result = Ping.onAddress(url).setTimeOutMillis(1000).setTimes(1).doPing()
                            if (result!=null){
                                if (!result.fullString.isNullOrEmpty()){
                                    //发包
                                    val lose = result.fullString.substring(result.fullString.indexOf(" packets transmitted") - 1, result.fullString.indexOf(" packets transmitted"))
                                    //收包
                                    val receive = result.fullString.substring(result.fullString.indexOf(" received") - 1, result.fullString.indexOf(" received"))
                                    //延迟
                                    val avg = String.format("%.2f", result.result.split("/")[0].toFloat())
                                    //ip 地址
                                    val ipInfo = result.address.toString().split("/").last()
                                    tempResult.add("$countPing/$ipInfo/$lose/$receive/$avg")
                                    pingResult = tempResult.toList()
                                    runOnUiThread {
                                        // Reversed so the newest row shows at the top.
                                        pingUrlAdapter.setNewData(pingResult.reversed().toMutableList())
                                    }
                                }
                            }
                        }catch (e:java.lang.Exception) {
                        }
                    }
                // Flipped only after subscribing, so the next tap takes the stop branch.
                isPing = !isPing
                findViewById<Button>(R.id.ping_button).setText("Stop")
                findViewById<Button>(R.id.ping_button).setTextColor(Color.parseColor("#CC3333"))

            } else {
                //停止ping
                sDisposable!!.dispose()
                isPing = !isPing
                findViewById<Button>(R.id.ping_button).setText("Ping")
                findViewById<Button>(R.id.ping_button).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<EditText>(R.id.ping_text_url).isFocusableInTouchMode = true
                findViewById<EditText>(R.id.ping_text_url).isFocusable = true
                findViewById<EditText>(R.id.ping_text_url).requestFocus()
            }
        }

    }

    /**
     * Stops the ticks so no more ping results are posted to this activity after it is destroyed;
     * sDisposable is null if pinging never started.
     */
    override fun onDestroy() {
        super.onDestroy()
        sDisposable?.dispose()
    }
}
