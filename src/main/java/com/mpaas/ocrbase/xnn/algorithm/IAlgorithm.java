package com.mpaas.ocrbase.xnn.algorithm;

import android.graphics.Bitmap;

import com.ant.phone.xmedia.params.AFrame;
import com.mpaas.ocrbase.xnn.result.XnnResult;

import java.util.List;

/**
 * 识别算法
 *
 * @param <T> 算法初始化参数
 */
public interface IAlgorithm<T> {

    boolean init(List<String> modelPathList, T options);

    List<XnnResult.LabelInfo> run(Bitmap inputBitmap);

    /**
     * roi and rotation have the same meaning as in the AFrame overload below.
     */
    List<XnnResult.LabelInfo> run(Bitmap inputBitmap, float[] roi, int rotation, boolean sync);

    /**
     * @param roi      归一化的识别区域 {x, y, width, height}
     * @param rotation 帧的旋转角度
     */
    List<XnnResult.LabelInfo> run(AFrame frame, float[] roi, int rotation, boolean sync);

    void release();
}
