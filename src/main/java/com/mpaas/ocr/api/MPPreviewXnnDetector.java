/*
 * Public entry point that packs a model type, model file paths and a confidence floor into an
 * XnnManager.XnnRequest. It hands the request, with the callback and view provider, to the
 * XnnManager singleton.
 */
package com.mpaas.ocr.api;

import android.app.Activity;

import com.mpaas.ocr.biz.manager.XnnManager;

import java.util.List;

/**
 * 这个类只有一个start方法
 * 指定 请求识别 的参数，使用SightCameraView识别
 *
 */
public class MPPreviewXnnDetector {


    /**
     *  指定 请求识别 的参数，最低置信度为0
     */
    public static void start(Activity context, int modelType, List<String> modelFilePath, IBaseDetectCallback callback, IDetectViewProvider viewProvider){
        // Same as the full overload, with the floor fixed at 0.0f.
        start(context,modelType,modelFilePath,0.0f,callback,viewProvider);
    }

    /**
     *指定 请求识别 的参数
     * @param lowestConfidence 识别结果的最低 置信度
     */
    public static void start(Activity context, int modelType, List<String> modelFilePath, float lowestConfidence, IBaseDetectCallback callback, IDetectViewProvider viewProvider){

        XnnManager.XnnRequest request = new XnnManager.XnnRequest();
        request.modelType = modelType;
        request.lowestConfidence = lowestConfidence;
        // Stores the caller's list reference, not a copy.
        request.modelFilePaths = modelFilePath;
        XnnManager.getInstance().startXnn(context, request, callback,viewProvider,null);
    }


}
