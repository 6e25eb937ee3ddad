package com.mpaas.ocr.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.mpaas.ocr.Constant;
import com.mpaas.ocrbase.xnn.result.XnnResult;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MPImageXnnDetectorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    /** The README example: a grey picture with a white card on it, found by the Common Detect model. */
    @Test
    public void detectsTheCardOnABitmap() throws Exception {
        File model = tmp.newFile("card.model");
        // The card spans x 80–239 and y 70–169, which is 160 by 100 pixels, a 1.6 ratio near the
        // model's 1.586.
        Files.write(model.toPath(), "label=card\naspect=1.586\n".getBytes());
        int[] pixels = new int[320 * 240];
        Arrays.fill(pixels, 0xff808080);
        for (int y = 70; y < 170; y++) {
            Arrays.fill(pixels, y * 320 + 80, y * 320 + 240, 0xffffffff);
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, 320, 240, Bitmap.Config.ARGB_8888);

        MPImageXnnDetector detector = new MPImageXnnDetector();
        int code = detector.init(context, Constant.ModelType.Common_Detect, Collections.singletonList(model.getPath()));
        XnnResult result = detector.runBitmap(bitmap);
        // The result is read after destroy, so it must keep its own labels.
        detector.destroy();

        System.out.println("init=" + code + " code=" + result.code
                + " label=" + result.labels.get(0).mLabel + " conf=" + result.labels.get(0).mAccuracy);
        assertEquals(Constant.ErrorCode.RESULT_CODE_OK, code);
        assertEquals("card", result.labels.get(0).mLabel);
        assertTrue(result.labels.get(0).mAccuracy > 0.95f);
    }

    @Test
    public void badTypeOrModelGivesTheErrorCode() throws Exception {
        MPImageXnnDetector detector = new MPImageXnnDetector();
        // bank card: its model classes are not in this build
        assertEquals(Constant.ErrorCode.RESULT_CODE_MODEL_TYPE_NOT_SUPPORT, detector.init(context, Constant.ModelType.Bank, null));
        // After a failed init, runBitmap gives null instead of running.
        assertNull(detector.runBitmap(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // The same detector is reused: a failed init must leave it able to init again.
        assertEquals(Constant.ErrorCode.RESULT_CODE_MODEL_PATH_INVALID, detector.init(context, Constant.ModelType.Common_Detect,
                Collections.singletonList(new File(tmp.getRoot(), "missing.model").getPath())));
        // The file exists but is empty, so it passes the path check and fails at init instead.
        File noLabel = tmp.newFile("empty.model");
        assertEquals(Constant.ErrorCode.RESULT_CODE_XNN_INIT_FAILED, detector.init(context, Constant.ModelType.Common_Detect,
                Collections.singletonList(noLabel.getPath())));
    }
}
