/*
 * Stand-in for the Ant xMedia engine's BitmapUtils (proprietary, not on any registry): cuts the area
 * roi = {x, y, width, height} (normalised, frame coordinates; null = whole frame) out of an NV21 or ARGB frame and
 * turns it upright (clockwise by rotation) into an ARGB bitmap. NV21 is converted with BT.601 full range.
 * Written from the callers; not Alipay code.
 */
package com.ant.phone.xmedia.api.utils;

import android.graphics.Bitmap;

public class BitmapUtils {

    private interface Pixels {
        int argb(int x, int y);
    }

    public static Bitmap createBitmap(final byte[] nv21, final int width, final int height, float[] roi, int rotation) {
        return create(width, height, roi, rotation, new Pixels() {
            @Override
            public int argb(int x, int y) {
                int lum = nv21[y * width + x] & 0xff;
                int vu = width * height + (y >> 1) * width + (x & ~1);
                int v = (nv21[vu] & 0xff) - 128;
                int u = (nv21[vu + 1] & 0xff) - 128;
                int r = clamp(Math.round(lum + 1.402f * v));
                int g = clamp(Math.round(lum - 0.344136f * u - 0.714136f * v));
                int b = clamp(Math.round(lum + 1.772f * u));
                return 0xff000000 | (r << 16) | (g << 8) | b;
            }
        });
    }

    public static Bitmap createBitmap(final int[] argb, final int width, int height, float[] roi, int rotation) {
        return create(width, height, roi, rotation, new Pixels() {
            @Override
            public int argb(int x, int y) {
                return argb[y * width + x];
            }
        });
    }

    private static Bitmap create(int width, int height, float[] roi, int rotation, Pixels pixels) {
        int x0 = 0, y0 = 0, cw = width, ch = height;
        if (roi != null) {
            x0 = Math.max(0, Math.min(width - 1, Math.round(roi[0] * width)));
            y0 = Math.max(0, Math.min(height - 1, Math.round(roi[1] * height)));
            cw = Math.max(1, Math.min(width - x0, Math.round(roi[2] * width)));
            ch = Math.max(1, Math.min(height - y0, Math.round(roi[3] * height)));
        }
        int r = ((rotation % 360) + 360) % 360;
        boolean swap = r == 90 || r == 270;
        int ow = swap ? ch : cw;
        int oh = swap ? cw : ch;
        int[] out = new int[ow * oh];
        for (int oy = 0; oy < oh; oy++) {
            for (int ox = 0; ox < ow; ox++) {
                int cx = ox, cy = oy;
                if (r == 90) {
                    cx = oy;
                    cy = ch - 1 - ox;
                } else if (r == 180) {
                    cx = cw - 1 - ox;
                    cy = ch - 1 - oy;
                } else if (r == 270) {
                    cx = cw - 1 - oy;
                    cy = ox;
                }
                out[oy * ow + ox] = pixels.argb(x0 + cx, y0 + cy);
            }
        }
        return Bitmap.createBitmap(out, ow, oh, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int c) {
        return Math.max(0, Math.min(255, c));
    }
}
