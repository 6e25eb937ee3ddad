/*
 * Stand-in for Alipay multimedia's SightCameraView (proprietary, not on any registry): the camera preview view.
 * It opens and releases the device camera (android.hardware.Camera); the frames are handed to it by whoever runs it
 * (a test, or a frame source) through deliverFrame, and go to the listener in the SDK's form
 * Object[]{Integer width, Integer height, byte[] nv21, Integer rotation}. Written from the callers; not Alipay code.
 */
package com.alipay.android.phone.mobilecommon.multimedia.widget;

import android.content.Context;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.alipay.android.phone.mobilecommon.multimedia.video.data.CameraParams;

public class SightCameraView extends FrameLayout {
    private static final int FRAME_TYPE_NV21 = 2;

    public interface ICameraFrameListener {
        void onFrameData(Object data, int frameType, Bundle extra);
    }

    private ICameraFrameListener mListener;
    private Camera mCamera;
    private int mCameraId;

    public SightCameraView(Context context, CameraParams params) {
        super(context);
        reopenCamera(params != null && params.isDefaultCameraFront() ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public void setCameraFrameListener(ICameraFrameListener listener) {
        mListener = listener;
    }

    /** null when the camera could not be opened or has been released */
    public Camera getCamera() {
        return mCamera;
    }

    public Camera reopenCamera(int cameraId) {
        releaseCamera();
        mCameraId = cameraId;
        try {
            mCamera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            mCamera = null;
        }
        return mCamera;
    }

    public void releaseCamera() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    public Camera switchCamera() {
        return reopenCamera(mCameraId == 0 ? 1 : 0);
    }

    /** Hands one NV21 frame (width x height, shown rotated clockwise by rotation) to the listener. */
    public void deliverFrame(byte[] nv21, int width, int height, int rotation) {
        if (mListener != null) {
            mListener.onFrameData(new Object[]{width, height, nv21, rotation}, FRAME_TYPE_NV21, null);
        }
    }
}
