/*
 * Groups named settings into nested singleton objects whose properties each delegate their getter
 * and setter to a Preference built from a string key and a default value, so callers read and
 * assign them like plain fields. The default's type fixes each property's type: String, Int or
 * Boolean. NodeLine, Account and Tab only split the keys by area. They hold no state beyond their
 * delegates, and no call order is needed between them.
 */
package cn.ralsalia.kuaigun.idea.config

import cn.ralsalia.kuaigun.idea.Preference

object Setting {
    object NodeLine {
        /**
         * The property name udpPingIp differs from its key "serverudpip", so anything that looks
         * the value up by key must use the key string.
         */
        var udpPingIp: String by Preference("serverudpip", "")
    }


    /**
     * Most properties use their own name as the key, but a few keys differ, so search by key
     * rather than by property name. Changing a key string binds the property to a different entry
     * rather than renaming the existing one.
     */
    object Account {
        var token: String by Preference("token", "")
        var deToken: String by Preference("detoken", "")

        var redo_login: String by Preference("redo_login", "")
        var forbidden: String by Preference("forbidden", "")
        var followWechat: String by Preference("follow_wechat", "")
        var login_msg: String by Preference("login_msg", "")
        var clientIp: String by Preference("clientIp", "")
        var userId: String by Preference("userId", "")

        /**
         * The Int flags here and is_new_user default to 0.
         */
        var is_expired: Int by Preference("is_expired", 0)
        var phone: String by Preference("phone", "")
        var email: String by Preference("email", "")
        var expireTime: String by Preference("expireTime", "")
        var is_new_user: Int by Preference("is_new_user", 0)
        var avatar: String by Preference("avatar", "")
        var area_code: String by Preference("area_code", "")

        var package_time_start: Boolean by Preference("package_time_start", false)

        var nickName: String by Preference("nickName", "")
        var sns_id: String by Preference("sns_id", "")

        var seconds: String by Preference("seconds", "")
        var left: String by Preference("left", "")
        var userIp: String by Preference("userIp", "")
        var compressImage: String by Preference("compressImage", "")
        var firebase_token: String by Preference("firebase_token", "")
        /**
         * The key is "wxlogincode", not the property name.
         */
        var wechat_login_code: String by Preference("wxlogincode", "")

        var buyGoogleNOAddTime: Boolean by Preference("buyGoogleNOAddTime", false)
        var googlesku: String by Preference("googlesku", "")
        var googlepurchase_token: String by Preference("googlepurchase_token", "")
        var googletradeno: String by Preference("googletradeno", "")


        var index_url_type: String by Preference("index_url_type", "")
        var index_bg_url: String by Preference("index_bg_url", "")
        var index_jump_url: String by Preference("index_jump_url", "")
        var index_show_type: String by Preference("index_show_type", "")

        var adv_url_type: String by Preference("adv_url_type", "")
        var adv_jump_url: String by Preference("adv_jump_url", "")


        var promotion_url_type: String by Preference("promotion_url_type", "")
        var promotion_bg_url: String by Preference("promotion_bg_url", "")
        var promotion_jump_url: String by Preference("promotion_jump_url", "")
        var adv_bg_url: String by Preference("adv_bg_url", "")

        /**
         * This is bound to the same key, "avatar", as avatar above. Because it is a val, it only
         * exposes the getter, so updates have to be made through avatar.
         */
        val headImageUrl: String by Preference("avatar", "")
        var union_id: String by Preference("union_id", "")
        var open_id: String by Preference("open_id", "")
        var head_img_url: String by Preference("head_img_url", "")
        var sex: Int by Preference("sex", 0)
        var province: String by Preference("province", "")
        var city: String by Preference("city", "")
        var country: String by Preference("country", "")

        var set_language: Boolean by Preference("set_language", false)
        var language: String by Preference("language", "")
        var qiniu_token: String by Preference("qiniu_token", "")
        var lookVedioNumber: String by Preference("lookVedioNumber", "")
        /**
         * Unlike the other String settings, which default to an empty string, this one defaults to
         * "1".
         */
        var is_show_new_products: String by Preference("is_show_new_products", "1")
        var login_notice: String by Preference("login_notice", "")
        var tips: String by Preference("tips", "")
        var title: String by Preference("title", "")
        var index_notice_url: String by Preference("index_notice_url", "")
        var serverName: String by Preference("serverName", "")
        var serverIp: String by Preference("serverIp", "")
        var serverId: String by Preference("serverId", "")
        var extraType: String by Preference("extraType", "")
        var SPEEDDIALOG: Boolean by Preference("SPEEDDIALOG", false)
        /**
         * The key is "model", not "MODELS".
         */
        var MODELS: Boolean by Preference("model", false)
        var show_type1: Boolean by Preference("show_type1", false)
        var device_count: Int by Preference("device_count", 0)
        var purchase: Int by Preference("purchase", 0)
        var judge_days: String by Preference("judge_days", "")
    }

    /**
     * These settings come in two parallel sets. The active-prefixed ones pair with the plain ones:
     * activeindex/index, activeproduct/product, activeuser/user. Each set carries a colour as
     * three separate Int components for red, green and blue, all defaulting to 0.
     */
    object Tab
    {

        var activeindex: String by Preference("activeindex", "")
        var activeproduct: String by Preference("activeproduct", "")
        var activeuser: String by Preference("activeuser", "")
        var activered: Int by Preference("activered", 0)
        var activegreen: Int by Preference("activegreen", 0)
        var activeblue: Int by Preference("activeblue", 0)

        var index: String by Preference("index", "")
        var product: String by Preference("product", "")
        var user: String by Preference("user", "")
        var colorred: Int by Preference("colorred", 0)
        var colorgreen: Int by Preference("colorgreen", 0)
        var colorblue: Int by Preference("colorblue", 0)

        // This is the only Boolean in the document that defaults to true. Its key is lowercase
        // "firstprotocol", which differs in case from the property name.
        var firstProtocol:Boolean by Preference("firstprotocol",true)
    }
}
