/*
 * Hosts a camera preview inside a frame layout and sends each preview frame to every recognition
 * engine started through it, then passes each engine's result to the callback registered with it.
 * An engine joins the shared map only after the media core service reports a successful start, and
 * it leaves the map when stopped. One lock guards the map while a frame is dispatched and while
 * engines are started or stopped. The first constructor builds the preview through the multimedia
 * video service and tracks this layout's size for coordinate mapping. The second builds only the
 * frame listener, which an outside camera view must be given through getCameraFrameListener.
 * Camera control methods forward to the preview and do nothing, or return null, when no preview
 * exists.
 */
package com.mpaas.ocr.widget;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaVideoServiceProtocol;
import com.alipay.android.phone.mobilecommon.multimedia.video.data.CameraParams;
import com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.service.NoAlipayFrameworkUtils;
import com.alipay.android.phone.multimedia.xmediacorebiz.api.params.XCameraFrame;
import com.alipay.android.phone.multimedia.xmediacorebiz.api.params.XPositionHandler;
import com.alipay.android.phone.multimedia.xmediacorebiz.api.service.XHandler;
import com.alipay.android.phone.multimedia.xmediacorebiz.api.service.XMediaCoreService;
import com.alipay.android.phone.multimedia.xmediacorebiz.api.service.XRequest;
import com.alipay.android.phone.multimedia.xmediacorebiz.api.service.XResponse;
import com.alipay.android.phone.multimedia.xmediacorebiz.api.service.XServiceConfig;
import com.alipay.android.phone.multimedia.xmediacorebiz.utils.XLog;
import com.alipay.android.phone.multimedia.xmediacorebiz.utils.XPositionUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CameraView extends FrameLayout {
    private static final String TAG = "XMediaCoreCameraView";
    /**
     * Held while a frame is dispatched, around the start request and while an engine is stopped,
     * so a stop never cuts into a frame's loop over the engines.
     */
    private final Object mServiceLock = new Object();
    private SightCameraView.ICameraFrameListener mCameraFrameListener;
    private SightCameraView mSightCameraView;
    /**
     * Last measured size of this layout, written by the global layout listener and read by every
     * position handler when it maps. Both stay 0 until a layout pass runs, and the frame-only
     * constructor registers no listener, so there they stay 0.
     */
    private int mViewWidth;
    private int mViewHeight;
    /**
     * 1 when the preview starts on the front camera, else 0; switchCamera toggles it, start uses
     * it as the camera id, and every request carries it as the facing option.
     */
    private int mCameraFacing = 0;//前后相机标志
    // 识别引擎列表
    private Map<XServiceConfig, RecognitionCallback>
            mServices = new ConcurrentHashMap<XServiceConfig, RecognitionCallback>();

    /**
     * 使用已经实现的具体的 CameraView接口
     */
    public CameraView(Context context, CameraParams params) {
        super(context);
        // Runs once per preview frame: wraps it in a camera frame, then for each registered engine
        // builds a request carrying the frame, a position mapper and the facing and rotation
        // options, and sends it asynchronously.
        mCameraFrameListener = new SightCameraView.ICameraFrameListener() {
            @Override
            public void onFrameData(Object param, int dataType, Bundle extra) {
                // The frame must arrive as an Object array of width, height, pixel bytes and
                // rotation in that order; a shorter array or other element types throw here.
                final Object[] paramArr = (Object[])param;
                int width = (int)paramArr[0];
                int height = (int)paramArr[1];
                byte[] data = (byte[])paramArr[2];
                int rotation = (int)paramArr[3];
                //根据已经获取到的数据创造相机帧数据
                final XCameraFrame frame = XCameraFrame.obtain(data, width, height);
                // Holding the lock keeps stopRecognitionService from removing an engine while
                // requests are built; responses arrive later, outside the lock.
                synchronized (mServiceLock) {
                    //遍历所有配置的所有引擎
                    for (final XServiceConfig config : mServices.keySet()) {
                        // Engines of type commonPredict stay registered but never receive stream
                        // frames.
                        if (config.type.equals("commonPredict")) {
                            XLog.i(TAG, "Not do predict in video stream. skip");
                            continue;
                        }
                        // A null callback is kept as is; the response handler checks it before
                        // use.
                        final RecognitionCallback callback = mServices.get(config);
                        //初始化引擎数据
                        XRequest request = new XRequest();
                        request.setServiceConfig(config);
                        // Each mapping converts between frame and view coordinates using the view
                        // size read at call time, so it follows the latest layout even for
                        // requests built before it.
                        request.setPositionHandler(new XPositionHandler() {
                            @Override
                            public RectF frameRectToViewRect(RectF rect, int frameWidth, int frameHeight, int frameRotation, boolean frameMirror) {
                                return XPositionUtils.frameRectToViewRect(rect, mViewWidth, mViewHeight,
                                        frameWidth, frameHeight, frameRotation, frameMirror);
                            }

                            @Override
                            public RectF viewRectToFrameRect(RectF rect, int frameWidth, int frameHeight, int frameRotation, boolean frameMirror) {
                                return XPositionUtils.viewRectToFrameRect(rect, mViewWidth, mViewHeight,
                                        frameWidth, frameHeight, frameRotation, frameMirror);
                            }

                            @Override
                            public PointF framePointToViewPoint(PointF point, int frameWidth, int frameHeight, int frameRotation, boolean frameMirror) {
                                return XPositionUtils.framePointToViewPoint(point, mViewWidth, mViewHeight,
                                        frameWidth, frameHeight, frameRotation, frameMirror);
                            }

                            @Override
                            public PointF viewPointToFramePoint(PointF point, int frameWidth, int frameHeight, int frameRotation, boolean frameMirror) {
                                return XPositionUtils.viewPointToFramePoint(point, mViewWidth, mViewHeight,
                                        frameWidth, frameHeight, frameRotation, frameMirror);
                            }
                        });
                        request.setData(frame);
                        // The options map lives on the config and is rewritten on every frame, so
                        // after each frame the config holds that frame's facing and rotation,
                        // while other keys the caller put there are kept.
                        if (config.options == null) {
                            config.options = new HashMap<>();
                        }
                        config.options.put("facing", mCameraFacing);
                        config.options.put("rotation", rotation);
                        request.setExtraData(config.options);
                        //调用引擎进行处理
                        XMediaCoreService.getInstance().requestAsync(request, new XHandler() {
                            @Override
                            public void onResponse(XResponse response) {
                                int errorCode = response.getErrorCode();
                                // A response without a result still reaches onResult, with an
                                // empty string as data.
                                String resultString = "";
                                if (response.getXResult() != null) {
                                    resultString = response.getXResult().toJSONString();
                                }
                                if (callback != null) {
                                    // Responses with error code 3 are dropped; every other code,
                                    // including 0, reaches onResult.
                                    if (errorCode != 3) {
                                        callback.onResult(errorCode, resultString);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        };
        //获取多媒体服务
        APMultimediaVideoServiceProtocol videoService = NoAlipayFrameworkUtils.
                getMediaService(APMultimediaVideoServiceProtocol.class);
        // Without the video service no preview is created and the camera methods do nothing,
        // though the frame listener above is still built.
        if (videoService != null) {
            SightCameraView view = null;
            try {
                //创建视图
                view = videoService.createCameraView(context, context, params);
                //设置相机数据回调接口
                view.setCameraFrameListener(mCameraFrameListener);
                //注册视图变换监听器
                view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mViewWidth = getWidth();
                        mViewHeight = getHeight();
                        XLog.i(TAG, "view size:" + mViewWidth + "," + mViewHeight);
                    }
                });
                // Example: params whose default camera is front give facing 1, so start later
                // reopens camera 1; null params give 0.
                if (params != null) {
                    mCameraFacing = params.isDefaultCameraFront() ? 1 : 0;
                } else {
                    mCameraFacing = 0;
                }
                //添加视图
                addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            } catch (Throwable throwable) {
                // Any failure while building or attaching the preview is logged and leaves the
                // preview null; the finally block stores the result on both paths.
                XLog.e(TAG, "exp:", throwable);
                view = null;
            } finally {
                mSightCameraView = view;
            }
        } else {
            XLog.e(TAG, "get MultimediaVideoService failed");
        }
    }

    /**
     * 只创建帧数据监听器、不创建相机视图的构造方法
     */
    public CameraView(Context context) {
        super(context);
        // Same per-frame dispatch as the other constructor, but no preview is created, so
        // mSightCameraView stays null and every camera method does nothing here; frames arrive
        // only from whatever view is given this listener.
        mCameraFrameListener = new SightCameraView.ICameraFrameListener() {
            @Override
            public void onFrameData(Object param, int dataType, Bundle extra) {
                final Object[] paramArr = (Object[])param;
                int width = (int)paramArr[0];
                int height = (int)paramArr[1];
                byte[] data = (byte[])paramArr[2];
                int rotation = (int)paramArr[3];
                //根据获取到的数据包装为相机帧
                final XCameraFrame frame = XCameraFrame.obtain(data, width, height);
                synchronized (mServiceLock) {
                    //对所有引擎进行遍历
                    for (final XServiceConfig config : mServices.keySet()) {
                        if (config.type.equals("commonPredict")) {
                            XLog.i(TAG, "Not do predict in video stream. skip");
                            continue;
                        }
                        final RecognitionCallback callback = mServices.get(config);
                        XRequest request = new XRequest();
                        request.setServiceConfig(config);
                        //初始化该引擎的请求数据
                        request.setPositionHandler(new XPositionHandler() {
                            @Override
                            public RectF frameRectToViewRect(RectF rect, int frameWidth, int frameHeight, int frameRotation, boolean frameMirror) {
                                return XPositionUtils.frameRectToViewRect(rect, mViewWidth, mViewHeight,
                                        frameWidth, frameHeight, frameRotation, frameMirror);
                            }

                            @Override
                            public RectF viewRectToFrameRect(RectF rect, int frameWidth, int frameHeight, int frameRotation, boolean frameMirror) {
                                return XPositionUtils.viewRectToFrameRect(rect, mViewWidth, mViewHeight,
                                        frameWidth, frameHeight, frameRotation, frameMirror);
                            }

                            @Override
                            public PointF framePointToViewPoint(PointF point, int frameWidth, int frameHeight, int frameRotation, boolean frameMirror) {
                                return XPositionUtils.framePointToViewPoint(point, mViewWidth, mViewHeight,
                                        frameWidth, frameHeight, frameRotation, frameMirror);
                            }

                            @Override
                            public PointF viewPointToFramePoint(PointF point, int frameWidth, int frameHeight, int frameRotation, boolean frameMirror) {
                                return XPositionUtils.viewPointToFramePoint(point, mViewWidth, mViewHeight,
                                        frameWidth, frameHeight, frameRotation, frameMirror);
                            }
                        });
                        request.setData(frame);
                        if (config.options == null) {
                            config.options = new HashMap<>();
                        }
                        //设置相机朝向和旋转角度
                        config.options.put("facing", mCameraFacing);
                        config.options.put("rotation", rotation);
                        request.setExtraData(config.options);
                        //异步调用每个引擎
                        XMediaCoreService.getInstance().requestAsync(request, new XHandler() {
                            @Override
                            public void onResponse(XResponse response) {
                                int errorCode = response.getErrorCode();
                                String resultString = "";
                                if (response.getXResult() != null) {
                                    resultString = response.getXResult().toJSONString();
                                }
                                if (callback != null) {
                                    if (errorCode != 3) {
                                        callback.onResult(errorCode, resultString);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        };
    }

    /**
     * 获取相机的视图
     */
    public SightCameraView getSightCameraView() {
        // Null when the frame-only constructor was used or the preview could not be created.
        return mSightCameraView;
    }

    /**
     * 获取帧数据监听器，供外部的相机视图回调帧数据
     */
    public SightCameraView.ICameraFrameListener getCameraFrameListener() {
        // An outside camera view must be given this listener for its frames to reach the started
        // engines.
        return mCameraFrameListener;
    }

    /**
     * Forwards to the preview only and does nothing without one; the listener returned by
     * getCameraFrameListener is not replaced.
     */
    public void setCameraFrameListener(SightCameraView.ICameraFrameListener listener) {
        if ( mSightCameraView != null) {
            mSightCameraView.setCameraFrameListener(listener);
        }
    }

    /**
     * 开启相机
     */
    public void start() {
        // Reopens using the facing flag as the camera id, so after switchCamera it opens the other
        // camera.
        if ( mSightCameraView != null) {
            mSightCameraView.reopenCamera(mCameraFacing);
        }
    }

    /**
     * 关闭相机
     */
    public void stop() {
        // Releases only the camera; registered engines stay in the map and receive frames again
        // once the camera is reopened.
        if ( mSightCameraView != null) {
            mSightCameraView.releaseCamera();
        }
    }

    /**
     * Opens the given camera id without changing the facing flag, so requests still carry the
     * earlier facing value.
     */
    public Camera reopen(int cameraId) {
        if ( mSightCameraView != null) {
            return mSightCameraView.reopenCamera(cameraId);
        }
        return null;
    }

    /**
     * 切换前后相机
     */
    public Camera switchCamera() {
        // The flag flips before the preview check, so it changes even when no preview exists and
        // null is returned; for example 0 becomes 1.
        mCameraFacing = mCameraFacing == 0 ? 1 : 0;
        if ( mSightCameraView != null) {
            return mSightCameraView.switchCamera();
        }
        return null;
    }

    /**
     * 获取当前的相机
     */
    public Camera getCamera() {
        // Returns null when there is no preview; otherwise the preview decides what it returns.
        if ( mSightCameraView != null) {
            return mSightCameraView.getCamera();
        }
        return null;
    }

    /**
     * 启动识别引擎，成功后注册其识别回调
     */
    public void startRecognitionService(final XServiceConfig config, final RecognitionCallback callback) {
        // A null config is reported as onStarted(1) and never reaches the service.
        if (config == null) {
            XLog.e(TAG, "startRecognitionService failed. no config set.");
            if (callback != null) {
                callback.onStarted(1);
            }
            return;
        }
        synchronized (mServiceLock) {
            // The engine enters the map only when the start callback reports 0, so frames reach it
            // only after a successful start; a non-zero error goes to onStarted without
            // registering, and starting an equal config again replaces its callback.
            XMediaCoreService.getInstance().startService(config, new XMediaCoreService.Callback() {
                @Override
                public void onServiceStarted(int error) {
                    if (error == 0) {
                        mServices.put(config, callback);
                    }
                    if (callback != null) {
                        callback.onStarted(error);
                    }
                }
            });
        }
    }

    /**
     * 关闭指定的识别引擎
     */
    public void stopRecognitionService(final XServiceConfig config) {
        if (config == null) {
            XLog.e(TAG, "stopRecognitionService failed. no config set.");
            return;
        }
        synchronized (mServiceLock) {
            // The service is stopped and the entry removed under the lock, so once this returns,
            // later frames build no requests for that engine.
            XMediaCoreService.getInstance().stopService(config);
            mServices.remove(config);
        }
    }

    /**
     * 识别结果回调接口
     */
    public static abstract class RecognitionCallback {
        /**
         * 对引擎的开启情况，成功与否
         */
        public void onStarted(int error) {};

        /**
         * 识别引擎识别结果
         * @param errorCode 错误码
         * @param data 结果数据
         */
        public void onResult(int errorCode, String data) {};
    }
}
