/*
 * Stand-in for the Ant xMedia Classify algorithm (proprietary, not on any registry). Model file (properties):
 *   class.<name>=#RRGGBB   (one line per class: the class's mean colour)
 * run gives the class whose colour is nearest to the mean colour of the area, conf = 1 - distance / max distance.
 * Written from the callers; not Alipay code.
 */
package com.ant.phone.xmedia.algorithm;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.ant.phone.xmedia.params.AFrame;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class Classify {
    private static final float MAX_DISTANCE = (float) Math.sqrt(3 * 255 * 255);
    private Map<String, Integer> mClasses;

    public static class Options {
        public String xnnConfig;
    }

    public static class Result {
        public String label;
        public float conf;
    }

    public boolean init(String biz, String sub, String modelPath, Options options) {
        Properties model = StandInModel.load(modelPath);
        if (model == null) {
            return false;
        }
        Map<String, Integer> classes = new LinkedHashMap<>();
        for (String key : model.stringPropertyNames()) {
            if (key.startsWith("class.")) {
                try {
                    classes.put(key.substring("class.".length()), Color.parseColor(model.getProperty(key).trim()));
                } catch (IllegalArgumentException e) {
                    return false;
                }
            }
        }
        mClasses = classes.isEmpty() ? null : classes;
        return mClasses != null;
    }

    public List<Result> run(AFrame frame, float[] roi, int rotation) {
        List<Result> results = new ArrayList<>();
        Bitmap area = StandInModel.area(frame, roi, rotation);
        if (mClasses == null || area == null) {
            return results;
        }
        long r = 0, g = 0, b = 0;
        int[] pixels = StandInModel.pixels(area);
        for (int p : pixels) {
            r += Color.red(p);
            g += Color.green(p);
            b += Color.blue(p);
        }
        Result best = null;
        for (Map.Entry<String, Integer> c : mClasses.entrySet()) {
            float dr = (float) r / pixels.length - Color.red(c.getValue());
            float dg = (float) g / pixels.length - Color.green(c.getValue());
            float db = (float) b / pixels.length - Color.blue(c.getValue());
            float conf = 1 - (float) Math.sqrt(dr * dr + dg * dg + db * db) / MAX_DISTANCE;
            if (best == null || conf > best.conf) {
                best = new Result();
                best.label = c.getKey();
                best.conf = conf;
            }
        }
        results.add(best);
        return results;
    }

    public void release() {
        mClasses = null;
    }
}
