/*
 * Hosts the camera screen for one detection request and reports its outcome. onCreate takes the
 * pending request from the XnnManager singleton, wires a DetectPresenter to this activity's
 * callbacks and builds the mask view. The camera view is added once, on the first window focus. A
 * finished detection is stored in fields and the activity finishes. onDestroy then packs the
 * stored fields into an XnnResult, notifies the manager's callback and releases the manager. The
 * error code starts as user cancel, so any exit without a detection reports a cancel.
 */
package com.mpaas.ocr.biz.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alipay.android.phone.mobilecommon.multimedia.widget.SightCameraView;
import com.alipay.android.phone.mobilecommon.multimediabiz.biz.service.NoAlipayFrameworkUtils;
import com.mpaas.ocr.Constant;
import com.mpaas.ocr.api.IDetectViewProvider;
import com.mpaas.ocr.biz.api.R;
import com.mpaas.ocr.biz.manager.XnnManager;
import com.mpaas.ocr.biz.model.detect.DetectModel;
import com.mpaas.ocr.biz.presenter.DetectPresenter;
import com.mpaas.ocr.biz.view.DefaultMaskView;
import com.mpaas.ocr.biz.view.DetectView;
import com.mpaas.ocrbase.xnn.result.XnnResult;

import java.util.List;

/**
 * ocr拍摄Activity(可定制)
 *
 */
public class DetectActivity extends Activity implements
        DetectPresenter.IDetectCallback, DetectView.IFlashModeCallback {

    public static final String EXTRA_EXTENSION = "extra_extension_param";
    private IDetectViewProvider mDetectViewProvider;
    private DetectPresenter mPresenter;

    private FrameLayout mCameraViewContainer;

    private boolean mShouldReopenCamera = false;
    /**
     * Focus can be gained many times, for example after a dialog closes; this flag makes sure only
     * one camera view is ever added.
     */
    private boolean mHasInitCamerView = false;

    private List<XnnResult.LabelInfo> mLabels;
    private Bitmap mFullBitmap;
    private Bitmap mDetectBitmap;
    /**
     * This stays as user cancel unless onDetectedFinished overwrites it, and onDestroy reports
     * whatever value it holds.
     */
    private int mDetectErrorCode = Constant.ErrorCode.RESULT_CODE_USER_CANCEL;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mp_ocr_activity_detect);
        NoAlipayFrameworkUtils.initEnv(getApplicationContext());
        XnnManager.XnnRequest request = XnnManager.getInstance().getRequest();

        DetectModel model = new DetectModel();
         // The presenter is built before the request check, so onDestroy still has a presenter to
         // call when the activity finishes at once.
         mPresenter= new DetectPresenter(model,new DetectView());
        if (request == null) { // request为空认为是异常情况，此时不允许正常进行识别
            finish();
            return;
        }

        mDetectViewProvider = request.mDetectViewProvider;
        // The request's broadenROIImage flag is passed to the model before the presenter is
        // initialised.
        model.setNeedExtraSpaceImage(request.broadenROIImage);


        mPresenter.setDetectCallback(this);
        mPresenter.setFlashModeChangedCallback(this);
        // initViews runs after the presenter is initialised because updateViewsWithConfig reads
        // the flash mode and model type from it.
        mPresenter.init(this, getIntent());
        initViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.releaseCamera();
        mDetectViewProvider.onDetectActivityPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mShouldReopenCamera){
            mPresenter.reopenCamera(0);
            mShouldReopenCamera = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mPresenter.releaseCamera();
        // Leaving the foreground ends the session. onDestroy then reports the stored code, which
        // is user cancel if no detection has finished.
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Returns early on every focus gain after the first one.
                    if (mHasInitCamerView) {
                        return;
                    }
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    SightCameraView cameraView = mPresenter.initCameraView(DetectActivity.this);
                    // The listener gets the view provider, so camera frames go to the presenter
                    // together with the mask it drives.
                    cameraView.setCameraFrameListener(mPresenter.getCameraListener(cameraView, mDetectViewProvider));
                    mCameraViewContainer.addView(cameraView, params);
                    mHasInitCamerView = true;

                }
            });

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mPresenter.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        XnnResult result = new XnnResult();

        result.code = mDetectErrorCode;
        // Only these three codes get a message. Any other code, including a success, leaves errMsg
        // unset.
        if (mDetectErrorCode==Constant.ErrorCode.RESULT_CODE_USER_CANCEL){
            result.errMsg = "User cancel";
        }else if (mDetectErrorCode==Constant.ErrorCode.RESULT_CODE_OPEN_CAMERA_FAIL){
            result.errMsg = "Open camera failed";
        }else if (mDetectErrorCode==Constant.ErrorCode.RESULT_CODE_MODEL_UNZIP_FAIL){
            result.errMsg = "Model unzip failed";
        }
        result.code = mDetectErrorCode;
        result.labels = mLabels;
        result.fullBitmap= mFullBitmap;
        result.detectBitmap = mDetectBitmap;
        // The result is delivered before the manager is released.
        XnnManager.getInstance().notifyCallback(result);
        XnnManager.getInstance().release();


        mPresenter.onDestroy();
    }

    private void initViews() {
        mCameraViewContainer = (FrameLayout) findViewById(R.id.cameraContainer);
        if (mDetectViewProvider == null) {
            // When the request supplied no provider, the built-in mask view is used.
            mDetectViewProvider = new DefaultMaskView(this);
        }

        mDetectViewProvider.attachDetectContext(this,mPresenter);
        View maskView = mDetectViewProvider.getMaskView();
        RelativeLayout contentLayout = (RelativeLayout) findViewById(R.id.root_view);
        contentLayout.addView(maskView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        updateViewsWithConfig();
    }

    private void updateViewsWithConfig() {
        mDetectViewProvider.updateFlashMode(mPresenter.getFlashMode()==Constant.FLASH_MODE_OPEN);
        int modelType = mPresenter.getModelType();
        // Model types other than these three leave the provider's detect type unchanged.
        if (modelType==Constant.ModelType.Bank){
            mDetectViewProvider.updateDetectType(Constant.DETECT_RESULT_TYPE_BANCK);
        }else if (modelType == Constant.ModelType.IdCard_GuoHui){
            mDetectViewProvider.updateDetectType(Constant.DETECT_RESULT_TYPE_ID_CARD_BACK);
        }else if (modelType == Constant.ModelType.IdCard_RenXiang){
            mDetectViewProvider.updateDetectType(Constant.DETECT_RESULT_TYPE_ID_CARD_FRONT);
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            // The activity finishes on the key-down event. Both the down and up events still go to
            // super.
            if (event.getAction() != KeyEvent.ACTION_UP){
                finish();
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDetectedFinished(final int errorCode, final List<XnnResult.LabelInfo> results, final Bitmap fullBitmap, final Bitmap detectBitmap) {
        // The callback can arrive off the UI thread. The fields are written on the UI thread
        // before finish, so onDestroy reads them. For example, errorCode OK with two labels gives
        // a result in onDestroy with code OK, those two labels and both bitmaps.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                mDetectErrorCode = errorCode;
                mLabels = results;
                mFullBitmap = fullBitmap;
                mDetectBitmap = detectBitmap;

                finish();
            }
        });
    }

    @Override
    public void onFlashModeChanged(final int flashMode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDetectViewProvider.updateFlashMode(flashMode==Constant.FLASH_MODE_OPEN);
            }
        });
    }

    @Override
    public void onFlashError() {
        Toast.makeText(this,getString(R.string.mp_ocr_tips_unable_to_flush),Toast.LENGTH_SHORT).show();
        // After a flash failure the indicator is forced to show the flash as off.
        mDetectViewProvider.updateFlashMode(false);
    }

}
