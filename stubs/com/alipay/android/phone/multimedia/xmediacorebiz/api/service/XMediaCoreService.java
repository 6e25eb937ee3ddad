/*
 * Stand-in for Alipay xMediaCore (proprietary, not on any registry; used only by com.mpaas.ocr.widget.CameraView): 
 * the xMediaCore service host. The stand-in hosts no service: starting one reports error 1 and every request
 * is answered with error 1. Written from the callers; not Alipay code.
 */
package com.alipay.android.phone.multimedia.xmediacorebiz.api.service;

public class XMediaCoreService {
    private static final int ERROR_NO_SERVICE = 1;
    private static final XMediaCoreService INSTANCE = new XMediaCoreService();

    public interface Callback {
        void onServiceStarted(int error);
    }

    public static XMediaCoreService getInstance() {
        return INSTANCE;
    }

    public void startService(XServiceConfig config, Callback callback) {
        if (callback != null) {
            callback.onServiceStarted(ERROR_NO_SERVICE);
        }
    }

    public void stopService(XServiceConfig config) {
    }

    public void requestAsync(XRequest request, XHandler handler) {
        if (handler != null) {
            handler.onResponse(new XResponse(ERROR_NO_SERVICE, null));
        }
    }
}
