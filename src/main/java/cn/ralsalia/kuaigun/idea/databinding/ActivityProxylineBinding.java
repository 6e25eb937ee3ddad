/*
 * Declares the binding for the activity_proxyline layout. It holds that layout's autoSelect1 row,
 * RecyclerView and SwipeRefreshLayout, plus a bindable NodeVM. A subclass must supply setVm and
 * the rebinding. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_proxyline; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.ralsalia.kuaigun.idea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.ralsalia.kuaigun.idea.R;
import cn.ralsalia.kuaigun.idea.ui.model.NodeVM;

public abstract class ActivityProxylineBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setVm can store the model; getVm returns it as is, which is null
     * until it is set.
     */
    @Bindable
    protected NodeVM mVm;

    @NonNull
    public final LinearLayout autoSelect1;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * subclass may register.
     */
    protected ActivityProxylineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout autoSelect1, RecyclerView recyclerview,
        SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoSelect1 = autoSelect1;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Each subclass decides how a new NodeVM marks the views for refresh.
     */
    public abstract void setVm(@Nullable NodeVM vm);

    @Nullable
    public NodeVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityProxylineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is given and attachToRoot is false, root only supplies layout parameters and the
        // new view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProxylineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityProxylineBinding>inflateInternal(inflater, R.layout.activity_proxyline, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityProxylineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProxylineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<ActivityProxylineBinding>inflateInternal(inflater, R.layout.activity_proxyline, null, false, component);
    }
    @NonNull
    public static ActivityProxylineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityProxylineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an activity_proxyline layout.
        return (ActivityProxylineBinding)bind(component, view, R.layout.activity_proxyline);
    }
}
