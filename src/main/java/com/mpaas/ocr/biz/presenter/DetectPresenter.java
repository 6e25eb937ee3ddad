package com.mpaas.ocr.biz.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Build;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaVideoServiceProtocol;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.CameraParams;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.service.NoAlipayFrameworkUtils;
import com.mpaas.ocr.Constant;
import com.mpaas.ocr.api.IDetectViewProvider;
import com.mpaas.ocr.api.IFlash;
import com.mpaas.ocr.biz.model.detect.IDetectModel;
import com.mpaas.ocr.biz.view.DetectView;
import com.mpaas.ocrbase.xnn.result.XnnResult;

import java.util.List;

/**
 * 识别页面：相机、闪光灯与识别模型之间的协调
 */
public class DetectPresenter implements IFlash {
    private static final int REQUEST_CAMERA_PERMISSION = 1;

    public interface IDetectCallback {
        void onDetectedFinished(int errorCode, List<XnnResult.LabelInfo> results, Bitmap fullBitmap, Bitmap detectBitmap);
    }

    private final IDetectModel mModel;
    private final DetectView mView;
    private SightCameraView mCameraView;
    private IDetectCallback mDetectCallback;

    public DetectPresenter(IDetectModel model, DetectView view) {
        mModel = model;
        mView = view;
    }

    public void setDetectCallback(IDetectCallback callback) {
        mDetectCallback = callback;
        mModel.setDetectCallback(callback);
    }

    public void setFlashModeChangedCallback(DetectView.IFlashModeCallback callback) {
        mView.setFlashModeCallback(callback);
    }

    public void init(Activity activity, Intent intent) {
        mModel.init(activity, intent);
        if (Build.VERSION.SDK_INT >= 23
                && activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CAMERA_PERMISSION) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            reopenCamera(0);
        } else if (mDetectCallback != null) {
            mDetectCallback.onDetectedFinished(Constant.ErrorCode.RESULT_CODE_OPEN_CAMERA_FAIL, null, null, null);
        }
    }

    public SightCameraView initCameraView(Activity activity) {
        APMultimediaVideoServiceProtocol videoService = NoAlipayFrameworkUtils.getMediaService(APMultimediaVideoServiceProtocol.class);
        mCameraView = videoService.createCameraView(activity, activity, new CameraParams());
        return mCameraView;
    }

    public SightCameraView.ICameraFrameListener getCameraListener(SightCameraView cameraView, IDetectViewProvider detectViewProvider) {
        return mModel.getCameraListener(cameraView, detectViewProvider);
    }

    public void reopenCamera(int cameraId) {
        if (mCameraView != null) {
            mCameraView.reopenCamera(cameraId);
        }
    }

    public void releaseCamera() {
        if (mCameraView != null) {
            mCameraView.releaseCamera();
        }
    }

    @Override
    public void toggleFlash() {
        Camera camera = mCameraView == null ? null : mCameraView.getCamera();
        if (camera == null) {
            mView.onFlashError();
            return;
        }
        int flashMode = mModel.getFlashMode() == Constant.FLASH_MODE_OPEN ? Constant.FLASH_MODE_CLOSE : Constant.FLASH_MODE_OPEN;
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(flashMode == Constant.FLASH_MODE_OPEN
                    ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            mView.onFlashError();
            return;
        }
        mModel.setFlashMode(flashMode);
        mView.onFlashModeChanged(flashMode);
    }

    public int getFlashMode() {
        return mModel.getFlashMode();
    }

    public int getModelType() {
        return mModel.getModelType();
    }

    public void onDestroy() {
        releaseCamera();
        mModel.onDestroy();
    }
}
