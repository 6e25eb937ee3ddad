package com.mpaas.ocr.biz.model.detect;

import android.text.TextUtils;

import com.mpaas.ocrbase.xnn.result.XnnResult;

import java.util.List;

class DetectUtils {


    static boolean validResult(List<XnnResult.LabelInfo> labels, int type,
                               float lowestConfidence) {
        if (labels != null) {
            // model types 0, 1 and 2 need every label filled in
            if (type == 2
                    || type == 1
                    || type == 0) {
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
