package com.mpaas.ocr.biz.view;

/**
 * 识别页面的视图状态（闪光灯）
 */
public class DetectView {

    public interface IFlashModeCallback {
        void onFlashModeChanged(int flashMode);

        void onFlashError();
    }

    private IFlashModeCallback mFlashModeCallback;

    public void setFlashModeCallback(IFlashModeCallback callback) {
        mFlashModeCallback = callback;
    }

    public void onFlashModeChanged(int flashMode) {
        if (mFlashModeCallback != null) {
            mFlashModeCallback.onFlashModeChanged(flashMode);
        }
    }

    public void onFlashError() {
        if (mFlashModeCallback != null) {
            mFlashModeCallback.onFlashError();
        }
    }
}
