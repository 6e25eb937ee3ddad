package cn.ralsalia.kuaigun.idea.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import cn.ralsalia.kuaigun.idea.TestServer
import cn.ralsalia.kuaigun.idea.TestServer.waitFor
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QrCodeActivityTest {

    /**
     * Renders the text as a 200x200 black-on-white bitmap. Pixel index it maps to column it % 200
     * and row it / 200, so it = 201 gives (1, 1).
     */
    private fun qr(text: String): Bitmap {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val pixels = IntArray(200 * 200) { if (m[it % 200, it / 200]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888)
    }

    @Test
    fun tvLogsInWithAnIssuedTicketAndOtherCodesAreRefused() {
        TestServer.loginAs("13500000001")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

        // Each scan gets a fresh activity, so the refused code does not affect the second scan.
        val other = Robolectric.buildActivity(QrCodeActivity::class.java).setup().get()
        // The frame goes straight to the scanner view, so no camera is involved.
        other.binding.zxingview.onPreviewFrame(qr("https://example.com/login"))
        assertTrue(ShadowToast.showedToast("扫码不正确"))

        val tv = Robolectric.buildActivity(QrCodeActivity::class.java).setup().get()
        // Only "kuaigun" followed by a ticket the server issued logs in.
        tv.binding.zxingview.onPreviewFrame(qr("kuaigun" + TestServer.server.issueQrTicket()))
        waitFor { ShadowToast.showedToast("登录成功") }
        // Advance just over a second, because the screen finishes a short while after the success
        // toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(tv.isFinishing)
    }
}
