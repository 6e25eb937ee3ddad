package cn.ralsalia.kuaigun.idea

import android.os.Looper

import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.server.ApiServer

import org.robolectric.Shadows.shadowOf

/**
 * The stand-in API server for tests: started once on a free port; `server` (re)points `kuaigun.api` at it.
 */
object TestServer {
    private val instance = ApiServer()
    /**
     * Port 0 lets the server pick a free port.
     */
    private val port = instance.start(0)

    val server: ApiServer
        get() {
            // Set on every access, so touching server undoes a test that pointed kuaigun.api
            // elsewhere.
            System.setProperty("kuaigun.api", "http://127.0.0.1:$port")
            return instance
        }

    init {
        // Runs after instance and port are set, so the property is in place as soon as the object
        // loads.
        server
    }

    /** Runs the main looper until [cond] holds (answers arrive on OkHttp threads), else fails. */
    fun waitFor(timeoutMs: Long = 5000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            // Checked after cond, so a condition that is met at the deadline still passes.
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met within $timeoutMs ms")
            Thread.sleep(10)
        }
    }

    /** Creates (or reuses) the user of [phone] on the server, stores its token as the app's login, returns it. */
    fun loginAs(phone: String = "13800138000"): String {
        val token = server.createSession(phone)
        Setting.Account.token = token
        return token
    }
}
