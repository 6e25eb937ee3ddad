/*
 * Shows the account's connected devices and its existing online orders, lets the user rename or
 * delete a device from a swipe menu, and opens the online store. Each onResume asks the view model
 * for the connection list, and the connectListResult observer then fills the usage text, the
 * device list and the order list. A successful rename or delete triggers another fetch, so the
 * device rows are always rebuilt from the server's reply. The observers dereference deviceAdapter
 * with !!, so it must be assigned before the first result arrives.
 */
package cn.ralsalia.kuaigun.idea.ui.activity

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import cn.ralsalia.kuaigun.idea.R
import cn.ralsalia.kuaigun.idea.app.dialog.OrderInputDialog
import cn.ralsalia.kuaigun.idea.app.utils.Utils
import cn.ralsalia.kuaigun.idea.base.BaseActivity
import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.databinding.ActivityDeviceBinding
import cn.ralsalia.kuaigun.idea.entity.ConnectEntity
import cn.ralsalia.kuaigun.idea.ext.errorToast
import cn.ralsalia.kuaigun.idea.ext.successToast
import cn.ralsalia.kuaigun.idea.ui.adapter.DeviceAdapter
import cn.ralsalia.kuaigun.idea.ui.adapter.ExistingAdapter
import cn.ralsalia.kuaigun.idea.ui.model.DeviceVM

import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem

import io.github.iamyours.router.ARouter

class DeviceActivity : BaseActivity<ActivityDeviceBinding>() {

    internal val vm: DeviceVM by lazy {
        ViewModelProviders.of(this).get(DeviceVM::class.java)
    }

    /**
     * Payload of the last response with code 200; it stays null until then and supplies the device
     * count handed to the store screen.
     */
    private var entity: ConnectEntity? = null

    override fun setmTitle(iv_left: ImageView, tv_title: TextView) {
        tv_title.text = getString(R.string.device_management)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device
    }

    override fun initData() {

        binding.vm = vm

        vm.attachLoading(loadingState)

        vm.connectListResult.observe(this, Observer { t ->
            if (t != null) {
                if (t.code == 200) {
                    entity = t.data

                    binding.tvUsageRatio.text = t.data.usage_ratio
                    binding.tvDesc.text = t.data.desc
                    // The !! throws if the response has no judge_days, before either list is
                    // updated.
                    Setting.Account.judge_days = t.data.judge_days!!

                    // Clears whatever list data currently points to (after a non-empty reply, that
                    // reply's conncts list) and redraws, so old rows disappear even if the new
                    // list is empty.
                    data!!.clear()
                    deviceAdapter!!.notifyDataSetChanged()

                    // The adapter gets new data only for a non-empty list; an empty reply leaves
                    // the cleared list on screen.
                    if (!t.data.conncts!!.isEmpty()) {
                        data = t.data.conncts
                        deviceAdapter!!.setNewData(data)
                    }

                    if (!t.data.online_order!!.isEmpty()) {
                        existingData = t.data.online_order!!
                        existingAdapter.addAll(t.data.online_order!!)
                    }

                } else {
                    errorToast(t.msg)
                }
            }
        })

        vm.updateDeviceNameResult.observe(this, Observer { t ->
            if (t != null) {
                if (t.code == 200) {
                    // Fetches the list again so the new name comes from the server rather than
                    // being patched locally.
                    vm.getConnectList()
                    successToast("修改成功")
                } else {
                    errorToast(t.msg)
                }
            }
        })

        vm.deleteDeviceResult.observe(this, Observer { t ->
            if (t != null) {
                if (t.code == 200) {
                    vm.getConnectList()
                    successToast("删除成功")
                } else {
                    errorToast(t.msg)
                }
            }
        })

        binding.ivImg.setColorFilter(ContextCompat.getColor(this, R.color.color_24CFB9))

        deviceAdapter = DeviceAdapter(R.layout.item_device, mutableListOf())

        binding.rlExisting.adapter = existingAdapter

        binding.rlExisting.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.rlExisting.layoutManager = LinearLayoutManager(this)

        binding.rlDevice.setSwipeMenuCreator(SwipeMenuCreator { leftMenu, rightMenu, viewType ->

            val deleteItem = SwipeMenuItem(this)
            deleteItem.setBackgroundColor(Color.parseColor("#FA4141"))
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(170)

            val editItem = SwipeMenuItem(this)
            editItem.setBackgroundColor(Color.parseColor("#686F81"))
                    .setText("重命名")
                    .setTextColor(Color.WHITE)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(170)

            rightMenu!!.addMenuItem(editItem)
            rightMenu.addMenuItem(deleteItem)
        })

        // adapterPosition indexes deviceAdapter.data, and each device is identified to the server
        // by its mask field, which must not be null.
        binding.rlDevice.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            when (menuBridge.position) {
                0 -> {
                    val dialog = OrderInputDialog(this@DeviceActivity, object : OrderInputDialog.OnCloseListener {
                        override fun onClick(dialog: Dialog, confirm: Boolean, code: String) {
                            // Blank input sends nothing; the dialog is closed either way.
                            if (code.isNotEmpty()) {
                                // The name is URL-encoded before it is passed to the view model.
                                val name = Utils.toURLEncoded(code)
                                vm.updateDeviceName(name, deviceAdapter!!.data[adapterPosition].mask!!)

                            }
                            dialog.dismiss()
                        }
                    })
                    dialog.setHintText("请输入昵称")
                    dialog.show()
                }
                1 // 菜单1
                -> vm.deleteDevice(deviceAdapter!!.data[adapterPosition].mask!!)

            }

        }

        binding.rlDevice.adapter = deviceAdapter
        binding.rlDevice.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.rlDevice.layoutManager = LinearLayoutManager(this)
        // The stored device_count is refreshed only after a successful load; otherwise the store
        // sees the previous value.
        binding.vBuyTitle.setOnClickListener {
            if (entity != null) {
                Setting.Account.device_count = entity!!.count
            }
            ARouter.getInstance().build("/onlinestore").navigation(this)
        }

        binding.vExistingTitle.setOnClickListener {
            // The order list can be toggled only when orders exist: a visible list is hidden and
            // shows the right arrow, a hidden one is shown with the down arrow.
            if (!existingData.isNullOrEmpty()) {
                if (binding.rlExisting.visibility == View.VISIBLE) {
                    binding.rlExisting.visibility = View.GONE
                    binding.ivDown.background = ContextCompat.getDrawable(this, R.mipmap.ic_my_device_right)
                } else {
                    binding.ivDown.background = ContextCompat.getDrawable(this, R.mipmap.ic_device_down)
                    binding.rlExisting.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * Begins as an empty list so the first clear() has something to work on; later it is replaced
     * by the server's list.
     */
    private var data: MutableList<ConnectEntity.ConnctsBean>? = ArrayList()
    private var existingData: MutableList<ConnectEntity.OnlineOrderBean> = ArrayList()
    var deviceAdapter: DeviceAdapter? = null
    private val existingAdapter: ExistingAdapter = ExistingAdapter()

    /**
     * The list is reloaded on every resume, including return from the store screen.
     */
    override fun onResume() {
        super.onResume()
        vm.getConnectList()
    }
}
