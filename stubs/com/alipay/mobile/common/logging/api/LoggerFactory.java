/*
 * Stand-in for the mPaaS logging LoggerFactory (proprietary, not on any registry): the trace logger writes to
 * android.util.Log. Written from the callers; not Alipay code.
 */
package com.alipay.mobile.common.logging.api;

import android.util.Log;

public class LoggerFactory {
    private static final TraceLogger TRACE_LOGGER = new TraceLogger();

    public static TraceLogger getTraceLogger() {
        return TRACE_LOGGER;
    }

    public static class TraceLogger {
        public void debug(String tag, String msg) {
            Log.d(tag, msg);
        }
    }
}
