package com.mpaas.ocr.biz.model.detect;

import android.app.Activity;
import android.content.Intent;

import com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView;
import com.mpaas.ocr.api.IDetectViewProvider;
import com.mpaas.ocr.biz.presenter.DetectPresenter;

public interface IDetectModel {

    void onStart();

    void onDestroy();

    void init(Activity activity, Intent intent);

    int getFlashMode();

    void setFlashMode(int flashMode);

    SightCameraView.ICameraFrameListener getCameraListener(SightCameraView cameraView, IDetectViewProvider detectViewProvider);

    int getModelType();

    void setDetectCallback(DetectPresenter.IDetectCallback callback);
}
