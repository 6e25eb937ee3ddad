package cn.ralsalia.kuaigun.idea.app.event

/**
 * 连接透明加速时开启网速测试
 */
class NetTestEvent : BaseEvent()
