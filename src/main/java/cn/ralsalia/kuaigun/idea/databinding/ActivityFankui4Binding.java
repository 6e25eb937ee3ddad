/*
 * Holds typed references to the views of the activity_fankui4 layout and a FeedBackDetailVM
 * variable, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each overload without a component passes DataBindingUtil's default
 * component on to its deprecated counterpart, which calls ViewDataBinding.inflateInternal or the
 * base bind with R.layout.activity_fankui4. A concrete subclass looks up the views and supplies
 * setVm, while callers use the public fields and read the model back through getVm.
 */
package cn.ralsalia.kuaigun.idea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralsalia.kuaigun.idea.R;
import cn.ralsalia.kuaigun.idea.ui.model.FeedBackDetailVM;

public abstract class ActivityFankui4Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fankuirecycle;

  @NonNull
  public final TextView fankuitype;

  @NonNull
  public final View ilView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final LinearLayout wantfankuiButton;

  /**
   * Model variable returned by getVm; it stays null until setVm is called on the concrete binding.
   */
  @Bindable
  protected FeedBackDetailVM mVm;

  /**
   * Receives views that the subclass has already looked up and only stores them in the final
   * fields; _localFieldCount goes to the base class unchanged.
   */
  protected ActivityFankui4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fankuirecycle, TextView fankuitype, View ilView, LinearLayout llTitle,
      RelativeLayout rlView, LinearLayout wantfankuiButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fankuirecycle = fankuirecycle;
    this.fankuitype = fankuitype;
    this.ilView = ilView;
    this.llTitle = llTitle;
    this.rlView = rlView;
    this.wantfankuiButton = wantfankuiButton;
  }

  public abstract void setVm(@Nullable FeedBackDetailVM vm);

  @Nullable
  public FeedBackDetailVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFankui4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFankui4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params for the inflated view, and attachToRoot
    // decides whether the view is also added to root.
    return ViewDataBinding.<ActivityFankui4Binding>inflateInternal(inflater, R.layout.activity_fankui4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFankui4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFankui4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityFankui4Binding>inflateInternal(inflater, R.layout.activity_fankui4, null, false, component);
  }

  public static ActivityFankui4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFankui4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from activity_fankui4.
    return (ActivityFankui4Binding)bind(component, view, R.layout.activity_fankui4);
  }
}
