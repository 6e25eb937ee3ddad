package com.mpaas.ocr.biz.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ant.phone.xmedia.XMediaEngine;
import com.mpaas.ocr.api.IBaseDetectCallback;
import com.mpaas.ocr.api.IDetectCallback;
import com.mpaas.ocr.api.IDetectViewProvider;
import com.mpaas.ocr.api.IMPXnnDetectCallback;
import com.mpaas.ocr.api.OCRResult;
import com.mpaas.ocr.biz.activity.DetectActivity;
import com.mpaas.ocr.biz.model.detect.DetectModel;
import com.mpaas.ocrbase.xnn.result.XnnResult;

import java.util.List;

/**
 * XNN manager, responsible for configuring and starting XNN
 */
public class XnnManager {

    private static final String TAG = "mpaas_ocr";

    private static XnnManager mInstance;

    private XnnRequest mXnnRequest;

    public static XnnManager getInstance() {
        if (mInstance == null) {
            synchronized (XnnManager.class) {
                if (mInstance == null) {
                    mInstance = new XnnManager();
                }
            }
        }
        return mInstance;
    }

    public boolean supportOCR(int type) {
        return XMediaEngine.getInstance().supportOCR();
    }

    public void startXnn(Activity activity,
                         XnnRequest request,
                         IBaseDetectCallback callback,
                         IDetectViewProvider detectViewProvider, Bundle extension) {
        if (callback != null) {
            request.callback = callback;
        }
        request.mDetectViewProvider = detectViewProvider;
        mXnnRequest = request;

        Intent intent = new Intent(activity, DetectActivity.class);
        intent.putExtra(DetectModel.EXTRA_EXTENSION, extension);
        activity.startActivity(intent);
    }

    public void release() {
        synchronized (XnnManager.class) {
            mXnnRequest = null;
        }
    }

    public XnnRequest getRequest() {
        return mXnnRequest;
    }

    public void notifyCallback(XnnResult xnnResult) {
        XnnRequest request = getRequest();
        if (request != null) {
            if (request.callback != null) {
                if (request.callback instanceof IDetectCallback) {
                    OCRResult result = xnnResult.toOCRResult();
                    result.fullBitmap = xnnResult.fullBitmap;
                    result.detectBitmap = xnnResult.detectBitmap;
                    ((IDetectCallback) request.callback).onResult(result);
                } else if (request.callback instanceof IMPXnnDetectCallback) {
                    ((IMPXnnDetectCallback) request.callback).onResult(xnnResult);
                }
            }
        }
    }

    /**
     * config for XNN and callback
     */
    public static class XnnRequest {
        public int modelType;
        public List<String> modelFilePaths;

        public IBaseDetectCallback callback;
        public float lowestConfidence;
        public boolean broadenROIImage;
        public IDetectViewProvider mDetectViewProvider;

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            sb.append("modelType:").append(modelType);
            sb.append(",callback:").append(callback);
            sb.append("}");
            return sb.toString();
        }
    }

    /**
     * Result for submit
     */
    public static class SubmitResult {
        public String submitStr;

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("{");
            sb.append("submitStr:").append(submitStr);
            sb.append("}");
            return sb.toString();
        }
    }
}
