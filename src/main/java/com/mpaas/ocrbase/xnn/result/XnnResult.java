package com.mpaas.ocrbase.xnn.result;

import android.graphics.Bitmap;

import com.mpaas.ocr.api.OCRResult;

import java.util.ArrayList;
import java.util.List;

/**
 * xNN 识别结果
 */
public class XnnResult {
    public int code;
    public String errMsg;
    public List<LabelInfo> labels;
    public Bitmap fullBitmap;
    public Bitmap detectBitmap;

    /**
     * 转为旧版结果（图片由调用方另行设置）
     */
    public OCRResult toOCRResult() {
        OCRResult result = new OCRResult();
        result.code = code;
        result.errMsg = errMsg;
        if (labels != null) {
            result.labels = new ArrayList<>();
            for (LabelInfo label : labels) {
                OCRResult.LabelInfo info = new OCRResult.LabelInfo();
                info.mLabel = label.mLabel;
                info.mAccuracy = label.mAccuracy;
                result.labels.add(info);
            }
        }
        return result;
    }

    public static class LabelInfo {
        public String mLabel;
        public float mAccuracy;
        public String mKey;
    }
}
