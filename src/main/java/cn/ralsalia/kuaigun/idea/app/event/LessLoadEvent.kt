/*
 * Event with no data, so receiving this type is the whole signal.
 */
package cn.ralsalia.kuaigun.idea.app.event

class LessLoadEvent : BaseEvent()
