/*
 * Supplies a new SimpleDateFormat for "yyyy-MM-dd HH:mm:ss" on each call.
 */
package cn.ralsalia.kuaigun.idea.ui.fragment

import java.text.SimpleDateFormat

internal object DateTimeFormatFactory: () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }
}
