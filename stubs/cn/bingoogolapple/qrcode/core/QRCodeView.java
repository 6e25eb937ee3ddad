// Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView (BGAQRCode, not served by a registry): a scanner view
// over a camera. The camera is a device, so frames come in through onPreviewFrame(Bitmap), called by whatever
// plays the camera (a run or a test); while the camera is open and spotting is on, each frame is decoded and the
// first code found goes to the delegate (spotting then stops until startSpot() again). Opening the camera without
// the CAMERA permission reports onScanQRCodeOpenCameraError.
package cn.bingoogolapple.qrcode.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Delegate mDelegate;
    private boolean cameraOpen;
    private boolean spotting;
    private boolean showRect;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setColor(Color.WHITE);
        rectPaint.setStrokeWidth(4f);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        if (cameraOpen) {
            return;
        }
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        cameraOpen = true;
    }

    public void stopCamera() {
        stopSpot();
        showRect = false;
        cameraOpen = false;
        invalidate();
    }

    public void startSpot() {
        spotting = true;
    }

    public void startSpotAndShowRect() {
        startSpot();
        showRect = true;
        invalidate();
    }

    public void stopSpot() {
        spotting = false;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * A camera frame. Decoded when the camera is open and spotting is on; returns true if it held a code, which
     * is then delivered to the delegate on the main thread.
     */
    public boolean onPreviewFrame(Bitmap frame) {
        if (!cameraOpen || !spotting || frame == null) {
            return false;
        }
        final String text = processBitmapData(frame);
        if (text == null || text.isEmpty()) {
            return false;
        }
        spotting = false;
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(text);
                }
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            mainHandler.post(deliver);
        }
        return true;
    }

    /** The text of the code in {@code bitmap}, or null if none is found. */
    protected abstract String processBitmapData(Bitmap bitmap);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!showRect) {
            return;
        }
        // the scan box: a centred square of 2/3 of the smaller side
        float side = Math.min(getWidth(), getHeight()) * 2f / 3f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        canvas.drawRect(left, top, left + side, top + side, rectPaint);
    }
}
