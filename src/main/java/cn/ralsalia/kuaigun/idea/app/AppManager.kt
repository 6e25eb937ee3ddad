package cn.ralsalia.kuaigun.idea.app

import android.app.Activity
import java.util.Stack

//Activity 栈管理
class AppManager private constructor() {

    private val activityStack = Stack<Activity>()

    companion object {
        private val instance = AppManager()

        @JvmStatic
        fun getInstance(): AppManager = instance
    }

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun finishActivity(activity: Activity) {
        activityStack.remove(activity)
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    fun finishActivity(cls: Class<*>) {
        activityStack.filter { it.javaClass == cls }.forEach { finishActivity(it) }
    }
}
