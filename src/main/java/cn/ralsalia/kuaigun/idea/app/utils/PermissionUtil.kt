package cn.ralsalia.kuaigun.idea.app.utils

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

//权限申请: 全部已授权直接回调, 否则申请后全部授权再回调
object PermissionUtil {

    fun checkPermissionWithInvoke(activity: FragmentActivity, permissions: ArrayList<String>, listener: PermissionResultAdapter) {
        val denied = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (denied.isEmpty()) {
            listener.onPermissionGranted()
            return
        }
        val fragment = PermissionFragment()
        fragment.permissions = denied.toTypedArray()
        fragment.listener = listener
        activity.supportFragmentManager.beginTransaction().add(fragment, "PermissionUtil").commitAllowingStateLoss()
    }

    open class PermissionResultAdapter {
        open fun onPermissionGranted() {}
    }

    //无界面 Fragment, 接收申请结果
    class PermissionFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var listener: PermissionResultAdapter? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (result.isNotEmpty() && result.values.all { it }) {
                listener?.onPermissionGranted()
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (permissions.isEmpty()) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            } else {
                launcher.launch(permissions)
            }
        }
    }
}
