package com.mpaas.ocr.biz.model.detect;

import android.text.TextUtils;

import com.mpaas.ocr.Constant;
import com.mpaas.ocrbase.xnn.result.XnnResult;

import java.util.List;

class DetectUtils {


    static boolean validResult(List<XnnResult.LabelInfo> labels, int type,
                               float lowestConfidence) {
        if (labels != null) {
            // bank card and ID card models need every label filled in
            if (type == Constant.ModelType.IdCard_GuoHui
                    || type == Constant.ModelType.IdCard_RenXiang
                    || type == Constant.ModelType.Bank) {
                for (XnnResult.LabelInfo label : labels) {
                    if (TextUtils.isEmpty(label.mLabel)) {
                        return false;
                    }
                    if (label.mAccuracy < lowestConfidence) {
                        return false;
                    }
                }
            } else {
                int emptyCount = 0;
                for (XnnResult.LabelInfo label : labels) {
                    if (TextUtils.isEmpty(label.mLabel)) {
                        emptyCount++;
                    }
                    if (label.mAccuracy < lowestConfidence) {
                        return false;
                    }
                }
                if (emptyCount >= labels.size()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

}
