/*
 * Stand-in for Alipay xMediaCore (proprietary, not on any registry; used only by com.mpaas.ocr.widget.CameraView): 
 * converts positions between the preview view and the frame. Written from the callers; not Alipay code.
 */
package com.alipay.android.phone.multimedia.xmediacorebiz.api.params;

import android.graphics.PointF;
import android.graphics.RectF;

public interface XPositionHandler {
    RectF frameRectToViewRect(RectF rect, int frameWidth, int frameHeight, int frameRotation, boolean frameMirror);

    RectF viewRectToFrameRect(RectF rect, int frameWidth, int frameHeight, int frameRotation, boolean frameMirror);

    PointF framePointToViewPoint(PointF point, int frameWidth, int frameHeight, int frameRotation, boolean frameMirror);

    PointF viewPointToFramePoint(PointF point, int frameWidth, int frameHeight, int frameRotation, boolean frameMirror);
}
