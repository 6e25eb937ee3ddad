/*
 * Event with no data, posted on the default EventBus, where only its type matters.
 */
package cn.ralsalia.kuaigun.idea.app.event

class ExitAccountEvent : BaseEvent()
