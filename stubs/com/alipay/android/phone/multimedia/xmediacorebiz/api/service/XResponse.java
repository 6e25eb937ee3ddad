/*
 * Stand-in for Alipay xMediaCore (proprietary, not on any registry; used only by com.mpaas.ocr.widget.CameraView): 
 * the answer to a request: an error code and, on success, a result. Written from the callers; not Alipay code.
 */
package com.alipay.android.phone.multimedia.xmediacorebiz.api.service;

public class XResponse {
    private final int errorCode;
    private final XResult result;

    XResponse(int errorCode, XResult result) {
        this.errorCode = errorCode;
        this.result = result;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public XResult getXResult() {
        return result;
    }

    public static class XResult {
        private final String json;

        XResult(String json) {
            this.json = json;
        }

        public String toJSONString() {
            return json;
        }
    }
}
