package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.ralsalia.kuaigun.idea.ui.model.SpeedVM;

public abstract class FragmentSpeedBinding extends ViewDataBinding {
    @Bindable
    protected SpeedVM mVm;

    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final TextView lossText;
    @NonNull
    public final TextView pingText;
    @NonNull
    public final TextView tishengText;
    @NonNull
    public final TextView tvLineName;

    protected FragmentSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivScan,
        TextView lossText,
        TextView pingText,
        TextView tishengText,
        TextView tvLineName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScan = ivScan;
        this.lossText = lossText;
        this.pingText = pingText;
        this.tishengText = tishengText;
        this.tvLineName = tvLineName;
    }
    public abstract void setVm(@Nullable SpeedVM vm);

    @Nullable
    public SpeedVM getVm() {
        return mVm;
    }
}
