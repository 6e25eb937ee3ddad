/*
 * Event that carries a read-only message string to its EventBus subscribers.
 */
package cn.ralsalia.kuaigun.idea.app.event

class GameQueryEvent(val msg: String) : BaseEvent()
