/*
 * Event with no data, so subscribers react to its type alone.
 */
package cn.ralsalia.kuaigun.idea.app.event

class ChangeTimeEvent : BaseEvent()
