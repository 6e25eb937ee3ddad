package com.mpaas.ocr.biz.model.detect;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mpaas.ocrbase.xnn.result.XnnResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetectUtilsTest {

    /**
     * Arguments alternate text and a Float confidence; an odd count throws an index error, and a
     * non-Float throws a ClassCastException.
     */
    private static List<XnnResult.LabelInfo> labels(Object... textAndConf) {
        List<XnnResult.LabelInfo> labels = new ArrayList<>();
        for (int i = 0; i < textAndConf.length; i += 2) {
            XnnResult.LabelInfo label = new XnnResult.LabelInfo();
            label.mLabel = (String) textAndConf[i];
            label.mAccuracy = (Float) textAndConf[i + 1];
            labels.add(label);
        }
        return labels;
    }

    @Test
    public void cardTypesNeedEveryLabelReadAndConfident() {
        // For types 0 to 2, every label must be read and each confidence must be above the
        // threshold.
        assertTrue(DetectUtils.validResult(labels("6222", .9f, "02/30", .8f), 0, .5f));
        assertFalse(DetectUtils.validResult(labels("6222", .9f, "", .9f), 1, .5f));
        assertFalse(DetectUtils.validResult(labels("6222", .9f, "02/30", .4f), 2, .5f));
        // A null label list is never valid.
        assertFalse(DetectUtils.validResult(null, 0, 0f));
    }

    @Test
    public void otherTypesNeedOneLabelReadAndAllConfident() {
        // For types 3 to 5, one read label is enough, but every confidence must still be above the
        // threshold.
        assertTrue(DetectUtils.validResult(labels("A", .9f, "", .9f), 3, .5f));
        assertFalse(DetectUtils.validResult(labels("", .9f, "", .9f), 4, .5f));
        assertFalse(DetectUtils.validResult(labels("A", .9f, "B", .4f), 5, .5f));
    }
}
