/*
 * Exposes the activity_guanggao layout's LinearLayout and SpinKitView loading indicator as final
 * fields, and holds a LookVedioVM variable, together with static factories to inflate or bind that
 * layout. The component-free overloads pass DataBindingUtil's default component to the deprecated
 * forms, which hand R.layout.activity_guanggao to ViewDataBinding.inflateInternal or the base
 * bind. The concrete subclass finds the views and stores the model in setVm; getVm reads it back.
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

import cn.ralsalia.kuaigun.idea.R;
import cn.ralsalia.kuaigun.idea.ui.model.LookVedioVM;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class ActivityGuanggaoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout guankanshipin;

  @NonNull
  public final SpinKitView vedioLoad;

  /**
   * Holds the model given to setVm; getVm returns null before the first call.
   */
  @Bindable
  protected LookVedioVM mVm;

  /**
   * Stores the two views that the subclass resolved; the field count is passed straight to the
   * base class.
   */
  protected ActivityGuanggaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout guankanshipin, SpinKitView vedioLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guankanshipin = guankanshipin;
    this.vedioLoad = vedioLoad;
  }

  public abstract void setVm(@Nullable LookVedioVM vm);

  @Nullable
  public LookVedioVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGuanggaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuanggaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_guanggao; root supplies layout params and attachToRoot controls whether
    // the view is added to it.
    return ViewDataBinding.<ActivityGuanggaoBinding>inflateInternal(inflater, R.layout.activity_guanggao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuanggaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuanggaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return ViewDataBinding.<ActivityGuanggaoBinding>inflateInternal(inflater, R.layout.activity_guanggao, null, false, component);
  }

  public static ActivityGuanggaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuanggaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from activity_guanggao.
    return (ActivityGuanggaoBinding)bind(component, view, R.layout.activity_guanggao);
  }
}
