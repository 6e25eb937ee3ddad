/*
 * Declares the backend endpoints as a Retrofit service interface, and get() in the companion
 * builds the implementation through ApiFactory from Configs.DOMAIN_STR and a function that packs
 * code, message and payload into BaseResponse. Most calls POST a ready RequestBody and return
 * LiveData of BaseResponse, so the client that ApiFactory builds has to carry a call adapter for
 * LiveData. The suspend functions at the end return BaseResponse directly for coroutine callers.
 * Several paths are declared twice, once in each style, so a change to one path's reply shape
 * touches both declarations.
 */
package cn.ralsalia.kuaigun.idea

import androidx.lifecycle.LiveData

import cn.ralsalia.kuaigun.idea.config.Configs
import cn.ralsalia.kuaigun.idea.entity.AppAdvertising
import cn.ralsalia.kuaigun.idea.entity.AppIpEntity
import cn.ralsalia.kuaigun.idea.entity.BaseEntity
import cn.ralsalia.kuaigun.idea.entity.BlackAppEntity
import cn.ralsalia.kuaigun.idea.entity.CanBuyDeviceEntity
import cn.ralsalia.kuaigun.idea.entity.CertifyEntity
import cn.ralsalia.kuaigun.idea.entity.ConnectEntity
import cn.ralsalia.kuaigun.idea.entity.CouponEntity
import cn.ralsalia.kuaigun.idea.entity.DeviceConectStatusEntity
import cn.ralsalia.kuaigun.idea.entity.FankuiTypeEntity
import cn.ralsalia.kuaigun.idea.entity.FeedBackDetailEntity
import cn.ralsalia.kuaigun.idea.entity.FeedBackListEntity
import cn.ralsalia.kuaigun.idea.entity.HelpFankuiEntity
import cn.ralsalia.kuaigun.idea.entity.LoginEntity
import cn.ralsalia.kuaigun.idea.entity.OnlineEntity
import cn.ralsalia.kuaigun.idea.entity.OrderEntity
import cn.ralsalia.kuaigun.idea.entity.PackageTimeEntity
import cn.ralsalia.kuaigun.idea.entity.PreOrderEntity
import cn.ralsalia.kuaigun.idea.entity.ProductV2Entity
import cn.ralsalia.kuaigun.idea.entity.ProductsEntity
import cn.ralsalia.kuaigun.idea.entity.ProxyItem
import cn.ralsalia.kuaigun.idea.entity.QNiu
import cn.ralsalia.kuaigun.idea.entity.QueryGameEntity
import cn.ralsalia.kuaigun.idea.entity.ServerEntity
import cn.ralsalia.kuaigun.idea.entity.SimpleEntity
import cn.ralsalia.kuaigun.idea.entity.UploadEntity
import cn.ralsalia.kuaigun.idea.entity.UserFeedEntity
import cn.ralsalia.kuaigun.idea.entity.UserRegisterEntity
import cn.ralsalia.kuaigun.idea.entity.WelfareEntity
import cn.ralsalia.kuaigun.idea.net.ApiFactory

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface Api {

    /**
     * Every POST method with a RequestBody parameter sends that body unchanged, so its media type
     * and content are set by the caller, not by this interface.
     */
    @POST("/user/register")
    fun userRegirster(@Body requestBody: RequestBody): LiveData<BaseResponse<UserRegisterEntity>>


    @POST("/user/login-with-phone")
    fun login(@Body requestBody: RequestBody): LiveData<BaseResponse<LoginEntity>>

    @POST("/user/login")
    fun getWxUserLogin(@Body requestBody: RequestBody): LiveData<BaseResponse<LoginEntity>>

    /**
     * Same path and reply type as the suspend userInfo further down, so a change to the /user/info
     * reply shape affects both callers.
     */
    @POST("/user/info")
    fun getUserInfo(@Body requestBody: RequestBody): LiveData<BaseResponse<LoginEntity>>


    @POST("/product/list")
    fun getProduct(@Body requestBody: RequestBody): LiveData<BaseResponse<List<ProductsEntity>>>

    /**
     * Same path as the suspend bannerList, which sends a Map through the converter instead of a
     * ready RequestBody.
     */
    @POST("/product/list-v2")
    fun getProductV2(@Body requestBody: RequestBody): LiveData<BaseResponse<List<ProductV2Entity>>>


    @POST("/order/list")
    fun getOrderList(@Body requestBody: RequestBody): LiveData<BaseResponse<List<OrderEntity>>>

    @POST("/connect/start-counting")
    fun startcounting(@Body requestBody: RequestBody): LiveData<BaseResponse<PackageTimeEntity>>

    @POST("/connect/stop-counting")
    fun stopcounting(@Body requestBody: RequestBody): LiveData<BaseResponse<PackageTimeEntity>>

    @POST("/connect/stop")
    fun disconnectVpn(@Body requestBody: RequestBody): LiveData<BaseResponse<BaseEntity>>

    @POST("/user/bind-wechat")
    fun BindWechat(@Body requestBody: RequestBody): LiveData<BaseResponse<LoginEntity>>

    @POST("/user/un-bind-wechat")
    fun unBindWechat(@Body requestBody: RequestBody): LiveData<BaseResponse<LoginEntity>>

    @POST("/user/bind-phone")
    fun changePhone(@Body requestBody: RequestBody): LiveData<BaseResponse<BaseEntity>>

    @POST("/user/can-buy-device")
    fun canBuyDevice(@Body requestBody: RequestBody): LiveData<BaseResponse<CanBuyDeviceEntity>>

    @POST("/help/faq-v2")
    fun getHelpFaq(@Body requestBody: RequestBody): LiveData<BaseResponse<HelpFankuiEntity>>

    /**
     * The only GET, the only call returning an RxJava Observable and the only one adding the
     * Domain-Name header, with value hostip. Its body is read as a plain String rather than as a
     * BaseResponse.
     */
    @GET("/cityjson?ie=utf-8")
    @Headers("Domain-Name: hostip")
    fun getHostIp(): Observable<String>


    /**
     * With no parameter Retrofit still sends a POST, with an empty request body. getActivityConfig
     * and getFankuiTypeList behave the same way.
     */
    @POST("/config/v2")
    fun getAppConfig(): LiveData<BaseResponse<AppIpEntity>>

    @POST("/auth/qr-login")
    fun getQrLogin(@Body requestBody: RequestBody): LiveData<BaseResponse<BaseEntity>>

    /**
     * The reply is decoded straight into QueryGameEntity with no BaseResponse envelope, so no code
     * or msg field is read from it here.
     */
    @POST("/app/game-package-query-v3")
    fun getGameQuery(@Body requestBody: RequestBody): LiveData<QueryGameEntity>

    @POST("/activity/config-v2")
    fun getActivityConfig(): LiveData<BaseResponse<AppAdvertising>>

    @POST("/welfare/advertising-click")
    fun getLookVedio(@Body requestBody: RequestBody): LiveData<BaseResponse<BaseEntity>>

    @POST("/server/info")
    fun getServerInfo(@Body requestBody: RequestBody): LiveData<BaseResponse<List<ProxyItem>>>

    @POST("/welfare/fresh-trial")
    fun getWelfareTrial(@Body requestBody: RequestBody): LiveData<BaseResponse<WelfareEntity>>

    @POST("/report/named-v2")
    fun reportNameV2(@Body requestBody: RequestBody): LiveData<BaseResponse<SimpleEntity>>

    @POST("/connect/heartbeat")
    fun connectHeart(@Body requestBody: RequestBody): LiveData<BaseResponse<BaseEntity>>

    @POST("/coupon/coupon-can-use")
    fun dealCoupons(@Body requestBody: RequestBody): LiveData<BaseResponse<CouponEntity>>

    @POST("/product/online-device")
    fun onlineProduct(@Body requestBody: RequestBody): LiveData<BaseResponse<List<OnlineEntity>>>

    @POST("/server/list-v2")
    fun getLine(@Body requestBody: RequestBody): LiveData<BaseResponse<ServerEntity>>

    @POST("/connect/list")
    fun connectList(@Body requestBody: RequestBody): LiveData<BaseResponse<ConnectEntity>>

    @POST("/connect/connect-v2")
    fun connectv2(@Body requestBody: RequestBody): LiveData<BaseResponse<BaseEntity>>

    @POST("/connect/status")
    fun getConnectStatus(@Body requestBody: RequestBody): LiveData<BaseResponse<DeviceConectStatusEntity>>

    @POST("/connect/offline-v2")
    fun offline(@Body requestBody: RequestBody): LiveData<BaseResponse<BaseEntity>>

    @POST("/user/logout")
    fun logout(@Body requestBody: RequestBody): LiveData<BaseResponse<BaseEntity>>

    @POST("/app/black-package")
    fun appBlackList(@Body requestBody: RequestBody): LiveData<BaseResponse<BlackAppEntity>>

    @POST("/feedback/feedback-list")
    fun getFanKuiListStatus(@Body requestBody: RequestBody): LiveData<BaseResponse<List<FeedBackListEntity>>>

    @POST("/feedback/feedback-detail")
    fun getFanKuiListDetail(@Body requestBody: RequestBody): LiveData<BaseResponse<List<FeedBackDetailEntity>>>

    /**
     * Same path as the suspend addUserFanKui, so keep both in step if the feedback request
     * changes.
     */
    @POST("/feedback/add-feedback")
    fun addFanKui(@Body requestBody: RequestBody): LiveData<BaseResponse<BaseEntity>>

    @POST("/connect/delete-device")
    fun deleteDevice(@Body requestBody: RequestBody): LiveData<BaseResponse<BaseEntity>>

    @POST("/report/ping-log")
    fun reportpinglog(@Body requestBody: RequestBody): LiveData<BaseResponse<BaseEntity>>

    @POST("/firebase/register")
    fun firebaseRegister(@Body requestBody: RequestBody): LiveData<BaseResponse<BaseEntity>>

    @POST("/user/set-device-name")
    fun updateDeviceName(@Body requestBody: RequestBody): LiveData<BaseResponse<BaseEntity>>

    @POST("/user/destroy-account")
    fun destroyAccount(@Body requestBody: RequestBody): LiveData<BaseResponse<LoginEntity>>

    @POST("/feedback/get-up-token")
    fun getQN(@Body requestBody: RequestBody): LiveData<BaseResponse<QNiu>>

    @Multipart
    @POST("/upload/avatar")
    fun uploadImg(@Part("token") token: RequestBody, @Part partList: MultipartBody.Part): LiveData<BaseResponse<UploadEntity>>

    @POST("/feedback/reply-feedback")
    fun getReply(@Body requestBody: RequestBody): LiveData<BaseResponse<BaseEntity>>


    @POST("/feedback/type-list")
    fun getFankuiTypeList(): LiveData<BaseResponse<List<FankuiTypeEntity>>>

    @POST("/sms/send")
    fun smsSend(@Body requestBody: RequestBody): LiveData<BaseResponse<LoginEntity>>

    @POST("/order/pre-order")
    fun getPreOrder(@Body requestBody: RequestBody): LiveData<BaseResponse<PreOrderEntity>>

    @POST("/order/google-verify")
    fun googlePay(@Body requestBody: RequestBody): LiveData<BaseResponse<BaseEntity>>



    companion object {
        // Each call goes through ApiFactory.create again rather than returning a stored instance.
        fun get(): Api {
            // The lambda receives code, msg and data in that order and passes them by name, so the
            // different parameter order of the BaseResponse constructor cannot mix them up. data
            // may be null because T is Any? here.
            return ApiFactory.create(
                Configs.DOMAIN_STR,
                 {code: Int, msg: String, data: Any? -> BaseResponse<Any?>(data = data, code = code, msg = msg) }
            )
        }


    }


    /**
     * Suspend variant: Retrofit returns the decoded BaseResponse or throws, for example
     * HttpException on a non-2xx status, so callers need try/catch instead of observing LiveData.
     * Callers may leave out the body, and the empty map is then handed to the converter as the
     * request body.
     */
    @POST("/upload/cos-token")
    suspend fun uploadToken(@Body body: Map<String, String> = emptyMap()): BaseResponse<UserFeedEntity>

    /**
     * Same path as addFanKui. The next two mirror reply-feedback and type-list in the same way,
     * but these three send a Map instead of a RequestBody.
     */
    @POST("/feedback/add-feedback")
    suspend fun addUserFanKui(@Body body: Map<String, String> = emptyMap()): BaseResponse<BaseEntity>

    @POST("/feedback/type-list")
    suspend fun feedbackTypeList(@Body body: Map<String, String> = emptyMap()): BaseResponse<List<FankuiTypeEntity>>

    @POST("/feedback/reply-feedback")
    suspend fun continueFeedReply(@Body body: Map<String, String> = emptyMap()): BaseResponse<BaseEntity>

    @POST("/product/list-v2")
    suspend fun bannerList(@Body body: Map<String, String> = emptyMap()): BaseResponse<List<ProductV2Entity>>

    /**
     * data is typed Any, so callers get whatever object the converter builds and must cast it or
     * ignore it.
     */
    @POST("/user/certify-verify")
    suspend fun certifyVerify(@Body requestBody: RequestBody): BaseResponse<Any>


    /**
     * Suspend twin of getUserInfo on the same path.
     */
    @POST("/user/info")
    suspend fun userInfo(@Body requestBody: RequestBody): BaseResponse<LoginEntity>

    /**
     * The reply payload is CertifyEntity, unlike certifyVerify, whose payload is untyped.
     */
    @POST("/user/certify")
    suspend fun certifyUser(@Body requestBody: RequestBody): BaseResponse<CertifyEntity>

}
