/*
 * Binds the activity_lessweb layout, whose one named view is a BridgeWebView, and holds a
 * LessWebVM variable. The inflate overloads that omit a component supply DataBindingUtil's default
 * one and delegate to deprecated overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.activity_lessweb; bind forwards to the base bind with the same layout id. The web view
 * lookup and setVm are left to a concrete subclass, and getVm reads back the model it stored.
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

import cn.ralsalia.kuaigun.idea.R;
import cn.ralsalia.kuaigun.idea.ui.model.LessWebVM;

import com.itheima.view.BridgeWebView;

public abstract class ActivityLesswebBinding extends ViewDataBinding {
  @NonNull
  public final BridgeWebView lesswebview;

  /**
   * Null until setVm is called on the concrete binding.
   */
  @Bindable
  protected LessWebVM mVm;

  /**
   * Only stores the web view the subclass resolved; the field count goes to the base class.
   */
  protected ActivityLesswebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView lesswebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lesswebview = lesswebview;
  }

  public abstract void setVm(@Nullable LessWebVM vm);

  @Nullable
  public LessWebVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLesswebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLesswebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_lessweb, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLesswebBinding>inflateInternal(inflater, R.layout.activity_lessweb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLesswebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLesswebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityLesswebBinding>inflateInternal(inflater, R.layout.activity_lessweb, null, false, component);
  }

  public static ActivityLesswebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLesswebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from activity_lessweb.
    return (ActivityLesswebBinding)bind(component, view, R.layout.activity_lessweb);
  }
}
