/*
 * Stand-in for Alipay xMediaCore's XPositionUtils (proprietary, not on any registry): maps rectangles and points
 * between a preview view and the camera frame shown in it. Written from the callers; not Alipay code.
 *
 * Coordinates are normalised (0..1) on both sides. The frame is shown rotated clockwise by `rotation`, optionally
 * mirrored, and scaled to fill the view (centre crop).
 */
package com.alipay.android.phone.multimedia.xmediacorebiz.utils;

import android.graphics.PointF;
import android.graphics.RectF;

public class XPositionUtils {

    public static RectF viewRectToFrameRect(RectF rect, int viewWidth, int viewHeight, int frameWidth, int frameHeight, int rotation, boolean mirror) {
        float[] a = map(true, rect.left, rect.top, viewWidth, viewHeight, frameWidth, frameHeight, rotation, mirror);
        float[] b = map(true, rect.right, rect.bottom, viewWidth, viewHeight, frameWidth, frameHeight, rotation, mirror);
        return bounds(a, b);
    }

    public static RectF frameRectToViewRect(RectF rect, int viewWidth, int viewHeight, int frameWidth, int frameHeight, int rotation, boolean mirror) {
        float[] a = map(false, rect.left, rect.top, viewWidth, viewHeight, frameWidth, frameHeight, rotation, mirror);
        float[] b = map(false, rect.right, rect.bottom, viewWidth, viewHeight, frameWidth, frameHeight, rotation, mirror);
        return bounds(a, b);
    }

    public static PointF viewPointToFramePoint(PointF point, int viewWidth, int viewHeight, int frameWidth, int frameHeight, int rotation, boolean mirror) {
        float[] p = map(true, point.x, point.y, viewWidth, viewHeight, frameWidth, frameHeight, rotation, mirror);
        return new PointF(p[0], p[1]);
    }

    public static PointF framePointToViewPoint(PointF point, int viewWidth, int viewHeight, int frameWidth, int frameHeight, int rotation, boolean mirror) {
        float[] p = map(false, point.x, point.y, viewWidth, viewHeight, frameWidth, frameHeight, rotation, mirror);
        return new PointF(p[0], p[1]);
    }

    private static RectF bounds(float[] a, float[] b) {
        return new RectF(clamp(Math.min(a[0], b[0])), clamp(Math.min(a[1], b[1])),
                clamp(Math.max(a[0], b[0])), clamp(Math.max(a[1], b[1])));
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(1f, v));
    }

    private static float[] map(boolean viewToFrame, float x, float y, int vw, int vh, int fw, int fh, int rotation, boolean mirror) {
        int r = ((rotation % 360) + 360) % 360;
        boolean swap = r == 90 || r == 270;
        float dw = swap ? fh : fw;  // frame size as displayed
        float dh = swap ? fw : fh;
        if (vw <= 0 || vh <= 0) {
            vw = (int) dw;
            vh = (int) dh;
        }
        float s = Math.max(vw / dw, vh / dh);
        float ox = (dw * s - vw) / 2;
        float oy = (dh * s - vh) / 2;
        if (viewToFrame) {
            float px = (x * vw + ox) / s;
            float py = (y * vh + oy) / s;
            if (mirror) {
                px = dw - px;
            }
            float fx = px, fy = py;
            if (r == 90) {
                fx = py;
                fy = fh - px;
            } else if (r == 180) {
                fx = fw - px;
                fy = fh - py;
            } else if (r == 270) {
                fx = fw - py;
                fy = px;
            }
            return new float[]{fx / fw, fy / fh};
        }
        float fx = x * fw, fy = y * fh;
        float px = fx, py = fy;
        if (r == 90) {
            px = fh - fy;
            py = fx;
        } else if (r == 180) {
            px = fw - fx;
            py = fh - fy;
        } else if (r == 270) {
            px = fy;
            py = fw - fx;
        }
        if (mirror) {
            px = dw - px;
        }
        return new float[]{(px * s - ox) / vw, (py * s - oy) / vh};
    }
}
