/*
 * Stand-in for Alipay xMediaCore (proprietary, not on any registry; used only by com.mpaas.ocr.widget.CameraView): 
 * one request to a service. Holds data only. Written from the callers; not Alipay code.
 */
package com.alipay.android.phone.multimedia.xmediacorebiz.api.service;

import com.alipay.android.phone.multimedia.xmediacorebiz.api.params.XCameraFrame;
import com.alipay.android.phone.multimedia.xmediacorebiz.api.params.XPositionHandler;

import java.util.Map;

public class XRequest {
    XServiceConfig config;
    XPositionHandler positionHandler;
    XCameraFrame data;
    Map<String, Object> extraData;

    public void setServiceConfig(XServiceConfig config) {
        this.config = config;
    }

    public void setPositionHandler(XPositionHandler positionHandler) {
        this.positionHandler = positionHandler;
    }

    public void setData(XCameraFrame data) {
        this.data = data;
    }

    public void setExtraData(Map<String, Object> extraData) {
        this.extraData = extraData;
    }
}
