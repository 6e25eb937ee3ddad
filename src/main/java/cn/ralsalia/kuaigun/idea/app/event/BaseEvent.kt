/*
 * Base class whose post() sends this instance on the default EventBus.
 */
package cn.ralsalia.kuaigun.idea.app.event

import org.greenrobot.eventbus.EventBus

open class BaseEvent{
    fun post() {
        EventBus.getDefault().post(this)
    }
}
