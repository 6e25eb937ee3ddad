package cn.ralsalia.kuaigun.idea.app.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

//右侧字母索引条: 按住或滑动时回调所在字母, 松开时 onReset
public class SideBar extends View {
    public final List<String> indexes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener onLetterChangeListener;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (char c = 'A'; c <= 'Z'; c++) indexes.add(String.valueOf(c));
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void addIndex(String index, int position) {
        indexes.add(position, index);
        invalidate();
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.onLetterChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight() / (float) indexes.size();
        for (int i = 0; i < indexes.size(); i++) {
            canvas.drawText(indexes.get(i), getWidth() / 2f, height * (i + 0.75f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onLetterChangeListener == null) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            onLetterChangeListener.onReset();
        } else if (getHeight() > 0) {
            int index = (int) (event.getY() / getHeight() * indexes.size());
            index = Math.max(0, Math.min(indexes.size() - 1, index));
            onLetterChangeListener.onLetterChange(indexes.get(index));
        }
        return true;
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);

        void onReset();
    }
}
