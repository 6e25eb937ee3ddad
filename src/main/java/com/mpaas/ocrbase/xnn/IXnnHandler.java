package com.mpaas.ocrbase.xnn;

import android.content.Context;
import android.graphics.Bitmap;

import com.ant.phone.xmedia.params.AFrame;
import com.mpaas.ocrbase.xnn.result.XnnResult;

import java.util.List;

/**
 * 一种模型的识别引擎
 */
public interface IXnnHandler {

    /**
     * @return 0 成功，否则 Constant.ErrorCode 中的错误码
     */
    int init(Context context, List<String> modelPaths);

    List<XnnResult.LabelInfo> run(Bitmap bitmap);

    List<XnnResult.LabelInfo> run(AFrame frame, float[] roi, int rotation, boolean sync);

    Bitmap getRoiBitmap();

    Bitmap getResultBitmap();

    void release();
}
