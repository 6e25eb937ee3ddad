/*
 * Runs a repeating one-second ping against the host typed into the text field and lists each
 * outcome in a RecyclerView. The Ping button toggles the loop: starting it runs pingRunnable,
 * which posts updatePingLog and then reschedules itself on pingHandler, and stopping it removes
 * those callbacks. Each ping callback appends a NetEntity to data on the UI thread and posts a
 * NetTestEvent. The main-thread subscriber for that event pushes data into the adapter and swaps
 * the empty view for the list. onDestroy clears pingHandler so no tick outlives the activity.
 */
package cn.ralsalia.kuaigun.idea.ui.activity

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.app.event.NetTestEvent
import cn.ralsalia.kuaigun.idea.app.utils.ShowUtils
import cn.ralsalia.kuaigun.idea.base.BaseActivity
import cn.ralsalia.kuaigun.idea.databinding.ActivityNetTestBinding
import cn.ralsalia.kuaigun.idea.entity.NetEntity
import cn.ralsalia.kuaigun.idea.ext.errorToast
import cn.ralsalia.kuaigun.idea.ext.successToast
import cn.ralsalia.kuaigun.idea.ui.adapter.NetTestAdapter
import cn.ralsalia.kuaigun.idea.ui.model.NetTestVM
import com.stealthcopter.networktools.Ping
import com.stealthcopter.networktools.ping.PingResult
import com.stealthcopter.networktools.ping.PingStats
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class NetTestActivity : BaseActivity<ActivityNetTestBinding>() {
    private val vm: NetTestVM by lazy { ViewModelProviders.of(this).get(NetTestVM::class.java) }
    private val handler: Handler = Handler()
    private var adapter: NetTestAdapter? = null
    /**
     * Incremented once per tick and copied into an entry's id when its ping callback runs.
     */
    var corrX = 0
    var data: ArrayList<NetEntity> = ArrayList()
    var pingHandler = Handler()
    /**
     * Calling run() directly fires the first tick at once. Each run reschedules itself one second
     * later on pingHandler, so the loop continues until its callbacks are removed.
     */
    private val pingRunnable: Runnable = object : Runnable {
        override fun run() {
            handler.post { updatePingLog() }
            pingHandler.postDelayed(this, 1000)
        }
    }

    override fun setmTitle(iv_left: ImageView, tv_title: TextView) {
        tv_title.text = getString(R.string.net_test)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_net_test
    }

    override fun initData() {
        binding.vm = vm
        binding.executePendingBindings()
        // data starts empty, so the list shows nothing until the first NetTestEvent.
        data = ArrayList()
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        adapter = NetTestAdapter(R.layout.item_net_test, null)
        binding.recyclerview.adapter = adapter
        binding.btnPing.setOnClickListener { ping() }
    }

    private fun ping() {
        // The button label doubles as the running flag: "Stop" means the loop is active.
        if (binding.btnPing.text.toString() == "Stop") {
            successToast("正在暂停")
            binding.btnPing.text = "Ping"
            pingHandler.removeCallbacks(pingRunnable)
            // Clearing every pending message on pingHandler drops any queued tick, not only
            // pingRunnable.
            pingHandler.removeCallbacksAndMessages(null)
            ShowUtils.dismissLoading(2000)

        } else {
            // An empty host leaves the label as "Ping" and starts nothing.
            if (binding.textinputedit.text.toString().isEmpty()) {
                errorToast("域名/主机 不能为空")
            } else {
                binding.btnPing.text = "Stop"
                pingRunnable.run()
            }
        }
    }

    private fun updatePingLog() {
        // The host is read again on each tick, so editing the field while the loop runs changes
        // the target of later pings.
        var ip = binding.textinputedit.text.toString()

        doAsync {
            uiThread {
                // The ping is set up on the UI thread, with one attempt and a one-second timeout
                // per tick.
                corrX++

                Ping.onAddress(ip)
                    .setTimeOutMillis(1000)
                    .setTimes(1)
                    .doPing(object : Ping.PingListener {
                        override fun onResult(pingResult: PingResult?) {

                            val netEntity = NetEntity()
                            val result = pingResult!!.result

                            if (!result.isNullOrEmpty()) {
                                // average of the first three "/"-separated values
                                val index = result.split("/")
                                // For a result of "10/20/30" this gives 60 / 3 = 20.0. toLong
                                // truncates, so 20.9 would be stored as "20".
                                var number =
                                    (index[0].toFloat() + index[1].toFloat() + index[2].toFloat()) / 3
                                // Status 1 marks a reply with a value. Status 2 with "--" marks an
                                // empty result or an error.
                                netEntity.status = 1
                                netEntity.value = number.toLong().toString()
                                netEntity.ip = ip
                                netEntity.id = corrX

                                // data is only changed on the UI thread, which is where the event
                                // subscriber also reads it.
                                runOnUiThread { data.add(netEntity) }
                            }else{
                                netEntity.status = 2
                                netEntity.value ="--"
                                netEntity.ip = ip
                                netEntity.id = corrX

                                runOnUiThread { data.add(netEntity) }
                            }
                            NetTestEvent().post()
                        }

                        override fun onError(e: Exception?) {

                            val netEntity = NetEntity()

                            netEntity.status = 2
                            netEntity.value ="--"
                            netEntity.ip = ip
                            netEntity.id = corrX

                            runOnUiThread { data.add(netEntity) }
                            NetTestEvent().post()
                        }

                        override fun onFinished(pingStats: PingStats?) {
                        }
                    })

            }
        }
    }


    /**
     * Runs on the main thread for each NetTestEvent. It hands the whole data list to the adapter
     * and shows the list only when it has at least one entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun StickyEvent(event: NetTestEvent) {

        adapter!!.setList(data)

        if (data.size >0){
            binding.llView.visibility = View.GONE
            binding.recyclerview.visibility = View.VISIBLE
        }else{
            binding.llView.visibility = View.VISIBLE
            binding.recyclerview.visibility = View.GONE
        }

    }

    /**
     * Removing the callbacks stops the one-second loop, so no more pings are scheduled after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        pingHandler.removeCallbacks(pingRunnable)
        pingHandler.removeCallbacksAndMessages(null)
    }
}
