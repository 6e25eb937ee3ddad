/*
 * Application entry: onCreate publishes this instance through mApplication and App.app, then
 * initialises ARouter with ROUTES. getIwxapi creates and registers the WeChat API object once, so
 * its ctx argument matters only on that first call.
 */
package cn.ralsalia.kuaigun.idea

import android.app.Application
import android.content.Context

import cn.ralsalia.kuaigun.idea.config.Configs

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.github.iamyours.router.ARouter

/**
 * Assigned in App.onCreate, and reading it earlier throws UninitializedPropertyAccessException.
 */
lateinit var mApplication: Application

class App : Application() {
    val context: Context get() = this
    private var iwxapi: IWXAPI? = null

    override fun onCreate() {
        super.onCreate()
        mApplication = this
        app = this
        ARouter.getInstance().init(ROUTES)
    }

    fun getIwxapi(ctx: Context): IWXAPI {
        if (iwxapi == null) {
            iwxapi = WXAPIFactory.createWXAPI(ctx, Configs.WX_APP_ID, true)
            iwxapi!!.registerApp(Configs.WX_APP_ID)
        }
        return iwxapi!!
    }

    companion object {
        var app: App? = null
    }
}
