package cn.ralsalia.kuaigun.idea.net

import androidx.lifecycle.LiveData

import cn.ralsalia.kuaigun.idea.BaseResponse

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 把请求变成 LiveData: 发出请求, 成功时 post 解析出的结果,
 * 网络或 HTTP 失败时 post errorFactory(-1, 错误信息, null)。
 */
class LiveDataCallAdapterFactory(private val errorFactory: (Int, String, Any?) -> BaseResponse<Any?>) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java || returnType !is ParameterizedType) return null
        return LiveDataCallAdapter<Any?>(getParameterUpperBound(0, returnType), errorFactory)
    }

    private class LiveDataCallAdapter<R>(
        private val type: Type,
        private val errorFactory: (Int, String, Any?) -> BaseResponse<Any?>
    ) : CallAdapter<R, LiveData<R>> {

        override fun responseType(): Type = type

        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<R>): LiveData<R> = object : LiveData<R>() {
            init {
                call.enqueue(object : Callback<R> {
                    override fun onResponse(call: Call<R>, response: Response<R>) {
                        val body = response.body()
                        if (response.isSuccessful && body != null) postValue(body)
                        else postValue(errorFactory(-1, "HTTP ${response.code()} ${response.message()}", null) as R)
                    }

                    override fun onFailure(call: Call<R>, t: Throwable) {
                        postValue(errorFactory(-1, t.message ?: t.toString(), null) as R)
                    }
                })
            }
        }
    }
}
