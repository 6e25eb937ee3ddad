/*
 * Stand-in for Alipay multimedia's CameraParams (proprietary, not on any registry): how to open the camera.
 * Written from the callers; not Alipay code.
 */
package com.alipay.android.phone.mobilecommon.multimedia.video.data;

public class CameraParams {
    public boolean defaultCameraFront;

    public boolean isDefaultCameraFront() {
        return defaultCameraFront;
    }
}
