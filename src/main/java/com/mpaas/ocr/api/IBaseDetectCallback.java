package com.mpaas.ocr.api;

/**
 * 识别结果回调的基类型，具体回调见 {@link IDetectCallback} 与 {@link IMPXnnDetectCallback}
 */
public interface IBaseDetectCallback {
}
