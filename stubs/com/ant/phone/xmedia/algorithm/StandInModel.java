/*
 * Part of the stand-in for the Ant xMedia engine (com.ant.phone.xmedia, proprietary, not on any registry): what the
 * stand-in algorithms share. A "model file" here is a small Java properties text made by the user of the SDK (the
 * project's tests make theirs); a missing or unreadable file fails init. Not Alipay code.
 */
package com.ant.phone.xmedia.algorithm;

import android.graphics.Bitmap;

import com.ant.phone.xmedia.api.utils.BitmapUtils;
import com.ant.phone.xmedia.params.AFrame;
import com.ant.phone.xmedia.params.ARGBFrame;
import com.ant.phone.xmedia.params.NV21Frame;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

final class StandInModel {

    private StandInModel() {
    }

    /** The merged properties of the model files, or null if one is missing or unreadable. */
    static Properties load(String... paths) {
        Properties model = new Properties();
        for (String path : paths) {
            if (path == null) {
                return null;
            }
            try (Reader in = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
                model.load(in);
            } catch (IOException | IllegalArgumentException e) {
                return null;
            }
        }
        return model;
    }

    /** The upright image of the area roi (normalised, null = all) of a frame. */
    static Bitmap area(AFrame frame, float[] roi, int rotation) {
        if (frame instanceof NV21Frame) {
            return BitmapUtils.createBitmap((byte[]) frame.data, frame.width, frame.height, roi, rotation);
        } else if (frame instanceof ARGBFrame) {
            return BitmapUtils.createBitmap((int[]) frame.data, frame.width, frame.height, roi, rotation);
        }
        return null;
    }

    static Bitmap area(Bitmap bitmap, float[] roi, int rotation) {
        if (bitmap == null) {
            return null;
        }
        return BitmapUtils.createBitmap(pixels(bitmap), bitmap.getWidth(), bitmap.getHeight(), roi, rotation);
    }

    static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    static int luma(int argb) {
        return (299 * ((argb >> 16) & 0xff) + 587 * ((argb >> 8) & 0xff) + 114 * (argb & 0xff)) / 1000;
    }

    /**
     * The box {left, top, right, bottom (exclusive), count} of the pixels whose luma differs by more than threshold
     * from the mean luma of the image border (the background), or null when they are fewer than 1% of the image.
     */
    static int[] foreground(Bitmap image, float threshold) {
        if (image == null) {
            return null;
        }
        int w = image.getWidth(), h = image.getHeight();
        int[] pixels = pixels(image);
        long sum = 0;
        int n = 0;
        for (int x = 0; x < w; x++) {
            sum += luma(pixels[x]) + luma(pixels[(h - 1) * w + x]);
            n += 2;
        }
        for (int y = 0; y < h; y++) {
            sum += luma(pixels[y * w]) + luma(pixels[y * w + w - 1]);
            n += 2;
        }
        float background = (float) sum / n;
        int[] box = {w, h, 0, 0, 0};
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (Math.abs(luma(pixels[y * w + x]) - background) > threshold) {
                    box[0] = Math.min(box[0], x);
                    box[1] = Math.min(box[1], y);
                    box[2] = Math.max(box[2], x + 1);
                    box[3] = Math.max(box[3], y + 1);
                    box[4]++;
                }
            }
        }
        return box[4] * 100 < w * h ? null : box;
    }
}
