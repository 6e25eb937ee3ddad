/*
 * Runs a CommonCV engine through the IAlgorithm contract and keeps the extra data from its latest
 * run. init builds the engine from the first model path. Each run passes the bitmap or frame
 * straight to the engine without copying pixels. It then maps every AlgoResult to a LabelInfo
 * carrying label, confidence and key. Each run that reaches the engine overwrites mExtraData: with
 * the result's extra data when there are results, otherwise with null. So getRoiBitmap and
 * getResultBitmap reflect only the most recent run. release clears both the engine and the extra
 * data.
 */
package com.mpaas.ocrbase.xnn.algorithm;

import android.graphics.Bitmap;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.ant.phone.xmedia.algorithm.CommonCV;
import com.ant.phone.xmedia.params.AFrame;
import com.ant.phone.xmedia.params.AlgoResult;
import com.mpaas.ocrbase.xnn.result.XnnResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":com-mpaas-ocr-ocrbase")
public class CommonCVAlgorithm implements IAlgorithm<CommonCV.Options> {

    /**
     * Null before init and after release; init sets it even if the engine's init returns false.
     */
    private CommonCV mCommonCV;
    /**
     * Extra data map from the last run that reached the engine. The two bitmap getters read it,
     * and it is cleared when a run has no results and on release.
     */
    private Map<String, Object> mExtraData;

    @Override
    public boolean init(List<String> modelPathList, CommonCV.Options initOptions) {

        // With no path, init fails without creating an engine. initOptions, which may be null,
        // goes to the engine unchanged.
        if (modelPathList == null || modelPathList.isEmpty()) {
            return false;
        }
        mCommonCV = new CommonCV();
        String modelPath = modelPathList.get(0);
        return mCommonCV.init(modelPath, initOptions);
    }

    @Override
    public List<XnnResult.LabelInfo> run(Bitmap inputBitmap, float[] roi, int rotation, boolean sync) {

        if (mCommonCV != null) {
            // The bitmap, roi, rotation and sync flag reach the engine as given, and the last
            // argument is always null.
            CommonCV.Result result = mCommonCV.run(inputBitmap, roi, rotation,sync,null);

            // A result counts only if it holds at least one AlgoResult. A null result, a null
            // array or a zero-length array all return null and discard the previous extra data.
            if (result != null && result.algoResults != null && result.algoResults.length > 0) {
                List<XnnResult.LabelInfo> labelInfoList = new ArrayList<>();
                for (AlgoResult algoResult : result.algoResults) {
                    XnnResult.LabelInfo labelInfo = new XnnResult.LabelInfo();
                    labelInfo.mLabel = algoResult.label;
                    labelInfo.mAccuracy = algoResult.conf;
                    labelInfo.mKey = algoResult.key;
                    labelInfoList.add(labelInfo);
                }
                // Extra data is stored together with the list it belongs to, so the getters match
                // what this call returns.
                mExtraData = result.extraData;
                return labelInfoList;
            } else {
                mExtraData = null;
            }
        }
        return null;
    }

    @Override
    public List<XnnResult.LabelInfo> run(AFrame frame, float[] roi, int rotation, boolean sync) {
        if (mCommonCV != null) {
            // This is the same mapping as the bitmap overload, only fed a prepared frame.
            CommonCV.Result result = mCommonCV.run(frame, roi, rotation,sync,null);
            if (result != null && result.algoResults != null && result.algoResults.length > 0) {
                List<XnnResult.LabelInfo> labelInfoList = new ArrayList<>();
                for (AlgoResult algoResult : result.algoResults) {
                    XnnResult.LabelInfo labelInfo = new XnnResult.LabelInfo();
                    labelInfo.mLabel = algoResult.label;
                    labelInfo.mAccuracy = algoResult.conf;
                    labelInfo.mKey = algoResult.key;
                    labelInfoList.add(labelInfo);
                }
                mExtraData = result.extraData;
                return labelInfoList;
            }else {
                mExtraData = null;
            }
        }
        return null;
    }

    @Override
    public List<XnnResult.LabelInfo> run(Bitmap inputBitmap) {
        if (mCommonCV != null) {
            // With no roi, rotation 0 and sync false, the whole bitmap is processed with default
            // settings.
            CommonCV.Result result = mCommonCV.run(inputBitmap, null, 0, false,null);
            if (result != null && result.algoResults != null && result.algoResults.length > 0) {
                List<XnnResult.LabelInfo> labelInfoList = new ArrayList<>();
                for (AlgoResult algoResult : result.algoResults) {
                    XnnResult.LabelInfo labelInfo = new XnnResult.LabelInfo();
                    labelInfo.mLabel = algoResult.label;
                    labelInfo.mAccuracy = algoResult.conf;
                    labelInfo.mKey = algoResult.key;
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
        // release acts only if an engine exists. Nulling mExtraData keeps the getters from
        // returning bitmaps from the released engine's last run.
        if (mCommonCV != null) {
            mCommonCV.release();
            mCommonCV = null;
            mExtraData = null;
        }
    }

    public Bitmap getRoiBitmap() {
        if (mExtraData != null) {
            // A missing key gives null. A stored value that is not a Bitmap makes this cast throw
            // ClassCastException.
            return (Bitmap) mExtraData.get("roiImage");
        }
        return null;
    }

    public Bitmap getResultBitmap() {
        if (mExtraData != null) {
            // This is the same lookup as getRoiBitmap under the result-image key. It gives null
            // when the last run had no results.
            return (Bitmap) mExtraData.get("resultImage");
        }
        return null;
    }
}
