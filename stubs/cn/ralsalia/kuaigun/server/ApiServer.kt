/*
 * Stand-in for the kuaigun API server behind Configs.DOMAIN_STR (and, under /sns/..., for WeChat's OAuth server
 * that app.utils.Wget calls). It is not the real service: a small in-memory server on the JDK HTTP server with only
 * the endpoints the app calls, each doing its work from its input (SMS codes, users, tokens, devices, time counting,
 * feedback, orders, QR tickets). Purchases are never verified. Start: ApiServer().start(port) or `main(port)`.
 */
package cn.ralsalia.kuaigun.server

import cn.ralsalia.kuaigun.idea.ext.ENCRYPT_KEY
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.UUID
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random

class ApiServer {
    class Node(val id: String, val serverName: String, val serverIp: String, val port: Int,
               val extraType: String = "1", val udpPingIp: String = serverIp)

    class Device(var name: String, val tagName: String, val mask: String)

    class User(val id: Int, var areaCode: String, var phone: String) {
        var wechat: MutableMap<String, String>? = null
        var avatar = ""
        var leftMs = 0L
        var sumSeconds = 0L
        var since = 0L // counting since (server clock ms), 0 = not counting
        var trialTaken = false
        var certify = arrayOf("0", "", "") // status, real_name, id_code
        var pendingCertify: Array<String>? = null
        var firebaseToken = ""
        val devices = mutableListOf<Device>()
        val slotOrders = mutableListOf<Int>()
        val created = Date()
    }

    class Msg(val user_type: String, val content: String, val imgs: List<Map<String, String>>)
    class Feedback(val id: String, val userId: Int, val type: String, var status: String = "1", var isNew: String = "0") {
        val msgs = mutableListOf<Msg>()
    }

    private class Ok(val data: Any?, val msg: String)
    private class Fail(val code: Int, msg: String, val data: Any? = null) : Exception(msg)
    private class Req(val ex: HttpExchange, val body: Map<String, String>, val files: Map<String, ByteArray>) {
        operator fun get(k: String) = body[k] ?: ""
        fun need(k: String) = body[k]?.takeIf { it.isNotBlank() } ?: throw Fail(10001, "缺少参数 $k")
        val base get() = "http://" + ex.requestHeaders.getFirst("Host")
        val query: Map<String, String> get() = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
    }

    private val gson = Gson()
    private var http: HttpServer? = null
    private var clockOffset = 0L
    private val users = mutableListOf<User>()
    private val tokens = HashMap<String, User>()
    private val sms = HashMap<String, Pair<String, String>>() // phone -> (area code, code)
    private val wxCodes = HashMap<String, Map<String, Any>>() // authorization code -> WeChat profile
    private val wxTokens = HashMap<String, Map<String, Any>>()
    private val pendingSns = HashMap<String, Map<String, Any>>()
    private val qrTickets = HashSet<String>()
    private val files = HashMap<String, ByteArray>()
    private val pendingUploads = HashSet<String>()
    val feedbacks = mutableListOf<Feedback>()
    private val orders = mutableListOf<Pair<User, Map<String, String>>>()
    private var nodes = listOf<Node>()

    private val products = listOf(
        product("kuaigun_vip_month", "月卡会员", "1个月", "2", "30", "30.00", "约1.00元/天", "1"),
        product("kuaigun_vip_quarter", "季卡会员", "3个月", "2", "90", "88.00", "约0.98元/天", "1"),
        product("kuaigun_vip_year", "年卡会员", "1年", "3", "365", "298.00", "约0.82元/天", "2"))
    private val onlineProducts = listOf(mapOf("id" to "kuaigun_device_1", "title" to "增加1台设备", "count" to 1))
    private val feedbackTypes = listOf("连接失败", "速度慢", "账号问题", "支付问题", "其他")
        .mapIndexed { i, n -> mapOf("id" to "${i + 1}", "name" to n) }
    private var faq = listOf(
        "如何开始加速?" to "在首页选择线路后点击加速, 应用会自动选择响应最快的线路。",
        "剩余时长如何计算?" to "在“我的”页面开启计时后开始扣除时长, 停止计时后不再扣除; 时长用完后需购买套餐。",
        "最多可以登录几台设备?" to "每个账号默认可同时登录3台设备, 可在“我的设备”中购买更多设备数。",
        "如何联系客服?" to "请在“帮助与反馈”中提交反馈, 客服会在处理后回复。")

    private fun product(id: String, title: String, period: String, unit: String, duration: String, price: String, desc: String, type: String) =
        mapOf("id" to id, "title" to title, "period" to period, "unit" to unit, "duration" to duration, "price" to price,
            "in_app_price" to price, "in_app_description" to "${duration}天加速时长", "unit_price_desc" to desc, "type" to type, "badge_url" to "")

    fun start(port: Int): Int {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { handle(it, it.requestBody.readBytes()) } // a slow body holds up only its own request
        s.executor = Executors.newCachedThreadPool()
        s.start()
        http = s
        val p = s.address.port
        if (nodes.isEmpty()) nodes = listOf(Node("1", "本机线路", "127.0.0.1", p))
        return p
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    // ---- test hooks ----
    @Synchronized fun lastSmsCode(phone: String): String? = sms[phone]?.second
    @Synchronized fun issueQrTicket(): String = hex(8).also { qrTickets += it }
    @Synchronized fun createSession(phone: String, areaCode: String = "86"): String = newToken(userFor(areaCode, phone))
    @Synchronized fun addDevice(token: String, name: String, mask: String) { tokens[token]!!.devices += Device(name, "Android", mask) }
    @Synchronized fun setFaq(vararg qa: Pair<String, String>) { faq = qa.toList() }
    @Synchronized fun setNodes(vararg list: Node) { nodes = list.toList() }
    @Synchronized fun userByPhone(phone: String): User? = users.find { it.phone == phone }
    @Synchronized fun timeLeft(token: String): Long = tokens[token]!!.let { settle(it); secs(it) }
    @Synchronized fun isCounting(token: String): Boolean = tokens[token]!!.let { settle(it); it.since > 0 }
    @Synchronized fun givePackageTime(token: String, seconds: Long) {
        val u = tokens[token]!!
        settle(u); u.leftMs += seconds * 1000; u.sumSeconds += seconds
    }
    @Synchronized fun advanceClock(seconds: Long) { clockOffset += seconds * 1000 }
    @Synchronized fun setWechatUser(code: String, unionid: String, nickname: String = "微信用户") {
        wxCodes[code] = mapOf("openid" to "o_$unionid", "unionid" to unionid, "nickname" to nickname, "sex" to 1,
            "province" to "Guangdong", "city" to "Shenzhen", "country" to "CN", "headimgurl" to "", "privilege" to listOf<String>())
    }
    @Synchronized fun replyAsStaff(feedbackId: String, content: String, close: Boolean = false) {
        val f = feedbacks.first { it.id == feedbackId }
        f.msgs += Msg("2", content, listOf()); f.isNew = "1"
        if (close) f.status = "2"
    }

    // ---- plumbing ----
    private fun now() = System.currentTimeMillis() + clockOffset
    private fun hex(n: Int) = UUID.randomUUID().toString().replace("-", "").take(n)
    private fun fmt(ms: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(ms))

    private fun settle(u: User) {
        if (u.since == 0L) return
        val t = now()
        u.leftMs = maxOf(0L, u.leftMs - (t - u.since))
        u.since = if (u.leftMs == 0L) 0L else t
    }

    private fun secs(u: User) = (u.leftMs + 999) / 1000 // whole seconds left, 0 only when none is left

    private fun userFor(area: String, phone: String) = users.find { it.phone == phone && it.areaCode == area }
        ?: User((users.maxOfOrNull { it.id } ?: 10000) + 1, area, phone).also { users += it }

    private fun newToken(u: User) = hex(32).also { tokens[it] = u }

    private fun user(r: Req) = tokens[r["token"]] ?: throw Fail(10010, "登录已失效, 请重新登录")

    private fun area(r: Req) = r["area_code"].filter { it.isDigit() }.ifEmpty { "86" }

    private fun checkCode(r: Req): String {
        val phone = r.need("phone")
        val sent = sms[phone]
        if (sent == null || sent.first != area(r) || sent.second != r["code"]) throw Fail(10001, "验证码错误")
        sms.remove(phone)
        return phone
    }

    private fun register(u: User, r: Req) {
        val id = r["android_id"]
        if (id.isNotEmpty() && u.devices.none { it.mask == id }) u.devices += Device(r["device_name"].ifEmpty { "我的设备" }, "Android", id)
    }

    private fun maxDevices(u: User) = 3 + u.slotOrders.sum()

    private fun userMap(u: User, r: Req): Map<String, Any> {
        settle(u)
        return mapOf("id" to "${u.id}", "unique_id" to "KG${u.id}", "email" to "", "code" to "", "phone" to u.phone,
            "point" to "0", "expire_time" to (if (u.leftMs > 0) fmt(now() + u.leftMs) else ""), "create_time" to fmt(u.created.time),
            "max_online" to "${maxDevices(u)}", "is_expired" to (if (u.leftMs > 0) 0 else 1), "balance" to "0.00",
            "client_ip" to r.ex.remoteAddress.address.hostAddress, "avatar" to u.avatar, "certify_status" to u.certify[0],
            "real_name" to u.certify[1], "id_code" to u.certify[2])
    }

    private fun loginData(u: User, token: String, r: Req): Map<String, Any?> {
        val user = userMap(u, r)
        return mapOf("token" to token, "user" to user, "package_time_start" to (u.since > 0), "redo_login" to "0",
            "forbidden" to "0", "login_msg" to "", "wechat" to u.wechat,
            "is_new_user" to (if (u.trialTaken || u.sumSeconds > 0) 0 else 1),
            "package_time" to mapOf("id" to "${u.id}", "user_id" to "${u.id}", "seconds" to "${u.sumSeconds}",
                "left" to "${secs(u)}", "is_cn" to "0", "time" to fmt(now())))
    }

    private fun login(u: User, r: Req): Map<String, Any?> { register(u, r); return loginData(u, newToken(u), r) }

    private fun packageTime(u: User) = mapOf("is_start" to (if (u.since > 0) 1 else 0), "left" to secs(u), "sum" to u.sumSeconds)

    private fun wechatBean(u: User, p: Map<String, Any?>): MutableMap<String, String> {
        val s = { k: String -> p[k]?.toString()?.removeSuffix(".0") ?: "" }
        return mutableMapOf("id" to "${u.id}", "user_id" to "${u.id}", "union_id" to s("unionid"), "open_id" to s("openid"),
            "nickname" to s("nickname"), "sex" to s("sex"), "province" to s("province"), "city" to s("city"),
            "country" to s("country"), "head_img_url" to s("headimgurl"), "privilege" to "", "create_time" to fmt(now()), "update_time" to fmt(now()))
    }

    private fun byUnion(union: String) = users.find { it.wechat?.get("union_id") == union }

    private fun feedback(r: Req, u: User, key: String) =
        feedbacks.find { it.id == r[key] && it.userId == u.id } ?: throw Fail(10001, "反馈不存在")

    // 实名信息: 客户端用 enCryptKey 加密 (AES/ECB, Base64)
    private fun decrypt(s: String) = String(Cipher.getInstance("AES/ECB/PKCS5Padding")
        .apply { init(Cipher.DECRYPT_MODE, SecretKeySpec(ENCRYPT_KEY.toByteArray(), "AES")) }
        .doFinal(Base64.getDecoder().decode(s)))

    private fun imgs(s: String) = s.split(',').map { it.trim() }.filter { it.isNotEmpty() }.map { mapOf("img_url" to it) }

    private fun route(r: Req): Any? {
        val path = r.ex.requestURI.path
        return when (path) {
            "/sms/send" -> {
                val phone = r.need("phone")
                if (phone.length !in 5..15 || !phone.all { it.isDigit() }) throw Fail(10001, "手机号格式不正确")
                sms[phone] = area(r) to "%06d".format(Random.nextInt(1000000))
                Ok(mapOf<String, Any>(), "验证码已发送")
            }
            "/user/login-with-phone" -> try {
                val phone = checkCode(r)
                login(userFor(area(r), phone), r)
            } catch (e: Fail) { throw Fail(e.code, e.message!!, mapOf("login_msg" to e.message)) }
            "/user/login" -> {
                val p = wxCodes[r["code"]] ?: throw Fail(10001, "微信授权失败", mapOf("login_msg" to "微信授权失败"))
                val u = byUnion(p["unionid"].toString())
                if (u != null) login(u, r) else {
                    val sns = hex(16).also { pendingSns[it] = p }
                    throw Fail(20000, "请绑定手机号", mapOf("sns_id" to sns, "login_msg" to "请绑定手机号"))
                }
            }
            "/user/register" -> {
                val p = pendingSns[r["sns_id"]] ?: throw Fail(10001, "微信授权已失效, 请重新登录")
                val phone = checkCode(r)
                val u = userFor(area(r), phone)
                if (u.wechat != null && u.wechat!!["union_id"] != p["unionid"]) throw Fail(10001, "该手机号已绑定其他微信")
                u.wechat = wechatBean(u, p)
                pendingSns.remove(r["sns_id"])
                register(u, r)
                val m = userMap(u, r)
                m + mapOf("id" to u.id, "token" to newToken(u), "code" to 0, "point" to 0, "cn_expire_time" to "",
                    "max_online" to maxDevices(u), "is_cn_expired" to 0, "is_overseas" to 0)
            }
            "/config/v2" -> mapOf("title" to "快滚加速器", "tips" to "开启计时后开始扣除时长", "login_notice" to "",
                "index_notice_url" to "${r.base}/protocol", "is_show_new_products" to "1")
            "/activity/config-v2" -> mapOf("id" to "1", "index_url_type" to "JUMP_PAGE", "index_bg_url" to "${r.base}/files/promo",
                "index_jump_url" to "PRODUCT", "index_show_type" to 1, "adv_url_type" to "JUMP_PAGE", "adv_bg_url" to "${r.base}/files/promo",
                "adv_jump_url" to "FEEDBACK", "promotion_url_type" to "NONE", "promotion_bg_url" to "", "promotion_jump_url" to "")
            "/help/faq-v2" -> mapOf("list" to faq.mapIndexed { i, q -> mapOf("id" to "${i + 1}", "title" to q.first) })
            "/help/info" -> faq.getOrNull((r.query["id"]?.toIntOrNull() ?: 0) - 1)?.let { "<html><body><h3>${it.first}</h3><p>${it.second}</p></body></html>" }
                ?: throw Fail(404, "not found")
            "/protocol", "/protocol/privacy" -> "<html><body><h3>快滚加速器${if (path.endsWith("privacy")) "隐私政策" else "服务条款"}</h3></body></html>"
            "/feedback/type-list" -> feedbackTypes
            "/product/list-v2" -> products
            "/product/online-device" -> onlineProducts
            "/firebase/register" -> { tokens[r["token"]]?.firebaseToken = r["firebase_token"]; null }
            "/sns/oauth2/access_token" -> {
                val p = wxCodes[r.query["code"]] ?: return mapOf("errcode" to 40029, "errmsg" to "invalid code")
                val at = hex(24).also { wxTokens[it] = p }
                mapOf("access_token" to at, "expires_in" to 7200, "refresh_token" to hex(24), "openid" to p["openid"],
                    "scope" to "snsapi_userinfo", "unionid" to p["unionid"])
            }
            "/sns/userinfo" -> wxTokens[r.query["access_token"]]?.takeIf { it["openid"] == r.query["openid"] }
                ?: mapOf("errcode" to 40001, "errmsg" to "invalid credential")
            else -> authed(path, r, user(r))
        }
    }

    private fun authed(path: String, r: Req, u: User): Any? = when (path) {
        "/user/info" -> { register(u, r); loginData(u, r["token"], r) }
        "/user/bind-phone" -> {
            val phone = checkCode(r)
            if (users.any { it !== u && it.phone == phone }) throw Fail(10001, "该手机号已被其他账号绑定")
            u.phone = phone; u.areaCode = area(r); null
        }
        "/user/bind-wechat" -> {
            val union = r.need("union_id")
            if (byUnion(union).let { it != null && it !== u }) throw Fail(10001, "该微信已绑定其他账号")
            u.wechat = wechatBean(u, mapOf("unionid" to union, "openid" to r["open_id"], "nickname" to r["nickname"], "sex" to r["sex"],
                "province" to r["province"], "city" to r["city"], "country" to r["country"], "headimgurl" to r["head_img_url"]))
            loginData(u, r["token"], r)
        }
        "/user/un-bind-wechat" -> {
            if (u.phone.isEmpty()) throw Fail(10001, "请先绑定手机号")
            u.wechat = null; loginData(u, r["token"], r)
        }
        "/user/destroy-account" -> { users.remove(u); tokens.values.removeAll { it === u }; mapOf<String, Any>() }
        "/user/logout" -> { tokens.remove(r["token"]); null }
        "/user/certify" -> {
            u.pendingCertify = arrayOf(hex(16), decrypt(r.need("name")), decrypt(r.need("id_card")))
            mapOf("certify_id" to u.pendingCertify!![0], "url" to "")
        }
        "/user/certify-verify" -> {
            val p = u.pendingCertify?.takeIf { it[0] == r["certify_id"] } ?: throw Fail(10001, "认证信息不存在")
            u.certify = arrayOf("1", p[1], p[2]); u.pendingCertify = null
            mapOf("certify_status" to "1")
        }
        "/user/can-buy-device" -> { settle(u); mapOf("purchase" to if (u.leftMs > 0) 1 else 0) }
        "/upload/avatar" -> {
            val bytes = r.files.values.firstOrNull()?.takeIf { it.isNotEmpty() } ?: throw Fail(10001, "请选择图片")
            val key = hex(16).also { files[it] = bytes }
            u.avatar = "${r.base}/files/$key"
            mapOf("url" to u.avatar)
        }
        "/connect/start-counting" -> {
            settle(u)
            if (u.leftMs <= 0) throw Fail(10001, "剩余时长不足, 请先购买套餐")
            if (u.since == 0L) u.since = now()
            packageTime(u)
        }
        "/connect/stop-counting" -> { settle(u); u.since = 0; packageTime(u) }
        "/connect/list" -> {
            register(u, r); settle(u)
            mapOf("usage_ratio" to "${u.devices.size}/${maxDevices(u)}", "desc" to "当前账号最多可同时在${maxDevices(u)}台设备上登录",
                "judge_days" to "${u.leftMs / 86400000}", "count" to maxDevices(u),
                "conncts" to u.devices.map { mapOf("name" to it.name, "tag_name" to it.tagName, "mask" to it.mask) },
                "online_order" to u.slotOrders.map { mapOf("count" to it) })
        }
        "/user/set-device-name" -> {
            val d = u.devices.find { it.mask == r["mask"] } ?: throw Fail(10001, "设备不存在")
            d.name = URLDecoder.decode(r.need("name"), "UTF-8"); null
        }
        "/connect/delete-device" -> { if (!u.devices.removeAll { it.mask == r["mask"] }) throw Fail(10001, "设备不存在"); null }
        "/feedback/get-up-token" -> mapOf("token" to hex(32))
        "/upload/cos-token" -> {
            val key = hex(16).also { pendingUploads += it }
            mapOf("url" to "${r.base}/files/$key", "key" to key, "token" to hex(32))
        }
        "/feedback/add-feedback" -> {
            val type = feedbackTypes.find { it["id"] == r["type"] || it["name"] == r["type"] } ?: throw Fail(10001, "请选择反馈类型")
            val f = Feedback("${feedbacks.size + 1}", u.id, type["name"]!!)
            f.msgs += Msg("1", r.need("content"), imgs(r["imgs"]))
            feedbacks += f; null
        }
        "/feedback/feedback-list" -> feedbacks.filter { it.userId == u.id && it.status == r["status"].ifEmpty { "1" } }
            .map { mapOf("id" to it.id, "issues" to it.msgs[0].content, "type_text" to it.type, "is_new" to it.isNew) }
        "/feedback/feedback-detail" -> feedback(r, u, "id").let { it.isNew = "0"; it.msgs }
        "/feedback/reply-feedback" -> { feedback(r, u, "feedback_id").msgs += Msg("1", r.need("content"), imgs(r["imgs"])); null }
        "/order/list" -> orders.filter { it.first === u }.map { it.second }
        "/order/pre-order" -> {
            val p = (products + onlineProducts).find { it["id"] == r["sku"] } ?: throw Fail(10001, "商品不存在")
            val no = fmt(now()).filter { it.isDigit() } + hex(6)
            orders += u to mapOf("trade_no" to no, "subject" to "${p["title"]}", "time" to fmt(now()),
                "total_amount" to "${p["price"] ?: "6.00"}", "status" to "0", "status_text" to "待支付")
            mapOf("trade_no" to no)
        }
        "/order/google-verify" -> throw Fail(10001, "支付未完成, 订单未到账")
        "/server/list-v2" -> mapOf("node_list" to nodes.map {
            mapOf("id" to it.id, "server_name" to it.serverName, "server_ip" to it.serverIp, "port" to it.port,
                "extra_type" to it.extraType, "udp_ping_ip" to it.udpPingIp)
        })
        "/welfare/fresh-trial" -> {
            if (u.trialTaken || u.sumSeconds > 0) throw Fail(10001, "新人福利仅限新用户领取一次")
            settle(u); u.trialTaken = true; u.leftMs += 7200_000; u.sumSeconds += 7200
            mapOf("hours" to 2)
        }
        "/auth/qr-login" -> { if (!qrTickets.remove(r["ticket"])) throw Fail(10001, "二维码已失效, 请刷新后重试"); null }
        else -> throw Fail(404, "not found")
    }

    @Synchronized
    private fun handle(ex: HttpExchange, raw: ByteArray) {
        try {
            val path = ex.requestURI.path
            if (path.startsWith("/files/")) return file(ex, path.removePrefix("/files/"), raw)
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val body = HashMap<String, String>()
            val upload = HashMap<String, ByteArray>()
            if (type.startsWith("multipart/")) multipart(raw, type.substringAfter("boundary=").trim('"'), body, upload)
            else if (raw.isNotEmpty() && type.contains("json")) JsonParser.parseString(String(raw, Charsets.UTF_8)).asJsonObject.entrySet()
                .forEach { (k, v) -> body[k] = if (v.isJsonPrimitive) v.asString else v.toString() }
            val result = try {
                when (val it = route(Req(ex, body, upload))) {
                    is String -> it
                    is Ok -> mapOf("code" to 200, "msg" to it.msg, "data" to it.data)
                    else -> if (path.startsWith("/sns/")) it else mapOf("code" to 200, "msg" to "success", "data" to it)
                }
            } catch (f: Fail) {
                mapOf("code" to f.code, "msg" to f.message, "data" to f.data)
            }
            if (result is String) send(ex, 200, "text/html; charset=utf-8", result.toByteArray())
            else send(ex, 200, "application/json; charset=utf-8", gson.toJson(result).toByteArray())
        } catch (e: Exception) {
            send(ex, 500, "text/plain", e.toString().toByteArray())
        }
    }

    private fun file(ex: HttpExchange, key: String, raw: ByteArray) {
        if (ex.requestMethod == "GET") {
            val b = files[key] ?: if (key == "promo") PIXEL else null
            return if (b == null) send(ex, 404, "text/plain", byteArrayOf()) else send(ex, 200, "image/*", b)
        }
        if (!pendingUploads.remove(key)) return send(ex, 403, "text/plain", byteArrayOf())
        val parts = HashMap<String, ByteArray>()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        if (type.startsWith("multipart/")) multipart(raw, type.substringAfter("boundary=").trim('"'), HashMap(), parts)
        files[key] = parts.values.firstOrNull() ?: raw
        send(ex, 200, "application/json", gson.toJson(mapOf("key" to key)).toByteArray())
    }

    private fun multipart(raw: ByteArray, boundary: String, fields: MutableMap<String, String>, out: MutableMap<String, ByteArray>) {
        val text = String(raw, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val head = part.substringBefore("\r\n\r\n")
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            if ("filename=" in head) out[name] = content.toByteArray(Charsets.ISO_8859_1)
            else fields[name] = String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        ex.close()
    }

    companion object {
        private val PIXEL = Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACH5BAEAAAAALAAAAAABAAEAAAICRAEAOw==")

        @JvmStatic
        fun main(args: Array<String>) {
            val port = ApiServer().start(args.firstOrNull()?.toInt() ?: 8080)
            println("ApiServer listening on http://127.0.0.1:$port")
        }
    }
}
