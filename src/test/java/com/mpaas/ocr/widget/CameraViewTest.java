package com.mpaas.ocr.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.alipay.android.phone.mobilecommon.multimedia.video.data.CameraParams;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.service.NoAlipayFrameworkUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class CameraViewTest {

    @Test
    public void startOpensTheCameraOfTheCurrentFacing() {
        Context context = RuntimeEnvironment.getApplication();
        NoAlipayFrameworkUtils.initEnv(context);
        CameraParams params = new CameraParams();
        params.defaultCameraFront = true;
        CameraView view = new CameraView(context, params);
        view.start();
        // defaultCameraFront makes the first start open camera id 1.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // switchCamera takes effect on the next start, which opens id 0.
        view.switchCamera();
        view.start();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void frameListenerCanBeSetOnAViewWithoutCamera() {
        // A view made without params must accept a null frame listener without throwing.
        new CameraView(RuntimeEnvironment.getApplication()).setCameraFrameListener(null);
    }
}
