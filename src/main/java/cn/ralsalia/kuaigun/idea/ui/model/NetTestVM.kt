package cn.ralsalia.kuaigun.idea.ui.model

/**
 * 网络测试(ping 在页面里进行)
 */
class NetTestVM : BaseViewModel()
