/*
 * Public fields for one recognition call: mirroring, ROI broadening, bitmap, rotation, confidence
 * floor and region.
 */
package com.mpaas.ocr.api;

import android.graphics.Bitmap;

/**
 * ocr Config类
 *
 */
public class MPOCRConfig {

    public boolean mirror;
    public boolean broadenROIImage;
    public Bitmap bitmap;
    public int rotation;
    public float lowestConfidence;
    public float[] roi;
}
