package com.mpaas.ocr.biz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView;
import com.mpaas.ocr.Constant;
import com.mpaas.ocr.api.IBaseDetectCallback;
import com.mpaas.ocr.api.IDetectCallback;
import com.mpaas.ocr.api.IMPXnnDetectCallback;
import com.mpaas.ocr.api.MPPreviewXnnDetector;
import com.mpaas.ocr.api.OCRResult;
import com.mpaas.ocr.biz.api.R;
import com.mpaas.ocrbase.xnn.result.XnnResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetectActivityTest {
    /**
     * Each glyph is 3 columns by 5 rows, with rows split by slashes and 1 marking ink; these four
     * digits are all that "2024" needs.
     */
    private static final String[] GLYPHS = {"0=111/101/101/101/111", "2=111/001/111/100/111", "4=101/101/111/001/001", "7=111/001/001/001/001"};
    private static final int W = 480, H = 640;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Opens the scan page the way a caller does; returns it set up, with the camera view made. */
    private ActivityController<DetectActivity> open(int modelType, List<String> models, IBaseDetectCallback callback) {
        // MPPreviewXnnDetector.start launches the scan page from a host activity; Robolectric
        // records that intent instead of starting the page.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MPPreviewXnnDetector.start(host, modelType, models, 0.5f, callback, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        ActivityController<DetectActivity> controller = Robolectric.buildActivity(DetectActivity.class, intent).setup();
        // Focus plus an idle looper let posted setup run, so the camera view exists when the
        // caller looks it up.
        controller.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** An NV21 frame: light background, the text in dark glyph cells around the middle. */
    private static byte[] frameWithText(String text, int cell) {
        // NV21 is W×H luma bytes followed by W×H/2 interleaved chroma bytes: 480 × 640 × 3 / 2 =
        // 460,800.
        byte[] nv21 = new byte[W * H * 3 / 2];
        Arrays.fill(nv21, 0, W * H, (byte) 200);
        // A chroma value of 128 means no colour, so only the luma carries the picture.
        Arrays.fill(nv21, W * H, nv21.length, (byte) 128);
        // Each character takes 4 cells, 3 of ink and 1 gap, minus the last gap. For "2024" at cell
        // 6 that is 15 × 6 = 90 px, so left = 195, and top = 255 puts the text on rows 255–284
        // around row 270.
        int left = (W - (text.length() * 4 - 1) * cell) / 2, top = 270 - 5 * cell / 2;
        for (int k = 0; k < text.length(); k++) {
            String[] rows = glyph(text.charAt(k)).split("/");
            for (int y = 0; y < 5 * cell; y++) {
                for (int x = 0; x < 3 * cell; x++) {
                    if (rows[y / cell].charAt(x / cell) == '1') {
                        // Only luma is written: ink pixels get 20 on the background of 200.
                        nv21[(top + y) * W + left + (k * 4) * cell + x] = 20;
                    }
                }
            }
        }
        return nv21;
    }

    private static String glyph(char c) {
        for (String g : GLYPHS) {
            if (g.charAt(0) == c) {
                return g.substring(2);
            }
        }
        // Only the characters listed in GLYPHS can be drawn.
        throw new IllegalArgumentException();
    }

    @Test
    public void scanReadsTheTextInTheScanArea() throws Exception {
        File glyphs = tmp.newFile("1_glyphs.model");
        StringBuilder model = new StringBuilder();
        for (String g : GLYPHS) {
            model.append("glyph.").append(g).append('\n');
        }
        Files.write(glyphs.toPath(), model.toString().getBytes());
        File config = tmp.newFile("5_config.txt");
        // ink=96 lies between the glyph luma of 20 and the background luma of 200.
        Files.write(config.toPath(), "ink=96\nminScore=0.8\n".getBytes());
        List<OCRResult> results = new ArrayList<>();
        ActivityController<DetectActivity> controller = open(Constant.ModelType.Common_OCR,
                Arrays.asList(glyphs.getPath(), config.getPath()), (IDetectCallback) results::add);
        DetectActivity activity = controller.get();
        SightCameraView camera = (SightCameraView) ((ViewGroup) activity.findViewById(R.id.cameraContainer)).getChildAt(0);

        activity.findViewById(R.id.right_icon).performClick();
        // Tapping the right icon switches the flash to torch.
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getCamera().getParameters().getFlashMode());

        byte[] frame = frameWithText("2024", 6);
        // Feed up to 200 frames until the page finishes after a read; idling the looper delivers
        // results posted to the main thread.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            camera.deliverFrame(frame, W, H, 0);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        controller.pause().stop().destroy();

        OCRResult result = results.get(0);
        assertEquals(Constant.ErrorCode.RESULT_CODE_OK, result.code);
        assertEquals("2024", result.labels.get(0).mLabel);
        assertTrue(result.labels.get(0).mAccuracy > 0.9f);
        // fullBitmap is the scan area (0.8 of the width, height/width 0.627) cut from the frame
        assertEquals(1 / 0.627, result.fullBitmap.getWidth() / (double) result.fullBitmap.getHeight(), 0.03);
        assertNotNull(result.detectBitmap);
    }

    @Test
    public void cancelAndUnsupportedTypeReachTheCallback() throws Exception {
        File detect = tmp.newFile("card.model");
        Files.write(detect.toPath(), "label=card\n".getBytes());
        List<XnnResult> results = new ArrayList<>();
        ActivityController<DetectActivity> controller = open(Constant.ModelType.Common_Detect,
                Arrays.asList(detect.getPath()), (IMPXnnDetectCallback) results::add);
        // The back key counts as a user cancel and must reach the callback.
        controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        assertEquals(Constant.ErrorCode.RESULT_CODE_USER_CANCEL, results.get(0).code);
        assertEquals("User cancel", results.get(0).errMsg);

        // An unsupported type with no model list finishes the page at once and still reports
        // through the callback.
        controller = open(Constant.ModelType.Passport, null, (IMPXnnDetectCallback) results::add);
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        // The same list is shared, so the second result sits at index 1.
        assertEquals(Constant.ErrorCode.RESULT_CODE_MODEL_TYPE_NOT_SUPPORT, results.get(1).code);
    }
}
