package cn.ralsalia.kuaigun.idea.base

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

//EventBus 注册管理: 没有 @Subscribe 方法的页面不注册(EventBus 会抛异常)
class EventBusManager private constructor() {

    companion object {
        private val instance = EventBusManager()

        @JvmStatic
        fun getInstance(): EventBusManager? = instance
    }

    fun register(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (!bus.isRegistered(subscriber) && hasSubscribeMethod(subscriber.javaClass)) {
            bus.register(subscriber)
        }
    }

    fun unregister(subscriber: Any) {
        val bus = EventBus.getDefault()
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber)
        }
    }

    private fun hasSubscribeMethod(clazz: Class<*>): Boolean {
        var c: Class<*>? = clazz
        while (c != null && !c.name.startsWith("java.") && !c.name.startsWith("android.") && !c.name.startsWith("androidx.")) {
            try {
                if (c.declaredMethods.any { it.isAnnotationPresent(Subscribe::class.java) }) return true
            } catch (e: LinkageError) {
                return true //交给 EventBus 自己判断
            }
            c = c.superclass
        }
        return false
    }
}
