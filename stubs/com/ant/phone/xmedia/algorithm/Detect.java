/*
 * Stand-in for the Ant xMedia Detect algorithm (proprietary, not on any registry). Model file (properties):
 *   label=<name of the detected object>   threshold=<luma difference from the background, default 40>
 *   aspect=<expected long/short side ratio, optional>
 * run finds the box of the non-background pixels in the area and scores it by how much of the box they fill
 * (times how close its ratio is to aspect); nothing found gives an empty list. Written from the callers; not Alipay code.
 */
package com.ant.phone.xmedia.algorithm;

import android.graphics.Bitmap;

import com.ant.phone.xmedia.params.AFrame;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class Detect {
    private String mLabel;
    private float mThreshold;
    private float mAspect;

    public static class Options {
        public String xnnConfig;
    }

    public static class Result {
        public String label;
        public float conf;
    }

    public boolean init(String biz, String sub, String modelPath, Options options) {
        Properties model = StandInModel.load(modelPath);
        if (model == null || model.getProperty("label") == null) {
            return false;
        }
        try {
            mThreshold = Float.parseFloat(model.getProperty("threshold", "40"));
            mAspect = Float.parseFloat(model.getProperty("aspect", "0"));
        } catch (NumberFormatException e) {
            return false;
        }
        mLabel = model.getProperty("label");
        return true;
    }

    public List<Result> run(AFrame frame, float[] roi, int rotation) {
        List<Result> results = new ArrayList<>();
        if (mLabel == null) {
            return results;
        }
        Bitmap area = StandInModel.area(frame, roi, rotation);
        int[] box = StandInModel.foreground(area, mThreshold);
        if (box == null) {
            return results;
        }
        float w = box[2] - box[0], h = box[3] - box[1];
        float conf = box[4] / (w * h);
        if (mAspect > 0) {
            float aspect = Math.max(w, h) / Math.min(w, h);
            conf *= Math.min(aspect, mAspect) / Math.max(aspect, mAspect);
        }
        Result result = new Result();
        result.label = mLabel;
        result.conf = conf;
        results.add(result);
        return results;
    }

    public void release() {
        mLabel = null;
    }
}
