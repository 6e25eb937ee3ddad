/*
 * Event with no data, so subscribers act on its type alone once it is posted.
 */
package cn.ralsalia.kuaigun.idea.app.event

class WeChatSuccessEvent : BaseEvent()
