/*
 * Stand-in for Alipay xMediaCore (proprietary, not on any registry; used only by com.mpaas.ocr.widget.CameraView): 
 * a camera frame handed to a service. Holds data only. Written from the callers; not Alipay code.
 */
package com.alipay.android.phone.multimedia.xmediacorebiz.api.params;

public class XCameraFrame {
    public byte[] data;
    public int width;
    public int height;

    public static XCameraFrame obtain(byte[] data, int width, int height) {
        XCameraFrame frame = new XCameraFrame();
        frame.data = data;
        frame.width = width;
        frame.height = height;
        return frame;
    }
}
