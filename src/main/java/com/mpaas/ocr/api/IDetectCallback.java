package com.mpaas.ocr.api;

/**
 * 识别结果回调（OCRResult）
 */
public interface IDetectCallback extends IBaseDetectCallback {
    void onResult(OCRResult result);
}
