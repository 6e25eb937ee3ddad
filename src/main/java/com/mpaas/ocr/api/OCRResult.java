/*
 * Deprecated result holder for one recognition: a result code, error text, labelled guesses with
 * their accuracy, and the full and detected bitmaps.
 */
package com.mpaas.ocr.api;

import android.graphics.Bitmap;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.util.List;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":com-mpaas-ocr-ocrbase")
@Deprecated
public class OCRResult {
    /**
     * These codes match Constant.ErrorCode for 0 to 5 and for 7; ErrorCode's 6, 8 and 9 have no
     * counterpart here.
     */
    public static final int RESULT_CODE_OK = 0;
    public static final int RESULT_CODE_MODEL_DOWNLOAD_FAIL = 1;
    public static final int RESULT_CODE_MODEL_UNZIP_FAIL = 2;
    public static final int RESULT_CODE_OPEN_CAMERA_FAIL = 3;
    public static final int RESULT_CODE_USER_CANCEL = 4;
    public static final int RESULT_CODE_XNN_INIT_FAILED = 5;
    public static final int RESULT_CODE_MODEL_TYPE_NOT_SUPPORT = 7;
    public int code;
    public String errMsg;
    public List<LabelInfo> labels;
    public Bitmap fullBitmap;
    public Bitmap detectBitmap;

    /**
     * Null fields print as "null", and labels appear under the key ocrResult. Each LabelInfo has
     * no toString of its own, so it prints in the default Object form.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("code:").append(code);
        sb.append(",errMsg:").append(errMsg);
        sb.append(",ocrResult:").append(labels);
        sb.append(",fullBitmap:").append(fullBitmap);
        sb.append(",detectBitmap:").append(detectBitmap);
        sb.append("}");
        return sb.toString();
    }

    @MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":com-mpaas-ocr-ocrbase")
    public static class LabelInfo {
        public String mLabel;
        public float mAccuracy;
    }
}
