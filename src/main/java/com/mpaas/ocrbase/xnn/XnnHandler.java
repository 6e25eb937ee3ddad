package com.mpaas.ocrbase.xnn;

import android.content.Context;
import android.graphics.Bitmap;

import com.ant.phone.xmedia.params.AFrame;
import com.mpaas.ocr.Constant;
import com.mpaas.ocradapter.api.model.ModelParam;
import com.mpaas.ocrbase.xnn.algorithm.CommonCVAlgorithm;
import com.mpaas.ocrbase.xnn.algorithm.IAlgorithm;
import com.mpaas.ocrbase.xnn.algorithm.OCRAlgorithm;
import com.mpaas.ocrbase.xnn.result.XnnResult;

import java.io.File;
import java.util.List;

/**
 * 模型参数 + 识别算法
 */
class XnnHandler implements IXnnHandler {
    private final ModelParam mParam;
    private final IAlgorithm mAlgorithm;

    XnnHandler(ModelParam param, IAlgorithm algorithm) {
        mParam = param;
        mAlgorithm = algorithm;
    }

    @Override
    public int init(Context context, List<String> modelPaths) {
        if (modelPaths != null && !modelPaths.isEmpty()) {
            mParam.setModelPaths(modelPaths);
        }
        List<String> paths = mParam.getModelPaths(context);
        if (paths == null || paths.isEmpty()) {
            return Constant.ErrorCode.RESULT_CODE_MODEL_PATH_INVALID;
        }
        for (String path : paths) {
            if (path == null || !new File(path).isFile()) {
                return Constant.ErrorCode.RESULT_CODE_MODEL_PATH_INVALID;
            }
        }
        if (!mAlgorithm.init(paths, mParam.getInitOptions())) {
            return Constant.ErrorCode.RESULT_CODE_XNN_INIT_FAILED;
        }
        return Constant.ErrorCode.RESULT_CODE_OK;
    }

    @Override
    public List<XnnResult.LabelInfo> run(Bitmap bitmap) {
        return mAlgorithm.run(bitmap);
    }

    @Override
    public List<XnnResult.LabelInfo> run(AFrame frame, float[] roi, int rotation, boolean sync) {
        return mAlgorithm.run(frame, roi, rotation, sync);
    }

    @Override
    public Bitmap getRoiBitmap() {
        if (mAlgorithm instanceof OCRAlgorithm) {
            return ((OCRAlgorithm) mAlgorithm).getRoiBitmap();
        } else if (mAlgorithm instanceof CommonCVAlgorithm) {
            return ((CommonCVAlgorithm) mAlgorithm).getRoiBitmap();
        }
        return null;
    }

    @Override
    public Bitmap getResultBitmap() {
        if (mAlgorithm instanceof OCRAlgorithm) {
            return ((OCRAlgorithm) mAlgorithm).getResultBitmap();
        } else if (mAlgorithm instanceof CommonCVAlgorithm) {
            return ((CommonCVAlgorithm) mAlgorithm).getResultBitmap();
        }
        return null;
    }

    @Override
    public void release() {
        mAlgorithm.release();
    }
}
