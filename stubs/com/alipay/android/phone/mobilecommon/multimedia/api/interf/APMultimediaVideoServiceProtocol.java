/*
 * Stand-in for Alipay multimedia's video service (proprietary, not on any registry): creates camera views.
 * Written from the callers; not Alipay code.
 */
package com.alipay.android.phone.mobilecommon.multimedia.api.interf;

import android.content.Context;

import com.alipay.android.phone.mobilecommon.multimedia.video.data.CameraParams;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView;

public interface APMultimediaVideoServiceProtocol {
    SightCameraView createCameraView(Object bizContext, Context context, CameraParams params);
}
