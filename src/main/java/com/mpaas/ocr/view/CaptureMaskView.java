/*
 * Draws a scan-frame overlay for a camera preview: a rectangular detect area outlined with edge
 * lines and L-shaped corner marks, with everything outside it covered in a mask colour. Field
 * defaults set the sizes and colours, and XML attributes can override them in initParams. Each
 * layout pass calls initRect, which rebuilds the cached detect rectangle only when the view size
 * changes. onDraw paints from that cached rectangle, so a layout must run before the first draw.
 * getDetectInfo hands out the same DetectAreaInfo object, which is null until then.
 */
package com.mpaas.ocr.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.mpaas.ocr.api.DetectAreaInfo;
import com.mpaas.ocr.biz.api.R;

public class CaptureMaskView extends View
{
    private static final float DEFAULT_CORNER_SIDE_LEN_DP = 20.0f; //单位：dp

    private static final float DEFAULT_CORNER_SIDE_SIZE_DP = 3.0f;  //单位：dp

    /**
     * Fraction of a view side used for the detect area: of the width in portrait, of the height in
     * landscape.
     */
    private float mDetectAreaWidthPercent = 0.8f;

    /**
     * Height-to-width ratio of the detect area: portrait multiplies the width by it and landscape
     * divides the height by it, so the shape is the same in both.
     */
    private float mDetectAreaHeightWidthRatio = 0.627f;

    private int mDetectAreaMarginTopInPixel = getResources().getDimensionPixelSize(R.dimen.mp_ocr_common_dimen_118dp); //单位：像素

    int mMaskBgColor = Color.parseColor("#C8323232");

    int mEdgeColor = Color.parseColor("#ff108ee9");

    int mEdgeWidth = getResources().getDimensionPixelSize(R.dimen.mp_ocr_common_dimen_4px);

    private int mCornerColor = Color.parseColor("#ff108ee9");

    /**
     * Length of each arm of a corner mark; mCornerHeight below is the arm's thickness.
     */
    private int mCornerLength; //单位：像素

    private int mCornerHeight; //单位：像素

    private boolean mMatchParentMode = false;

    /**
     * Holds the computed frame together with the view size it was computed for; drawing reads it
     * unchecked, so it must be set by a layout first.
     */
    DetectAreaInfo mDetectInfo;

    private Paint mPaint;

    public CaptureMaskView(Context context) {
        super(context);
        initParams(null);
    }

    public CaptureMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initParams(attrs);
    }

    public CaptureMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParams(attrs);
    }

    public CaptureMaskView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initParams(attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layout runs before onDraw, so rebuilding the frame here keeps each draw in step with the
        // current view size.
        initRect(getWidth(), getHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void initParams(AttributeSet attrs) {
        // The defaults scale with density. At density 3.0, 20.5 × 3 = 61.5 truncates to 61 px
        // arms, and 3.5 × 3 = 10.5 truncates to 10 px thickness.
        mCornerLength = (int) (getResources().getDisplayMetrics().density * 20.5f);
        mCornerHeight = (int) (getResources().getDisplayMetrics().density * 3.5f);

        if (attrs != null) {
            final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CaptureMaskView);
            // Each getter falls back to the field's current value, so an attribute left out of the
            // XML keeps the default.
            mDetectAreaWidthPercent = typedArray.getFloat(R.styleable.CaptureMaskView_detectAreaWidthPercent, mDetectAreaWidthPercent);
            mDetectAreaHeightWidthRatio = typedArray.getFloat(R.styleable.CaptureMaskView_detectAreaHeightWidthRatio, mDetectAreaHeightWidthRatio);
            mDetectAreaMarginTopInPixel = typedArray.getDimensionPixelSize(R.styleable.CaptureMaskView_detectAreaMarginTop, mDetectAreaMarginTopInPixel);
            mMaskBgColor = typedArray.getColor(R.styleable.CaptureMaskView_maskBackgroundColor, mMaskBgColor);
            mEdgeColor = typedArray.getColor(R.styleable.CaptureMaskView_detectEdgeColor, mEdgeColor);
            mEdgeWidth = typedArray.getDimensionPixelSize(R.styleable.CaptureMaskView_detectEdgeWidth, mEdgeWidth);
            mCornerColor = typedArray.getColor(R.styleable.CaptureMaskView_detectCornerColor, mCornerColor);
            mCornerLength = typedArray.getDimensionPixelSize(R.styleable.CaptureMaskView_detectCornerLength, mCornerLength);
            mCornerHeight = typedArray.getDimensionPixelSize(R.styleable.CaptureMaskView_detectCornerHeight, mCornerHeight);
            typedArray.recycle();
        }
    }

    public void setMatchParentMode() {
        mMatchParentMode = true;
    }

    private void initRect(int width, int height) {
        // mDetectAreaWidth and mDetectAreaHeight store the view's own size, not the frame's, so
        // they act as a cache key: a layout with an unchanged size reuses the existing frame.
        if (mDetectInfo == null || mDetectInfo.mDetectAreaWidth != width || mDetectInfo.mDetectAreaHeight != height) {
            mDetectInfo = new DetectAreaInfo();
            int detectAreaWidth, detectAreaHeight, top;

            if (width < height) { //竖屏模式
                // Portrait example with the defaults on a 1080 × 1920 view: width 1080 × 0.8 =
                // 864, height 864 × 0.627 = 541.7, truncated to 541.
                detectAreaWidth = (int) (width * mDetectAreaWidthPercent);
                detectAreaHeight = (int) (detectAreaWidth * mDetectAreaHeightWidthRatio);
                top = mDetectAreaMarginTopInPixel;
            } else { //横屏模式
                // Landscape example on a 1920 × 1080 view: height 1080 × 0.8 = 864, width 864 /
                // 0.627 ≈ 1377.99, truncated to 1377, top (1080 − 864) / 2 = 108.
                detectAreaHeight = (int)(height * mDetectAreaWidthPercent);
                detectAreaWidth = (int)(detectAreaHeight/mDetectAreaHeightWidthRatio);
                top = (int)((height - detectAreaHeight) * 1.0 / 2);
            }

            // Centres the frame horizontally. In the landscape example, left = 543 / 2 = 271 and
            // right = 3297 / 2 = 1648, so right − left is still 1377 after integer division.
            int offset = (width - detectAreaWidth) / 2;
            int left = offset;
            int right = (detectAreaWidth + width) / 2;
            int[] view_location = new int[2];
            getLocationInWindow(view_location);

            Rect frame = new Rect();
            frame.left = left;
            frame.top = top;
            frame.right = right;
            frame.bottom = top + detectAreaHeight;

            mDetectInfo.mScanArea = frame;
            mDetectInfo.mDetectAreaWidth = width;
            mDetectInfo.mDetectAreaHeight = height;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The Paint is created on the first draw and then reused; each drawing step sets the
        // colour it needs first.
        initPaint();
        drawMask(canvas);
        super.onDraw(canvas);
    }

    private void initPaint() {
        if (mPaint == null) {
            mPaint = new Paint();
        }
    }

    private void drawMask(Canvas canvas) {
        // Order matters. The edge lines are centred on the frame border, so the mask drawn next
        // covers their outer half, and the corners are drawn last so they sit on top.
        drawStrokeRect(canvas);
        drawOutsideMask(canvas);
        drawRectCorner(canvas);
    }

    private void drawRectCorner(Canvas canvas) {
        // Each corner is two filled bars inside the frame, one along the side edge and one along
        // the top or bottom edge, which together form an L. Paint's default fill style applies, so
        // the stroke width set for the edge lines does not change these bars.
        mPaint.setColor(mCornerColor);
        //左上角
        canvas.drawRect(
                mDetectInfo.mScanArea.left,
                mDetectInfo.mScanArea.top,
                mDetectInfo.mScanArea.left + mCornerHeight,
                mDetectInfo.mScanArea.top + mCornerLength,
                mPaint);
        canvas.drawRect(
                mDetectInfo.mScanArea.left,
                mDetectInfo.mScanArea.top,
                mDetectInfo.mScanArea.left + mCornerLength,
                mDetectInfo.mScanArea.top + mCornerHeight,
                mPaint);
        //左下角
        canvas.drawRect(
                mDetectInfo.mScanArea.left,
                mDetectInfo.mScanArea.bottom - mCornerLength,
                mDetectInfo.mScanArea.left + mCornerHeight,
                mDetectInfo.mScanArea.bottom,
                mPaint);
        canvas.drawRect(
                mDetectInfo.mScanArea.left,
                mDetectInfo.mScanArea.bottom - mCornerHeight,
                mDetectInfo.mScanArea.left + mCornerLength,
                mDetectInfo.mScanArea.bottom,
                mPaint);
        //右上角
        canvas.drawRect(
                mDetectInfo.mScanArea.right - mCornerHeight,
                mDetectInfo.mScanArea.top,
                mDetectInfo.mScanArea.right,
                mDetectInfo.mScanArea.top + mCornerLength,
                mPaint);
        canvas.drawRect(
                mDetectInfo.mScanArea.right - mCornerLength,
                mDetectInfo.mScanArea.top,
                mDetectInfo.mScanArea.right,
                mDetectInfo.mScanArea.top + mCornerHeight,
                mPaint);
        //右下角
        canvas.drawRect(
                mDetectInfo.mScanArea.right - mCornerHeight,
                mDetectInfo.mScanArea.bottom - mCornerLength,
                mDetectInfo.mScanArea.right,
                mDetectInfo.mScanArea.bottom,
                mPaint);
        canvas.drawRect(
                mDetectInfo.mScanArea.right - mCornerLength,
                mDetectInfo.mScanArea.bottom - mCornerHeight,
                mDetectInfo.mScanArea.right,
                mDetectInfo.mScanArea.bottom,
                mPaint);
    }

    private void drawOutsideMask(Canvas canvas) {
        // The four rectangles cover the outside without overlapping: the left and right strips
        // span the full height, and the top and bottom strips lie only between the frame's left
        // and right, so no pixel gets the mask colour twice.
        mPaint.setColor(mMaskBgColor);
        //左侧的遮罩区域
        canvas.drawRect(0, 0, mDetectInfo.mScanArea.left, getHeight(), mPaint);
        //上侧的遮罩区域
        canvas.drawRect(mDetectInfo.mScanArea.left, 0, mDetectInfo.mScanArea.right, mDetectInfo.mScanArea.top, mPaint);
        //右侧的遮罩区域
        canvas.drawRect(mDetectInfo.mScanArea.right, 0, getWidth(), getHeight(), mPaint);
        //下侧的遮罩区域
        canvas.drawRect(mDetectInfo.mScanArea.left, mDetectInfo.mScanArea.bottom, mDetectInfo.mScanArea.right, getHeight(), mPaint);
    }

    private void drawStrokeRect(Canvas canvas) {
        mPaint.setColor(mEdgeColor);
        mPaint.setStrokeWidth(mEdgeWidth);
        canvas.drawLine(mDetectInfo.mScanArea.left, mDetectInfo.mScanArea.top,mDetectInfo.mScanArea.left,mDetectInfo.mScanArea.bottom,mPaint);
        // The horizontal lines are shortened by half the stroke width at each end so they do not
        // paint over the vertical lines; with a 4 px edge, each end moves in by 2 px.
        canvas.drawLine(mDetectInfo.mScanArea.left + mEdgeWidth / 2, mDetectInfo.mScanArea.top,mDetectInfo.mScanArea.right - mEdgeWidth / 2,mDetectInfo.mScanArea.top,mPaint);
        canvas.drawLine(mDetectInfo.mScanArea.right, mDetectInfo.mScanArea.top,mDetectInfo.mScanArea.right,mDetectInfo.mScanArea.bottom,mPaint);
        canvas.drawLine(mDetectInfo.mScanArea.left + mEdgeWidth / 2, mDetectInfo.mScanArea.bottom,mDetectInfo.mScanArea.right - mEdgeWidth / 2,mDetectInfo.mScanArea.bottom,mPaint);
    }

    /**
     * Returns the cached object itself. It is null before the first layout and is replaced when
     * the size changes, so an old reference keeps the old frame.
     */
    public DetectAreaInfo getDetectInfo() {
        return mDetectInfo;
    }
}
