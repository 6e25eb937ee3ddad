/*
 * Declares typed references to the views of the activity_comfireorder layout, including text
 * views, image views and layout containers, plus a bindable ConfirmVM. The subclass fills these
 * through the constructor and implements setVm. As with the other bindings here, the static
 * inflate and bind methods without a component use DataBindingUtil's default component. They
 * forward to the deprecated overloads, which pass R.layout.activity_comfireorder to
 * ViewDataBinding.inflateInternal or bind.
 */
package cn.ralsalia.kuaigun.idea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ralsalia.kuaigun.idea.R;
import cn.ralsalia.kuaigun.idea.ui.model.ConfirmVM;

public abstract class ActivityComfireorderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout alipayPayaction;

  @NonNull
  public final TextView buyOrderType;

  @NonNull
  public final TextView buyOrderTypeTv;

  @NonNull
  public final TextView buyPrice;

  @NonNull
  public final TextView buyPriceTv;

  @NonNull
  public final TextView buyUsernameTv;

  @NonNull
  public final TextView buyYouhuiquan;

  @NonNull
  public final LinearLayout buypay;

  @NonNull
  public final TextView buyusername;

  @NonNull
  public final TextView couponCodeTv;

  @NonNull
  public final ImageView weixinCircle;

  @NonNull
  public final ImageView weixinImageview;

  @NonNull
  public final RelativeLayout weixinPayAction;

  @NonNull
  public final LinearLayout youhuiquanbtn;

  @NonNull
  public final TextView youhuiquanbtnText;

  @NonNull
  public final ImageView zhifubaoCircle;

  @NonNull
  public final ImageView zhifubaoImageview;

  @Bindable
  protected ConfirmVM mVm;

  /**
   * The subclass looks up and casts each view from its binding array before calling this. Its
   * argument order must match this parameter order: several parameters share a type, so a swap
   * would compile without error.
   */
  protected ActivityComfireorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout alipayPayaction, TextView buyOrderType, TextView buyOrderTypeTv,
      TextView buyPrice, TextView buyPriceTv, TextView buyUsernameTv, TextView buyYouhuiquan,
      LinearLayout buypay, TextView buyusername, TextView couponCodeTv, ImageView weixinCircle,
      ImageView weixinImageview, RelativeLayout weixinPayAction, LinearLayout youhuiquanbtn,
      TextView youhuiquanbtnText, ImageView zhifubaoCircle, ImageView zhifubaoImageview) {
    // _localFieldCount tells the base class how many observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayPayaction = alipayPayaction;
    this.buyOrderType = buyOrderType;
    this.buyOrderTypeTv = buyOrderTypeTv;
    this.buyPrice = buyPrice;
    this.buyPriceTv = buyPriceTv;
    this.buyUsernameTv = buyUsernameTv;
    this.buyYouhuiquan = buyYouhuiquan;
    this.buypay = buypay;
    this.buyusername = buyusername;
    this.couponCodeTv = couponCodeTv;
    this.weixinCircle = weixinCircle;
    this.weixinImageview = weixinImageview;
    this.weixinPayAction = weixinPayAction;
    this.youhuiquanbtn = youhuiquanbtn;
    this.youhuiquanbtnText = youhuiquanbtnText;
    this.zhifubaoCircle = zhifubaoCircle;
    this.zhifubaoImageview = zhifubaoImageview;
  }

  /**
   * Implementations store the model and schedule a rebind, as the other binding classes here do.
   */
  public abstract void setVm(@Nullable ConfirmVM vm);

  @Nullable
  public ConfirmVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityComfireorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component and calls the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComfireorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree under root; false uses root, when non-null, only for
    // layout parameters.
    return ViewDataBinding.<ActivityComfireorderBinding>inflateInternal(inflater, R.layout.activity_comfireorder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComfireorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComfireorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attachment, so the tree is returned detached.
    return ViewDataBinding.<ActivityComfireorderBinding>inflateInternal(inflater, R.layout.activity_comfireorder, null, false, component);
  }

  @NonNull
  public static ActivityComfireorderBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComfireorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the layout id tells the base class which binding to build
    // for the view.
    return (ActivityComfireorderBinding)bind(component, view, R.layout.activity_comfireorder);
  }
}
