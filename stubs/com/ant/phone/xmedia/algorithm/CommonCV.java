/*
 * Stand-in for the Ant xMedia CommonCV algorithm (proprietary, not on any registry). Model file (properties):
 *   label=<name>   key=<field key>   threshold=<luma difference from the background, default 40>
 * run finds the box of the non-background pixels in the area (as the Detect stand-in), conf = how much of the box
 * they fill; extraData holds "roiImage" (the area) and "resultImage" (the box). Nothing found gives no results.
 * Written from the callers; not Alipay code.
 */
package com.ant.phone.xmedia.algorithm;

import android.graphics.Bitmap;

import com.ant.phone.xmedia.params.AFrame;
import com.ant.phone.xmedia.params.AlgoResult;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class CommonCV {
    private String mLabel;
    private String mKey;
    private float mThreshold;

    public static class Options {
    }

    public static class Result {
        public AlgoResult[] algoResults;
        public Map<String, Object> extraData;
    }

    public boolean init(String modelPath, Options options) {
        Properties model = StandInModel.load(modelPath);
        if (model == null || model.getProperty("label") == null) {
            return false;
        }
        try {
            mThreshold = Float.parseFloat(model.getProperty("threshold", "40"));
        } catch (NumberFormatException e) {
            return false;
        }
        mLabel = model.getProperty("label");
        mKey = model.getProperty("key");
        return true;
    }

    public Result run(Bitmap bitmap, float[] roi, int rotation, boolean sync, Map<String, Object> params) {
        return detect(StandInModel.area(bitmap, roi, rotation));
    }

    public Result run(AFrame frame, float[] roi, int rotation, boolean sync, Map<String, Object> params) {
        return detect(StandInModel.area(frame, roi, rotation));
    }

    private Result detect(Bitmap area) {
        Result result = new Result();
        result.algoResults = new AlgoResult[0];
        if (mLabel == null) {
            return result;
        }
        int[] box = StandInModel.foreground(area, mThreshold);
        if (box == null) {
            return result;
        }
        AlgoResult algoResult = new AlgoResult();
        algoResult.label = mLabel;
        algoResult.key = mKey;
        algoResult.conf = box[4] / (float) ((box[2] - box[0]) * (box[3] - box[1]));
        result.algoResults = new AlgoResult[]{algoResult};
        result.extraData = new HashMap<>();
        result.extraData.put("roiImage", area);
        result.extraData.put("resultImage", Bitmap.createBitmap(area, box[0], box[1], box[2] - box[0], box[3] - box[1]));
        return result;
    }

    public void release() {
        mLabel = null;
    }
}
