/*
 * Event that carries one read-only message string through the default EventBus.
 */
package cn.ralsalia.kuaigun.idea.app.event

class WxLoginEvent(val msg: String) : BaseEvent()
