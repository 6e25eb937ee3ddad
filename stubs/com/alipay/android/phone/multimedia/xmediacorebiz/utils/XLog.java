/*
 * Stand-in for Alipay xMediaCore's XLog (proprietary, not on any registry): logs through android.util.Log.
 * Written from the callers; not Alipay code.
 */
package com.alipay.android.phone.multimedia.xmediacorebiz.utils;

import android.util.Log;

public class XLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
