/*
 * Has the same shape as WxLoginEvent but is a separate type, so subscribers receive the two
 * separately.
 */
package cn.ralsalia.kuaigun.idea.app.event

class WxLoginInfoEvent(val msg: String) : BaseEvent()
