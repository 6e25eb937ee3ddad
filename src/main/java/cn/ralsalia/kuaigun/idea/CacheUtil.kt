package cn.ralsalia.kuaigun.idea

import cn.ralsalia.kuaigun.idea.config.Setting
import cn.ralsalia.kuaigun.idea.entity.AppAdvertising
import cn.ralsalia.kuaigun.idea.entity.AppIpEntity
import cn.ralsalia.kuaigun.idea.entity.LoginEntity
import cn.ralsalia.kuaigun.idea.entity.UserRegisterEntity
import cn.ralsalia.kuaigun.idea.ext.errorToast

//把接口返回的数据存入 Setting
object CacheUtil {

    //登录/刷新用户信息
    fun saveUserInfo(entity: LoginEntity) {
        if (!entity.token.isNullOrEmpty()) Setting.Account.token = entity.token!!
        entity.user?.let {
            Setting.Account.userId = it.id.orEmpty()
            Setting.Account.phone = it.phone.orEmpty()
            Setting.Account.email = it.email.orEmpty()
            Setting.Account.expireTime = it.expire_time.orEmpty()
            Setting.Account.is_expired = it.is_expired
            Setting.Account.avatar = it.avatar.orEmpty()
            Setting.Account.clientIp = it.client_ip.orEmpty()
        }
        //绑定的微信
        val wechat = entity.wechat
        Setting.Account.nickName = wechat?.nickname.orEmpty()
        Setting.Account.union_id = wechat?.union_id.orEmpty()
        Setting.Account.open_id = wechat?.open_id.orEmpty()
        Setting.Account.head_img_url = wechat?.head_img_url.orEmpty()
        Setting.Account.sex = wechat?.sex?.toIntOrNull() ?: 0
        Setting.Account.province = wechat?.province.orEmpty()
        Setting.Account.city = wechat?.city.orEmpty()
        Setting.Account.country = wechat?.country.orEmpty()
        entity.package_time?.let { Setting.Account.seconds = it.left.orEmpty() }
        Setting.Account.package_time_start = entity.package_time_start ?: false
        Setting.Account.is_new_user = entity.is_new_user
        Setting.Account.redo_login = entity.redo_login.orEmpty()
        Setting.Account.forbidden = entity.forbidden.orEmpty()
        Setting.Account.login_msg = entity.login_msg.orEmpty()
    }

    //微信新用户绑定手机号(注册)后
    fun saveWechatLoginInfo(entity: UserRegisterEntity) {
        Setting.Account.token = entity.token.orEmpty()
        Setting.Account.userId = entity.id.toString()
        Setting.Account.phone = entity.phone.orEmpty()
        Setting.Account.email = entity.email.orEmpty()
        Setting.Account.expireTime = entity.expire_time.orEmpty()
        Setting.Account.is_expired = entity.is_expired
        Setting.Account.avatar = entity.avatar.orEmpty()
        Setting.Account.clientIp = entity.client_ip.orEmpty()
    }

    fun saveConfigV2(entity: AppIpEntity) {
        Setting.Account.title = entity.title.orEmpty()
        Setting.Account.tips = entity.tips.orEmpty()
        Setting.Account.login_notice = entity.login_notice.orEmpty()
        Setting.Account.index_notice_url = entity.index_notice_url.orEmpty()
        Setting.Account.is_show_new_products = entity.is_show_new_products ?: "1"
    }

    fun saveActivityV2(entity: AppAdvertising) {
        Setting.Account.index_url_type = entity.index_url_type.orEmpty()
        Setting.Account.index_bg_url = entity.index_bg_url.orEmpty()
        Setting.Account.index_jump_url = entity.index_jump_url.orEmpty()
        Setting.Account.index_show_type = entity.index_show_type.toString()
        Setting.Account.adv_url_type = entity.adv_url_type.orEmpty()
        Setting.Account.adv_bg_url = entity.adv_bg_url.orEmpty()
        Setting.Account.adv_jump_url = entity.adv_jump_url.orEmpty()
        Setting.Account.promotion_url_type = entity.promotion_url_type.orEmpty()
        Setting.Account.promotion_bg_url = entity.promotion_bg_url.orEmpty()
        Setting.Account.promotion_jump_url = entity.promotion_jump_url.orEmpty()
    }

    //登录异常: 记下原因并提示, 需要重新登录或被禁用时清除账号
    fun loginException(entity: LoginEntity?) {
        if (entity?.redo_login == "1" || entity?.forbidden == "1") {
            Preference.clearAccount()
        }
        Setting.Account.redo_login = entity?.redo_login.orEmpty()
        Setting.Account.forbidden = entity?.forbidden.orEmpty()
        Setting.Account.login_msg = entity?.login_msg.orEmpty()
        if (Setting.Account.login_msg.isNotEmpty()) {
            errorToast(Setting.Account.login_msg)
        }
    }
}
