/*
 * Stand-in for Alipay xMediaCore (proprietary, not on any registry; used only by com.mpaas.ocr.widget.CameraView): 
 * which service to start, with its options. Holds data only. Written from the callers; not Alipay code.
 */
package com.alipay.android.phone.multimedia.xmediacorebiz.api.service;

import java.util.Map;

public class XServiceConfig {
    public String type;
    public Map<String, Object> options;
}
