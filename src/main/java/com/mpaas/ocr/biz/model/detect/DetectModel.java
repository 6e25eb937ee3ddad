package com.mpaas.ocr.biz.model.detect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Bundle;

import com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView;
import com.ant.phone.xmedia.api.utils.BitmapUtils;
import com.ant.phone.xmedia.api.utils.PositionUtils;
import com.ant.phone.xmedia.params.AFrame;
import com.ant.phone.xmedia.params.ARGBFrame;
import com.ant.phone.xmedia.params.NV21Frame;
import com.mpaas.ocr.Constant;
import com.mpaas.ocr.api.DetectAreaInfo;
import com.mpaas.ocr.api.IDetectViewProvider;
import com.mpaas.ocr.biz.manager.XnnManager;
import com.mpaas.ocr.biz.presenter.DetectPresenter;
import com.mpaas.ocrbase.xnn.IXnnHandler;
import com.mpaas.ocrbase.xnn.XnnHandlerFactory;
import com.mpaas.ocrbase.xnn.result.XnnResult;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * For detecting
 */

public class DetectModel implements IDetectModel {
    public static final String EXTRA_EXTENSION = "extra_extension_param";
    public static final String EXTRA_FLASH_MODE = "extra_flash_mode";
    //宽度百分比
    private static final float DEFAULT_WIDTH_PERCENT = 0.8f;
    SightCameraView.ICameraFrameListener mCameraListener;
    private Context mContext;
    private int mModelType;
    private List<String> mModelPaths;
    private XnnHandlerFactory mFactory;
    private IXnnHandler mXnnHandler;

    /**
     * Flash mode
     */
    private int mFlashMode = Constant.FLASH_MODE_OPEN;

    /**
     * ROI
     */
    private float[] mROI = null;
    /**
     * Set once a valid result has been delivered
     */
    private boolean mFinishedDetect = false;

    private WorkHandler mWorkHandler;
    private WeakReference<DetectPresenter.IDetectCallback> mCallbackRef;

    private static final int MSG_INIT = 1;
    private static final int MSG_RUN = 2;
    private static final int MSG_RELEASE = 3;

    private int mRotation = 0;

    private boolean mNeedExtraSpaceImage = false;

    private AtomicBoolean mIsBusy = new AtomicBoolean(false);

    private NV21Frame mFrame = new NV21Frame();

    private int mCameraViewWidth = -1;
    private int mCameraViewHeight;

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        mCameraListener = null;
        if (mWorkHandler != null) {
            mWorkHandler.sendMessage(MSG_RELEASE);
            mWorkHandler.quit();
        }
    }

    @Override
    public void init(Activity activity, Intent intent) {
        mFactory = new XnnHandlerFactory();
        if (intent != null) {
            mContext = activity;
            mFlashMode = intent.getIntExtra(EXTRA_FLASH_MODE, Constant.FLASH_MODE_CLOSE);
            XnnManager.XnnRequest request = XnnManager.getInstance().getRequest();
            if (request != null) {
                mXnnHandler = mFactory.getXnnHandler(request.modelType);
                if (mXnnHandler == null) { //invalid model type, callback directly
                    if (mCallbackRef != null) {
                        DetectPresenter.IDetectCallback callback = mCallbackRef.get();
                        if (callback != null) {
                            callback.onDetectedFinished(Constant.ErrorCode.RESULT_CODE_MODEL_TYPE_NOT_SUPPORT, null, null, null);
                        }
                    }
                    return;
                }
                mModelType = request.modelType;
                mModelPaths = request.modelFilePaths;
                initHandler();
                mWorkHandler.sendMessage(MSG_INIT);
            }
        }
    }

    @Override
    public int getFlashMode() {
        return mFlashMode;
    }

    @Override
    public void setFlashMode(int flashMode) {
        mFlashMode = flashMode;
    }

    public void setNeedExtraSpaceImage(boolean needExtraSpaceImage) {
        mNeedExtraSpaceImage = needExtraSpaceImage;
    }

    @Override
    public SightCameraView.ICameraFrameListener getCameraListener(final SightCameraView cameraView, final IDetectViewProvider detectViewProvider) {
        if (mCameraListener == null) {
            mCameraListener = new SightCameraView.ICameraFrameListener() {
                @Override
                public void onFrameData(Object data, int msgId, Bundle params) {
                    if (!mIsBusy.get()) {
                        if (!mFinishedDetect) {
                            if (mCameraViewWidth == -1) {
                                if (cameraView.getCamera() == null) { // camera onPause/onStop
                                    if (mCallbackRef != null) {
                                        DetectPresenter.IDetectCallback callback = mCallbackRef.get();
                                        if (callback != null) {
                                            callback.onDetectedFinished(5, null, null, null);
                                        }
                                    }
                                    if (mWorkHandler != null) {
                                        mWorkHandler.sendMessage(MSG_RELEASE);
                                    }
                                    return;
                                }
                                mCameraViewWidth = cameraView.getWidth();
                                mCameraViewHeight = cameraView.getHeight();
                            }
                            if (mROI == null) {
                                configROI(detectViewProvider.getDetectAreaInfo());
                            }
                            Object[] objs = (Object[]) data;
                            int width = (int) objs[0];
                            int height = (int) objs[1];
                            byte[] bytes = (byte[]) objs[2];
                            mRotation = (int) objs[3];
                            mIsBusy.set(true);
                            if (mFrame.width != width || mFrame.height != height) {
                                mFrame.width = width;
                                mFrame.height = height;
                                mFrame.data = new byte[mFrame.width * mFrame.height * 12 / 8];
                            }
                            System.arraycopy(bytes, 0, mFrame.data, 0, bytes.length);
                            if (mWorkHandler != null) {
                                mWorkHandler.sendMessage(MSG_RUN);
                            }
                        }
                    }
                }
            };
        }
        return mCameraListener;
    }

    private void startDetect() {
        float[] roi = rotationROI();
        List<XnnResult.LabelInfo> labels = mXnnHandler.run(mFrame, roi, mRotation, false);
        XnnManager.XnnRequest request = XnnManager.getInstance().getRequest();
        if (request != null) {
            if (DetectUtils.validResult(labels, request.modelType, request.lowestConfidence)) {
                DetectPresenter.IDetectCallback detectCallback;
                //notify result
                detectCallback = mCallbackRef.get();
                if (detectCallback != null) {
                    if (!mFinishedDetect) {
                        Bitmap roiBitmap = mXnnHandler.getRoiBitmap();
                        if (roiBitmap != null && mNeedExtraSpaceImage) {
                            Bitmap bitmap = broadenRoiImage(roi);
                            if (bitmap != null) {
                                roiBitmap = bitmap;
                            }
                        }
                        detectCallback.onDetectedFinished(Constant.ErrorCode.RESULT_CODE_OK, labels, roiBitmap, mXnnHandler.getResultBitmap());
                        mFinishedDetect = true;
                    }
                }
                //release
                if (mWorkHandler != null) {
                    mWorkHandler.sendMessage(MSG_RELEASE);
                }
            }
        }
    }

    private Bitmap broadenRoiImage(float[] roi) {
        Bitmap roibitmap = null;
        try {
            if (roi[2] < 1 && roi[3] < 1) {
                float newRoi[] = new float[4];
                float newheight = roi[3] * 1.2f;
                if (newheight > 1) {
                    newheight = 1;
                }
                float newY = roi[1] - (newheight - roi[3]) / 2;
                if (newY + newheight > 1) {
                    newY = 1 - newheight;
                }
                if (newY < 0) {
                    newY = 0;
                }
                float newWidth = roi[2] * 1.2f;
                if (newWidth > 1) {
                    newWidth = 1;
                }
                float newX = roi[0] - (newWidth - roi[2]) / 2;
                if (newX + newWidth > 1) {
                    newX = 1 - newWidth;
                }
                if (newX < 0) {
                    newX = 0;
                }
                newRoi[0] = newX;
                newRoi[1] = newY;
                newRoi[2] = newWidth;
                newRoi[3] = newheight;

                roibitmap = createBitmap(mFrame, newRoi, mRotation);
            }
        } catch (Throwable e) {
        }
        return roibitmap;
    }

    private static Bitmap createBitmap(AFrame frame, float[] roi, int rotation) {
        if (frame instanceof NV21Frame) {
            NV21Frame nv21Frame = (NV21Frame) frame;
            byte[] bytes = (byte[]) nv21Frame.data;
            return BitmapUtils.createBitmap(bytes, nv21Frame.width, nv21Frame.height, roi, rotation);
        } else if (frame instanceof ARGBFrame) {
            ARGBFrame argbFrame = (ARGBFrame) frame;
            int[] data = (int[]) argbFrame.data;
            return BitmapUtils.createBitmap(data, argbFrame.width, argbFrame.height, roi, rotation);
        }
        return null;
    }

    private void configROI(DetectAreaInfo info) {
        float x = (float) (info.mScanArea.left * 1.0 / info.mDetectAreaWidth);
        float y = (float) (info.mScanArea.top * 1.0) / info.mDetectAreaHeight;
        float width = (float) ((info.mScanArea.right - info.mScanArea.left) * 1.0 / info.mDetectAreaWidth);
        float height = (float) ((info.mScanArea.bottom - info.mScanArea.top) * 1.0 / info.mDetectAreaHeight);
        mROI = new float[]{x, y, width, height};
    }

    private float[] rotationROI() {
        RectF roi = PositionUtils.viewRectToFrameRect(new RectF(mROI[0], mROI[1], mROI[0] + mROI[2], mROI[1] + mROI[3]), mCameraViewWidth, mCameraViewHeight, mFrame.width, mFrame.height, mRotation, false);
        return new float[]{roi.left, roi.top, roi.width(), roi.height()};
    }

    @Override
    public int getModelType() {
        return mModelType;
    }

    @Override
    public void setDetectCallback(DetectPresenter.IDetectCallback callback) {
        mCallbackRef = new WeakReference<>(callback);
    }

    private void initHandler() {
        mWorkHandler = new WorkHandler(new WorkHandler.Callback() {
            @Override
            public void handleMessage(int what) {
                switch (what) {
                    case MSG_INIT:
                        int initResult;
                        if (checkLicense()) {
                            initResult = mXnnHandler.init(mContext, mModelPaths);
                        } else {
                            initResult = 8;
                        }
                        if (initResult != 0) {
                            if (mCallbackRef != null) {
                                DetectPresenter.IDetectCallback callback = mCallbackRef.get();
                                if (callback != null) {
                                    callback.onDetectedFinished(initResult, null, null, null);
                                }
                            }
                        }
                        break;
                    case MSG_RUN:
                        handleRun();
                        break;
                    case MSG_RELEASE:
                        mXnnHandler.release();
                        break;
                    default:
                        break;
                }
            }
        });
        mWorkHandler.init();
    }

    private void handleRun() {
        startDetect();
        mIsBusy.set(false);
    }

    private boolean checkLicense() {
        // No license check; always passes
        return true;
    }
}
