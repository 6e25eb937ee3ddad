/*
 * Context wrapper over mApplication, so first use must follow App.onCreate.
 */
package cn.ralsalia.kuaigun.idea

import android.content.ContextWrapper

object AppContext : ContextWrapper(mApplication)
