/*
 * Mutable holder for a detection area's height and width plus its scan rectangle.
 */
package com.mpaas.ocr.api;

import android.graphics.Rect;

public class DetectAreaInfo {
   public int mDetectAreaHeight;
   public int mDetectAreaWidth;

    /**
    * 扫描框
     */
   public Rect mScanArea;


}
