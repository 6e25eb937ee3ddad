package cn.ralsalia.kuaigun.idea.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.app.dialog.CustomDialog
import cn.ralsalia.kuaigun.idea.app.dialog.CustomWelfareDialog
import cn.ralsalia.kuaigun.idea.app.event.ChangeTimeEvent
import cn.ralsalia.kuaigun.idea.app.event.SocketLineEvent
import cn.ralsalia.kuaigun.idea.app.utils.TcpClientThread
import cn.ralsalia.kuaigun.idea.base.BaseFragment
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.databinding.FragmentSpeedBinding
import cn.ralsalia.kuaigun.idea.ext.errorToast
import cn.ralsalia.kuaigun.idea.ext.successToast
import cn.ralsalia.kuaigun.idea.ui.model.SpeedVM
import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.stealthcopter.networktools.Ping
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 加速: 选最先连上的线路, 每秒 ping 一次并显示延迟/丢包/提升
 */
class SpeedFragment : BaseFragment<FragmentSpeedBinding>() {

    /**
     * Created on first use from the fragment's ViewModel store.
     */
    val vm: SpeedVM by lazy(SpeedVMProvider(this))

    //ping 统计(PingLogUpdate 更新)
    var loseL = 0
    /**
     * Bumped on the IO thread once per ping; PingLogUpdate shows a loss figure on every fifth.
     */
    var numberPing = 0
    var pingString = ""
    var pingMaxTemp = 0L
    /**
     * Starts high so the first reading above 10 ms becomes the minimum.
     */
    var pingMinTemp = 1000L
    var pingSumTemp = 0L
    var loseString = ""

    /**
     * Stays empty until the first line connects, and guards line() against later events.
     */
    private var lineIp = ""

    companion object {
        fun newInstance(): SpeedFragment {
            val args = Bundle()
            val fragment = SpeedFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId() = R.layout.fragment_speed

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // vm must be set before executePendingBindings so that the first bind sees it.
        binding.vm = vm
        binding.executePendingBindings()
        initData()
    }

    private fun initData() {
        //每个节点一个连接, 最先连上的发 SocketLineEvent
        vm.lineResult.observe(viewLifecycleOwner, Observer {
            if (it.code == 200) {
                // A null node list starts no connections. Each node needs a non-null serverIp and
                // port, or !! throws.
                for (node in it.data.nodeList ?: emptyList()) {
                    TcpClientThread(node.serverIp!!, node.port!!, node).start()
                }
            } else {
                errorToast(it.msg)
            }
        })
        vm.welfareResult.observe(viewLifecycleOwner, Observer {
            if (it.code == 200) {
                successToast("领取成功，获得${it.data.hours}小时")
                ChangeTimeEvent().post()
            } else {
                errorToast(it.msg)
            }
        })
        //新用户福利
        if (Setting.Account.is_new_user == 1) {
            // Cleared before showing, so the welfare dialog appears only once.
            Setting.Account.is_new_user = 0
            CustomWelfareDialog(_mActivity, WelfareDialogListener(this)).show()
        }
        //首页活动
        if (Setting.Account.index_show_type == "1") {
            CustomDialog(_mActivity, PromotionDialogJumpListener(Setting.Account.index_url_type)).show()
        }
        binding.ivScan.setOnClickListener {
            askForPermissions(Permission.CAMERA, callback = QrPermissionCallback(this))
        }
        vm.getLine()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun line(event: SocketLineEvent) {
        //只用最先连上的线路
        if (lineIp.isNotEmpty()) return
        val node = event.entity
        // Set before startPing, so both the ping loop and the guard above see it.
        lineIp = node.serverIp!!
        Setting.Account.serverName = node.serverName!!
        Setting.Account.serverIp = node.serverIp!!
        Setting.Account.serverId = node.id!!
        Setting.Account.extraType = node.extraType!!
        binding.tvLineName.text = node.serverName
        startPing()
    }

    private fun startPing() {
        // Tied to the view lifecycle, so the loop stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            while (isActive) {
                val maxPing = ping(lineIp)
                // Counted before the update is launched.
                numberPing++
                launch(Dispatchers.Main, block = PingLogUpdate(maxPing, this@SpeedFragment))
                delay(1000)
            }
        }
    }

    //一次 ping 的最大延迟(ms), 不通为 0
    private fun ping(ip: String): Int = try {
        // Makes one attempt with a 1 s timeout and parses the third '/'-separated field. Any
        // failure gives 0, which PingLogUpdate counts as a loss.
        Ping.onAddress(ip).setTimeOutMillis(1000).setTimes(1).doPing().result.split("/")[2].toFloat().toInt()
    } catch (e: Exception) {
        0
    }
}
