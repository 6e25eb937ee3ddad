/*
 * Declares the binding for the activity_qrcode layout. It exposes the ZXingView found there and a
 * bindable QrVM, leaving setVm abstract for a subclass. The inflate and bind overloads all pass
 * R.layout.activity_qrcode to ViewDataBinding; those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package cn.ralsalia.kuaigun.idea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.ralsalia.kuaigun.idea.R;
import cn.ralsalia.kuaigun.idea.ui.model.QrVM;

public abstract class ActivityQrcodeBinding extends ViewDataBinding {

    /**
     * Set only through the subclass's setVm; getVm returns it, or null before it is set.
     */
    @Bindable
    protected QrVM mVm;

    @NonNull
    public final ZXingView zxingview;

    /**
     * _localFieldCount is passed through unchanged as the number of observable slots available to
     * the subclass.
     */
    protected ActivityQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ZXingView zxingview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.zxingview = zxingview;
    }
    public abstract void setVm(@Nullable QrVM vm);

    @Nullable
    public QrVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root or only measured
        // against it.
        return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no container layout parameters.
        return ViewDataBinding.<ActivityQrcodeBinding>inflateInternal(inflater, R.layout.activity_qrcode, null, false, component);
    }
    @NonNull
    public static ActivityQrcodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_qrcode layout for the cast to hold.
        return (ActivityQrcodeBinding)bind(component, view, R.layout.activity_qrcode);
    }
}
