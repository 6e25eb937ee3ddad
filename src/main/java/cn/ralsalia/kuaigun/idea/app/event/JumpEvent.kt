package cn.ralsalia.kuaigun.idea.app.event

/**
 * 跳转主界面
 */
class JumpEvent : BaseEvent()
