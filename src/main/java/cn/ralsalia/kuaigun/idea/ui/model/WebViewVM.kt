package cn.ralsalia.kuaigun.idea.ui.model

/**
 * 网页
 */
class WebViewVM : BaseViewModel()
