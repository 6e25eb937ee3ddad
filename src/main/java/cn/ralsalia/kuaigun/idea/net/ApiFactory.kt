package cn.ralsalia.kuaigun.idea.net

import cn.ralsalia.kuaigun.idea.Api
import cn.ralsalia.kuaigun.idea.BaseResponse

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import java.util.concurrent.TimeUnit

object ApiFactory {
    private val client = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .build()

    // 每个地址一个实例(测试会换端口)
    private val apis = HashMap<String, Api>()

    @Synchronized
    fun create(baseUrl: String, errorFactory: (Int, String, Any?) -> BaseResponse<Any?>): Api =
        apis.getOrPut(baseUrl) {
            Retrofit.Builder()
                .baseUrl("$baseUrl/")
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory(errorFactory))
                .build()
                .create(Api::class.java)
        }
}
