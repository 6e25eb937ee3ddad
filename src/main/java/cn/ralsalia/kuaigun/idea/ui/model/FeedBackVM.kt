package cn.ralsalia.kuaigun.idea.ui.model

/**
 * 我的反馈(处理中/已完成 两个页签)
 */
class FeedBackVM : BaseViewModel()
