/*
 * Event that carries a NodeItem in a var property, so receivers can reassign it.
 */
package cn.ralsalia.kuaigun.idea.app.event

import cn.ralsalia.kuaigun.idea.entity.ServerEntity

class SocketLineEvent(var entity: ServerEntity.NodeItem) : BaseEvent()
