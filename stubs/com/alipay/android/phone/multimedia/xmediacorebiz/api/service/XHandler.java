/*
 * Stand-in for Alipay xMediaCore (proprietary, not on any registry; used only by com.mpaas.ocr.widget.CameraView): 
 * receives the response of an asynchronous request. Written from the callers; not Alipay code.
 */
package com.alipay.android.phone.multimedia.xmediacorebiz.api.service;

public interface XHandler {
    void onResponse(XResponse response);
}
