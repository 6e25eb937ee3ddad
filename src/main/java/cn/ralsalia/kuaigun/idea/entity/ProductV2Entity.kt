/*
 * Mutable holder for one product's fields, all nullable strings that start as null, including
 * prices and descriptions per payment channel in Chinese and English variants.
 */
package cn.ralsalia.kuaigun.idea.entity

class ProductV2Entity {
    var id: String? = null
    var duration: String? = null
    var period: String? = null
    var price: String? = null
    var unit: String? = null
    var month: String? = null
    var title: String? = null
    var badge_url: String? = null
    var type: String? = null
    var in_app_price: String? = null
    var in_app_description: String? = null
    var in_app_description_en: String? = null
    var unit_price_desc: String? = null
    var wechat_price: String? = null
    var alipay_price: String? = null
    var paypal_price: String? = null
    var paypal_price_rmb: String? = null
    var wechat_description: String? = null
    var alipay_description: String? = null
    var paypal_description: String? = null
    var wechat_description_en: String? = null
    var alipay_description_en: String? = null
    var paypal_description_en: String? = null
}
