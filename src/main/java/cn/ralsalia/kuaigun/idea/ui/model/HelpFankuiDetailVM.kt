package cn.ralsalia.kuaigun.idea.ui.model

/**
 * 问题详情(页面内容由 WebView 加载)
 */
class HelpFankuiDetailVM : BaseViewModel()
