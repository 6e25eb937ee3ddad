/*
 * Title bar that inflates its own left icon, left text and right icon into itself and fills them
 * from optional XML attributes. Without attributes it falls back to white text at a
 * dimension-resource size. After construction the setters swap the icons or text. Only the right
 * icon takes a click listener through this class; callers reach the left icon through getLeftIcon.
 */
package com.mpaas.ocr.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mpaas.ocr.biz.api.R;

/**
 * 通用标题栏控件
 */
public class CommonTitleBar extends RelativeLayout {
    Context   mContext;

    ImageView mLeftIcon;

    TextView mLeftText;

    ImageView mRightIcon;

    public CommonTitleBar(Context context) {
        super(context);
        // mContext must be set before initView, because initView inflates the layout and reads
        // attributes through it.
        this.mContext = context;
        initView(null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Passing this view as the root attaches the inflated children directly to this layout,
        // which is why findViewById on this view finds them.
        LayoutInflater.from(mContext).inflate(R.layout.mp_ocr_common_titlebar, this);
        mLeftIcon = (ImageView)findViewById(R.id.left_icon);
        mRightIcon = (ImageView)findViewById(R.id.right_icon);
        mLeftText = (TextView) findViewById(R.id.left_text);

        //默认文字大小和颜色
        int textColor = getResources().getColor(android.R.color.white);
        int textSize = getResources().getDimensionPixelOffset(R.dimen.mp_ocr_AU_TEXTSIZE5);

        Drawable leftDrawable = null;
        Drawable rightDrawable = null;
        String text_res = null;

        if(null != attrs) {
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.mp_ocr_CommonTitleBar);
            leftDrawable = typedArray.getDrawable(R.styleable.mp_ocr_CommonTitleBar_mp_ocr_lefticon);
            rightDrawable = typedArray.getDrawable(R.styleable.mp_ocr_CommonTitleBar_mp_ocr_righticon);
            text_res = typedArray.getString(R.styleable.mp_ocr_CommonTitleBar_mp_ocr_lefttext);
            textColor = typedArray.getColor(R.styleable.mp_ocr_CommonTitleBar_mp_ocr_lefttextcolor, textColor);
            textSize = typedArray.getDimensionPixelSize(R.styleable.mp_ocr_CommonTitleBar_mp_ocr_lefttextsize, textSize);
            typedArray.recycle();
        }

        // Without attributes, the drawables and text stay null, which clears both icons and leaves
        // the text empty.
        mLeftIcon.setImageDrawable(leftDrawable);
        mLeftText.setText(text_res);
        // The size is already in pixels from the resource lookup, so the pixel unit keeps the text
        // from being scaled a second time.
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mLeftText.setTextColor(textColor);
        mRightIcon.setImageDrawable(rightDrawable);

        int padding = getResources().getDimensionPixelSize(R.dimen.mp_ocr_AU_MARGIN_UNIVERSAL); //设定左右padding
        // Only horizontal padding is set; any vertical padding from XML is replaced with zero.
        setPadding(padding, 0, padding, 0);
    }

    public ImageView getLeftIcon() {
        return mLeftIcon;
    }

    public void setLeftIcon(int leftIconId) {
        mLeftIcon.setImageResource(leftIconId);
    }

    public void setRightIcon(int rightIconId) {
       mRightIcon.setImageResource(rightIconId);
    }

    public void setRightIconClickListener(View.OnClickListener listener) {
       mRightIcon.setOnClickListener(listener);
    }

    public void setLeftText(String text) {
        mLeftText.setText(text);
    }
}
