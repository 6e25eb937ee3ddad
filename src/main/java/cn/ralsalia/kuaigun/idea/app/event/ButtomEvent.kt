/*
 * Event that carries one integer code to its subscribers when posted.
 */
package cn.ralsalia.kuaigun.idea.app.event

class ButtomEvent(val event: Int) : BaseEvent()
