package com.mpaas.ocr.api;

import android.app.Activity;
import android.view.View;

/**
 * 识别页面上覆盖在相机之上的视图（可定制）
 */
public interface IDetectViewProvider {

    void attachDetectContext(Activity activity, IFlash flash);

    View getMaskView();

    void updateFlashMode(boolean open);

    /**
     * @param detectType Constant.DETECT_RESULT_TYPE_*
     */
    void updateDetectType(int detectType);

    void onDetectActivityPause();

    /**
     * 扫描框，识别只在框内进行
     */
    DetectAreaInfo getDetectAreaInfo();
}
