package cn.ralsalia.kuaigun.idea.ext

import cn.ralsalia.kuaigun.idea.config.Setting

fun isLogin(): Boolean = Setting.Account.token.isNotEmpty()

//是否第一次(还未同意隐私协议)
fun isFirstProtocol(): Boolean = Setting.Tab.firstProtocol

fun setNoShowProtocol() {
    Setting.Tab.firstProtocol = false
}
