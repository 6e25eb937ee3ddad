/*
 * Wraps a model-specific handler that a factory picks by model type. init creates the factory,
 * looks up the handler for the model type and starts it with the model files. runBitmap hands a
 * bitmap to that handler and wraps the returned labels in a result. destroy releases the handler,
 * so init must find a handler before the other two methods do anything.
 */
package com.mpaas.ocr.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.mpaas.ocr.Constant;
import com.mpaas.ocrbase.xnn.IXnnHandler;
import com.mpaas.ocrbase.xnn.XnnHandlerFactory;
import com.mpaas.ocrbase.xnn.algorithm.IAlgorithm;
import com.mpaas.ocrbase.xnn.result.XnnResult;

import java.util.List;

/**
 * 识别图片
 *
 */
public class MPImageXnnDetector {
    //识别引擎
    IXnnHandler mXnnHandler = null;
    //识别工厂
    private XnnHandlerFactory mFactory;
    //识别算法
    IAlgorithm mAlgorithm;

    /**
     * 初始化识别引擎
     */
    public int init(Context context, int modelType, List<String> modelFilePaths) {
        mFactory = new XnnHandlerFactory();
        mXnnHandler = mFactory.getXnnHandler(modelType);
        // For an unsupported type mXnnHandler stays null, so later runBitmap calls return null and
        // destroy does nothing.
        if (mXnnHandler == null) {
            return Constant.ErrorCode.RESULT_CODE_MODEL_TYPE_NOT_SUPPORT;
        }
        // The handler's own init code is passed straight back to the caller; runBitmap does not
        // check it.
        return mXnnHandler.init(context, modelFilePaths);
    }

    /**
     * 识别图片
     */
    public XnnResult runBitmap(Bitmap bitmap) {

        if (mXnnHandler == null || bitmap == null) {
            return null;
        }
        List<XnnResult.LabelInfo> labelInfos = mXnnHandler.run(bitmap);
        XnnResult result = new XnnResult();
        result.labels = labelInfos;
        // The code is set to OK whenever the handler returns, whatever labels list it gave back.
        result.code = Constant.ErrorCode.RESULT_CODE_OK;
        return result;
    }

    /**
     * 关闭引擎，释放资源
     */
    public void destroy() {
        if (mXnnHandler != null) {
            mXnnHandler.release();
        }
    }

}
