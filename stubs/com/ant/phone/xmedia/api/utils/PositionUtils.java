/*
 * Stand-in for the Ant xMedia engine's PositionUtils (proprietary, not on any registry): maps the scan area from
 * view to frame coordinates, both normalised (0..1). Same geometry as the xMediaCore stand-in XPositionUtils.
 * Written from the callers; not Alipay code.
 */
package com.ant.phone.xmedia.api.utils;

import android.graphics.RectF;

import com.alipay.android.phone.multimedia.xmediacorebiz.utils.XPositionUtils;

public class PositionUtils {

    public static RectF viewRectToFrameRect(RectF viewRect, int viewWidth, int viewHeight, int frameWidth, int frameHeight, int rotation, boolean mirror) {
        return XPositionUtils.viewRectToFrameRect(viewRect, viewWidth, viewHeight, frameWidth, frameHeight, rotation, mirror);
    }
}
