package cn.ralsalia.kuaigun.idea.ui.fragment

import com.afollestad.assent.AssentResult
import io.github.iamyours.router.ARouter

/**
 * Opens the QR page after the permission request has finished.
 */
class QrPermissionCallback(private val fragment: SpeedFragment):(AssentResult)->Unit {
    /**
     * Navigates whatever the result is; the grant is not checked here.
     */
    override fun invoke(result: AssentResult) {
        ARouter.getInstance().build("/qr").navigation(fragment.requireActivity())
    }
}
