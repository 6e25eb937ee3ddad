/*
 * Classifies images with a Classify engine through the IAlgorithm contract. init builds the engine
 * from the first model path. Each run turns its input into an ARGB pixel frame and classifies it,
 * then copies every engine result's label and confidence into a new LabelInfo list, in engine
 * order. The engine handle mClassify is the only state. Before init or after release, every run
 * overload returns null.
 */
package com.mpaas.ocrbase.xnn.algorithm;

import android.graphics.Bitmap;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.ant.phone.xmedia.algorithm.Classify;
import com.ant.phone.xmedia.params.AFrame;
import com.ant.phone.xmedia.params.ARGBFrame;
import com.mpaas.ocrbase.xnn.result.XnnResult;

import java.util.ArrayList;
import java.util.List;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":com-mpaas-ocr-ocrbase")
public class ClassifyAlgorithm implements IAlgorithm<Classify.Options> {
    /**
     * Engine handle. init sets it even when the engine's own init reports failure; it is null
     * before init and again after release.
     */
    Classify mClassify;

    @Override
    public boolean init(List<String> modelPathList, Classify.Options options) {
        // Only the first path is used. A null or empty list returns false without creating an
        // engine, so any engine already held stays in place.
        if (modelPathList == null || modelPathList.isEmpty()) {
            return false;
        }
        // If the caller passes null options, defaults carrying a fixed engine config string are
        // used instead.
        if (options == null) {
            options = new Classify.Options();
            options.xnnConfig = "common:xnnnextgen=1|xNNSec:enginenames=xInt8$";
        }
        // The return value is whatever the engine's init reports.
        mClassify = new Classify();
        return mClassify.init("mpaas", "classify", modelPathList.get(0), options);
    }

    @Override
    public List<XnnResult.LabelInfo> run(Bitmap inputBitmap) {
        List<XnnResult.LabelInfo> labelInfoList = null;
        if (mClassify != null) {
            List<Classify.Result> results = null;
            // getPixels writes one int per pixel, row by row, with stride equal to width, so the
            // array needs width*height entries; a 640x480 bitmap needs 307200 ints.
            int bitmapWidth = inputBitmap.getWidth();
            int bitmapHeight = inputBitmap.getHeight();
            int[] imageArray = new int[bitmapWidth * bitmapHeight];
            inputBitmap.getPixels(imageArray, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);
            ARGBFrame frame = new ARGBFrame(imageArray, bitmapWidth, bitmapHeight);
            // With no region of interest and rotation 0, the whole frame is classified as it is.
            results = mClassify.run(frame, null, 0);
            // A null or empty engine output yields null rather than an empty list, so callers must
            // check for null.
            if (results != null && !results.isEmpty()) {
                labelInfoList = new ArrayList<>();
                for (Classify.Result result : results) {
                    XnnResult.LabelInfo labelInfo = new XnnResult.LabelInfo();
                    labelInfo.mLabel = result.label;
                    labelInfo.mAccuracy = result.conf;
                    labelInfoList.add(labelInfo);
                }
            }
        }
        return labelInfoList;
    }

    @Override
    public List<XnnResult.LabelInfo> run(Bitmap inputBitmap ,float[] roi,int rotation,boolean sync) {
        // The pixels are copied the same way as in the single-argument overload, then the frame
        // goes to the AFrame overload with the caller's roi and rotation.
        int[] imageArray = new int[inputBitmap.getWidth() * inputBitmap.getHeight()];
        inputBitmap.getPixels(imageArray, 0, inputBitmap.getWidth(), 0, 0, inputBitmap.getWidth(), inputBitmap.getHeight());
        return run(new ARGBFrame(imageArray, inputBitmap.getWidth(), inputBitmap.getHeight()), roi, rotation, sync);
    }

    @Override
    public List<XnnResult.LabelInfo> run(AFrame frame ,float[] roi,int rotation,boolean sync) {
        List<XnnResult.LabelInfo> labelInfoList = null;
        if (mClassify != null) {
            List<Classify.Result> results = null;
            // roi and rotation are handed straight to the engine, and each result becomes one
            // LabelInfo.
            results = mClassify.run(frame, roi, rotation);
            if (results != null && !results.isEmpty()) {
                labelInfoList = new ArrayList<>();
                for (Classify.Result result : results) {
                    XnnResult.LabelInfo labelInfo = new XnnResult.LabelInfo();
                    labelInfo.mLabel = result.label;
                    labelInfo.mAccuracy = result.conf;
                    labelInfoList.add(labelInfo);
                }
            }
        }
        return labelInfoList;
    }

    @Override
    public void release() {
        // Clearing the handle makes later run calls return null and turns a second release into a
        // no-op.
        if (mClassify != null) {
            mClassify.release();
            mClassify = null;
        }
    }
}
