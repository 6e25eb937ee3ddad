package com.mpaas.ocr.biz.model.detect;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * 在一个后台线程上依次处理消息
 */
class WorkHandler {
    interface Callback {
        void handleMessage(int what);
    }

    private final Callback mCallback;
    private Handler mHandler;

    WorkHandler(Callback callback) {
        mCallback = callback;
    }

    /**
     * Must run before sendMessage, since until then messages are dropped. The daemon thread does
     * not keep the process alive.
     */
    void init() {
        HandlerThread thread = new HandlerThread("mpaas_ocr_detect");
        thread.setDaemon(true);
        thread.start();
        mHandler = new Handler(thread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                mCallback.handleMessage(msg.what);
                // Returning true marks the message as handled by this callback.
                return true;
            }
        });
    }

    void sendMessage(int what) {
        if (mHandler != null) {
            mHandler.sendEmptyMessage(what);
        }
    }

    /**
     * 处理完已发出的消息后结束后台线程
     */
    void quit() {
        if (mHandler != null) {
            // Messages sent after this are not delivered. Before init this does nothing.
            mHandler.getLooper().quitSafely();
        }
    }
}
