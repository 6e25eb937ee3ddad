package com.mpaas.ocr.biz.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.mpaas.ocr.Constant;
import com.mpaas.ocr.api.DetectAreaInfo;
import com.mpaas.ocr.api.IDetectViewProvider;
import com.mpaas.ocr.api.IFlash;
import com.mpaas.ocr.biz.api.R;
import com.mpaas.ocr.view.CaptureMaskView;
import com.mpaas.ocr.view.CommonTitleBar;

/**
 * 默认的识别页面视图：标题栏（返回、闪光灯）、扫描框与提示
 */
public class DefaultMaskView implements IDetectViewProvider {
    private final View mMaskView;
    private final CaptureMaskView mCaptureMaskView;
    private final CommonTitleBar mTitleBar;
    private final TextView mRectTip;

    /**
     * The layout must hold capture_mask, title_ly and tv_rect_tip with these view types, or the
     * casts fail.
     */
    public DefaultMaskView(Context context) {
        // Inflated without a parent, so the layout params on the XML root are dropped.
        mMaskView = LayoutInflater.from(context).inflate(R.layout.mp_ocr_activity_detect_maskarea, null);
        mCaptureMaskView = (CaptureMaskView) mMaskView.findViewById(R.id.capture_mask);
        mTitleBar = (CommonTitleBar) mMaskView.findViewById(R.id.title_ly);
        mRectTip = (TextView) mMaskView.findViewById(R.id.tv_rect_tip);
    }

    @Override
    public void attachDetectContext(final Activity activity, final IFlash flash) {
        // Back closes the detect activity, and the right icon toggles the flash.
        mTitleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        mTitleBar.setRightIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flash.toggleFlash();
            }
        });
    }

    @Override
    public View getMaskView() {
        return mMaskView;
    }

    @Override
    public void updateFlashMode(boolean open) {
        // The icon only reflects the state passed in; it does not change the flash.
        mTitleBar.setRightIcon(open ? R.drawable.mp_ocr_ic_flash_on : R.drawable.mp_ocr_ic_flash_off);
    }

    @Override
    public void updateDetectType(int detectType) {
        // Any other type leaves the tip text unchanged.
        if (detectType == Constant.DETECT_RESULT_TYPE_BANCK) {
            mRectTip.setText(R.string.mp_ocr_scan_card);
        } else if (detectType == Constant.DETECT_RESULT_TYPE_ID_CARD_FRONT) {
            mRectTip.setText(R.string.mp_ocr_scan_id_card_front);
        } else if (detectType == Constant.DETECT_RESULT_TYPE_ID_CARD_BACK) {
            mRectTip.setText(R.string.mp_ocr_scan_id_card_back);
        }
    }

    @Override
    public void onDetectActivityPause() {
        // 暂停时相机已释放，闪光灯随之熄灭
        updateFlashMode(false);
    }

    @Override
    public DetectAreaInfo getDetectAreaInfo() {
        return mCaptureMaskView.getDetectInfo();
    }
}
