package cn.ralsalia.kuaigun.idea.net

import androidx.lifecycle.LiveData

import cn.ralsalia.kuaigun.idea.Api
import cn.ralsalia.kuaigun.idea.TestServer
import cn.ralsalia.kuaigun.server.ApiServer

import com.google.gson.Gson

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiFactoryTest {

    private fun json(vararg kv: Pair<String, String>) =
        Gson().toJson(mapOf(*kv)).toRequestBody("application/json; charset=utf-8".toMediaType())

    private fun <T> await(live: LiveData<T>): T {
        var value: T? = null
        live.observeForever { value = it }
        // The value arrives off the main thread; waitFor runs the main looper until it lands.
        TestServer.waitFor { value != null }
        return value!!
    }

    @Test
    fun stoppedServerGivesTheMinusOneError() {
        val dead = ApiServer()
        val port = dead.start(0)
        // Stopping frees the port, so the request cannot connect and the app reports code -1.
        dead.stop()
        System.setProperty("kuaigun.api", "http://127.0.0.1:$port")
        try {
            val res = await(Api.get().getAppConfig())
            assertEquals(-1, res.code)
            assertTrue(res.msg.isNotEmpty())
        } finally {
            // Restores kuaigun.api for later tests.
            TestServer.server
        }
    }

    @Test
    fun serverRefusalsReachTheCaller() {
        val server = TestServer.server
        val phone = "13900000001"
        assertEquals(200, await(Api.get().smsSend(json("phone" to phone, "area_code" to "86"))).code)
        // Always differs from the sent code and keeps six digits: 123456 gives 123457, and 999999
        // wraps to 000000.
        val wrong = "%06d".format((server.lastSmsCode(phone)!!.toInt() + 1) % 1000000)
        val login = await(Api.get().login(json("phone" to phone, "area_code" to "86", "code" to wrong)))
        assertEquals(10001, login.code)
        assertEquals("验证码错误", login.msg)

        // An unknown token is refused with 10010.
        assertEquals(10010, await(Api.get().getUserInfo(json("token" to "not-a-token"))).code)
    }
}
