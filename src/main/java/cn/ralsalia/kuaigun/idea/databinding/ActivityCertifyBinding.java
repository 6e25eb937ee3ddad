/*
 * Declares the typed view fields and the vm property for the activity_certify layout, and leaves
 * the binding work to a subclass that implements setVm. The static inflate and bind methods
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads hand R.layout.activity_certify to ViewDataBinding.inflateInternal or
 * bind, and cast the result to this type.
 */
package cn.ralsalia.kuaigun.idea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ralsalia.kuaigun.idea.R;
import cn.ralsalia.kuaigun.idea.ui.model.CertifyVM;

public abstract class ActivityCertifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView renzhengBtn;

  @NonNull
  public final TextView text1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Written by the subclass's setVm and read back by getVm; it is null until a model is set.
   */
  @Bindable
  protected CertifyVM mVm;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The views
   * arrive already looked up and cast, and are stored unchanged.
   */
  protected ActivityCertifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEdit, TextView codeText, ImageView image1, EditText nameEdit, TextView nameText,
      TextView renzhengBtn, TextView text1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = codeEdit;
    this.codeText = codeText;
    this.image1 = image1;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
    this.renzhengBtn = renzhengBtn;
    this.text1 = text1;
    this.view2 = view2;
    this.view3 = view3;
  }

  public abstract void setVm(@Nullable CertifyVM vm);

  @Nullable
  public CertifyVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root, or whether root only
    // informs its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertifyBinding>inflateInternal(inflater, R.layout.activity_certify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout stands alone until a caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityCertifyBinding>inflateInternal(inflater, R.layout.activity_certify, null, false, component);
  }

  @NonNull
  public static ActivityCertifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCertifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind call which binding to build for the given view.
    return (ActivityCertifyBinding)bind(component, view, R.layout.activity_certify);
  }
}
