/*
 * Event that carries one read-only string to subscribers of this type.
 */
package cn.ralsalia.kuaigun.idea.app.event

class FireBaseEvent(val ticket:String) :  BaseEvent()
