/*
 * Stand-in for Alipay multimedia's NoAlipayFrameworkUtils (proprietary, not on any registry): gives the media
 * services to apps that run without the Alipay framework. Only the video service (camera views) exists here, and
 * only after initEnv. Written from the callers; not Alipay code.
 */
package com.alipay.android.phone.mobilecommon.multimediabiz.biz.service;

import android.content.Context;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaVideoServiceProtocol;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.CameraParams;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView;

public class NoAlipayFrameworkUtils {
    private static Context sContext;

    public static void initEnv(Context context) {
        sContext = context.getApplicationContext();
    }

    public static <T> T getMediaService(Class<T> clazz) {
        if (sContext == null || clazz != APMultimediaVideoServiceProtocol.class) {
            return null;
        }
        return clazz.cast(new APMultimediaVideoServiceProtocol() {
            @Override
            public SightCameraView createCameraView(Object bizContext, Context context, CameraParams params) {
                return new SightCameraView(context, params);
            }
        });
    }
}
