/*
 * Recognises text with an OCR engine through the IAlgorithm contract and keeps the extra data from
 * its latest run. init loads the engine from all the given model paths at once. The
 * single-argument run sends the bitmap directly. The roi overload copies pixels into an ARGBFrame
 * and delegates to the frame overload. Both map every AlgoResult to a LabelInfo with label and
 * confidence. Any run that reaches the engine replaces mExtraData with the result's extra data, or
 * with null when there are no results. The two getters read images from it.
 */
package com.mpaas.ocrbase.xnn.algorithm;

import android.graphics.Bitmap;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.ant.phone.xmedia.algorithm.OCR;
import com.ant.phone.xmedia.params.AFrame;
import com.ant.phone.xmedia.params.ARGBFrame;
import com.ant.phone.xmedia.params.AlgoResult;
import com.ant.phone.xmedia.params.ExtraData;
import com.mpaas.ocrbase.xnn.result.XnnResult;

import java.util.ArrayList;
import java.util.List;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":com-mpaas-ocr-ocrbase")
public class OCRAlgorithm implements IAlgorithm<OCR.Options> {
    /**
     * Null before init and after release; init sets it even if the engine's init fails.
     */
    OCR mOCR;
    /**
     * Extra data from the last run that reached the engine.
     */
    private ExtraData mExtraData;

    @Override
    public boolean init(List<String> modelPathList, OCR.Options initOptions) {
        if (modelPathList == null || modelPathList.isEmpty()) {
            return false;
        }

        mOCR = new OCR();
        // Every path is passed in list order as a String array sized to the list. initOptions goes
        // to the engine unchanged.
        return mOCR.init("mpaas_ocr", "", modelPathList.toArray(new String[modelPathList.size()]), initOptions);
    }

    @Override
    public List<XnnResult.LabelInfo> run(Bitmap inputBitmap) {
        if (mOCR != null) {
            // The whole bitmap is processed with no roi, rotation 0, the boolean set to false and
            // a null last argument.
            OCR.Result result = mOCR.run(inputBitmap, null, 0,false,null);

            // A null result, a null array or a zero-length array all return null and clear the
            // stored extra data.
            if (result != null && result.algoResults != null && result.algoResults.length > 0) {
                List<XnnResult.LabelInfo> labelInfoList = new ArrayList<>();
                for (AlgoResult algoResult : result.algoResults) {
                    XnnResult.LabelInfo labelInfo = new XnnResult.LabelInfo();
                    labelInfo.mLabel = algoResult.label;
                    labelInfo.mAccuracy = algoResult.conf;
                    labelInfoList.add(labelInfo);
                }
                // Extra data is stored only when results exist, pairing it with the returned list.
                mExtraData = result.extraData;
                return labelInfoList;
            } else {
                mExtraData = null;
            }
        }
        return null;
    }

    @Override
    public List<XnnResult.LabelInfo> run(Bitmap inputBitmap ,float[] roi,int rotation,boolean sync) {
        // The buffer holds one int per pixel; a 1280x720 bitmap needs 921600 entries.
        int[] imageArray = new int[inputBitmap.getWidth() * inputBitmap.getHeight()];
        inputBitmap.getPixels(imageArray, 0, inputBitmap.getWidth(), 0, 0, inputBitmap.getWidth(), inputBitmap.getHeight());
        // Whatever the caller passes, the frame overload here always receives false as its fourth
        // argument.
        return run(new ARGBFrame(imageArray, inputBitmap.getWidth(), inputBitmap.getHeight()), roi, rotation, false);
    }

    @Override
    public List<XnnResult.LabelInfo> run(AFrame frame, float[] roi, int rotation,boolean flipHorizontal) {

        if (mOCR != null) {
            // roi, rotation and the boolean flag reach the engine as given.
            OCR.Result result = mOCR.run(frame, roi, rotation,flipHorizontal,null);

            if (result != null && result.algoResults != null && result.algoResults.length > 0) {
                List<XnnResult.LabelInfo> labelInfoList = new ArrayList<>();
                for (AlgoResult algoResult : result.algoResults) {
                    XnnResult.LabelInfo labelInfo = new XnnResult.LabelInfo();
                    labelInfo.mLabel = algoResult.label;
                    labelInfo.mAccuracy = algoResult.conf;
                    labelInfoList.add(labelInfo);
                }
                mExtraData = result.extraData;
                return labelInfoList;
            } else {
                mExtraData = null;
            }
        }
        return null;
    }

    @Override
    public void release() {
        // Once the handle is null, later runs return null and getResultBitmap returns null.
        if (mOCR != null) {
            mOCR.release();
            mOCR = null;
        }
    }


    public Bitmap getRoiBitmap() {
        if (mExtraData != null) {
            // This getter checks only the stored data. A missing key gives null, and a value that
            // is not a Bitmap makes the cast throw.
            return (Bitmap) mExtraData.get("roiImage");
        }
        return null;
    }

    public Bitmap getResultBitmap() {
        // This getter also requires a live engine, so it returns null after release even if extra
        // data remains.
        if (mOCR != null && mExtraData != null) {
            return (Bitmap) mExtraData.get("resultImage");
        }
        return null;
    }
}
