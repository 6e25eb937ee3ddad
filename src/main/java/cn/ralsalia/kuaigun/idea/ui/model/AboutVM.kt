package cn.ralsalia.kuaigun.idea.ui.model

/**
 * 关于我们
 */
class AboutVM : BaseViewModel()
