/*
 * Stand-in for the Ant xMedia OCR algorithm (proprietary, not on any registry): a template reader. Model files
 * (properties, merged; Options.algoConfig, when set, is read the same way and wins):
 *   glyph.<char>=<rows of 0/1 separated by '/'>, e.g. glyph.7=111/001/001/001/001 (all glyphs the same size)
 *   ink=<luma below which a pixel is ink, default 96>   minScore=<least share of matching cells, default 0.8>
 * run cuts the area into text lines (rows with ink) and characters (columns with ink), samples each character on
 * the glyph grid and takes the best matching glyph: one AlgoResult per line, label = the characters read,
 * conf = mean match. extraData holds "roiImage" (the area) and "resultImage" (the box of all ink).
 * Written from the callers; not Alipay code.
 */
package com.ant.phone.xmedia.algorithm;

import android.graphics.Bitmap;

import com.ant.phone.xmedia.params.AFrame;
import com.ant.phone.xmedia.params.AlgoResult;
import com.ant.phone.xmedia.params.ExtraData;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class OCR {
    private Map<Character, boolean[][]> mGlyphs;
    private int mInk;
    private float mMinScore;

    public static class Options {
        public String xnnConfig;
        public String algoConfig;
    }

    public static class Result {
        public AlgoResult[] algoResults;
        public ExtraData extraData;
    }

    public boolean init(String biz, String sub, String[] modelPaths, Options options) {
        Properties model = StandInModel.load(modelPaths);
        if (model == null) {
            return false;
        }
        Map<Character, boolean[][]> glyphs = new LinkedHashMap<>();
        try {
            if (options != null && options.algoConfig != null) {
                model.load(new StringReader(options.algoConfig));
            }
            mInk = Integer.parseInt(model.getProperty("ink", "96").trim());
            mMinScore = Float.parseFloat(model.getProperty("minScore", "0.8").trim());
            for (String key : model.stringPropertyNames()) {
                if (key.startsWith("glyph.") && key.length() == "glyph.".length() + 1) {
                    String[] rows = model.getProperty(key).trim().split("/");
                    boolean[][] glyph = new boolean[rows.length][];
                    for (int i = 0; i < rows.length; i++) {
                        glyph[i] = new boolean[rows[i].length()];
                        for (int j = 0; j < rows[i].length(); j++) {
                            glyph[i][j] = rows[i].charAt(j) == '1';
                        }
                        if (glyph[i].length != glyph[0].length) {
                            return false;
                        }
                    }
                    glyphs.put(key.charAt(key.length() - 1), glyph);
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
        mGlyphs = glyphs.isEmpty() ? null : glyphs;
        return mGlyphs != null;
    }

    public Result run(Bitmap bitmap, float[] roi, int rotation, boolean mirror, Map<String, Object> params) {
        return read(StandInModel.area(bitmap, roi, rotation));
    }

    public Result run(AFrame frame, float[] roi, int rotation, boolean mirror, Map<String, Object> params) {
        return read(StandInModel.area(frame, roi, rotation));
    }

    public void release() {
        mGlyphs = null;
    }

    private Result read(Bitmap area) {
        Result result = new Result();
        result.algoResults = new AlgoResult[0];
        if (mGlyphs == null || area == null) {
            return result;
        }
        int w = area.getWidth(), h = area.getHeight();
        int[] pixels = StandInModel.pixels(area);
        boolean[][] ink = new boolean[h][w];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                ink[y][x] = StandInModel.luma(pixels[y * w + x]) < mInk;
            }
        }
        List<AlgoResult> lines = new ArrayList<>();
        int[] box = {w, h, 0, 0};
        for (int y = 0; y < h; ) {
            if (!hasInk(ink, 0, w, y, y + 1)) {
                y++;
                continue;
            }
            int top = y;
            while (y < h && hasInk(ink, 0, w, y, y + 1)) {
                y++;
            }
            StringBuilder text = new StringBuilder();
            float score = 0;
            int count = 0;
            for (int x = 0; x < w; ) {
                if (!hasInk(ink, x, x + 1, top, y)) {
                    x++;
                    continue;
                }
                int left = x;
                while (x < w && hasInk(ink, x, x + 1, top, y)) {
                    x++;
                }
                int t = top, b = y;
                while (!hasInk(ink, left, x, t, t + 1)) {
                    t++;
                }
                while (!hasInk(ink, left, x, b - 1, b)) {
                    b--;
                }
                float best = 0;
                char bestChar = 0;
                for (Map.Entry<Character, boolean[][]> glyph : mGlyphs.entrySet()) {
                    float match = match(ink, left, t, x - left, b - t, glyph.getValue());
                    if (match > best) {
                        best = match;
                        bestChar = glyph.getKey();
                    }
                }
                if (best >= mMinScore) {
                    text.append(bestChar);
                }
                score += best;
                count++;
                box[0] = Math.min(box[0], left);
                box[1] = Math.min(box[1], t);
                box[2] = Math.max(box[2], x);
                box[3] = Math.max(box[3], b);
            }
            AlgoResult line = new AlgoResult();
            line.label = text.toString();
            line.conf = score / count;
            lines.add(line);
        }
        if (!lines.isEmpty()) {
            result.algoResults = lines.toArray(new AlgoResult[0]);
            result.extraData = new ExtraData();
            result.extraData.put("roiImage", area);
            result.extraData.put("resultImage", Bitmap.createBitmap(area, box[0], box[1], box[2] - box[0], box[3] - box[1]));
        }
        return result;
    }

    private static boolean hasInk(boolean[][] ink, int x0, int x1, int y0, int y1) {
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                if (ink[y][x]) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Share of the glyph's cells that agree with the character sampled at their centres. */
    private static float match(boolean[][] ink, int left, int top, int width, int height, boolean[][] glyph) {
        int rows = glyph.length, cols = glyph[0].length, same = 0;
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                int x = left + (int) ((j + 0.5f) * width / cols);
                int y = top + (int) ((i + 0.5f) * height / rows);
                if (ink[y][x] == glyph[i][j]) {
                    same++;
                }
            }
        }
        return (float) same / (rows * cols);
    }
}
