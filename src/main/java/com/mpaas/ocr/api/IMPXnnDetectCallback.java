package com.mpaas.ocr.api;

import com.mpaas.ocrbase.xnn.result.XnnResult;

/**
 * 识别结果回调（XnnResult）
 */
public interface IMPXnnDetectCallback extends IBaseDetectCallback {
    void onResult(XnnResult result);
}
