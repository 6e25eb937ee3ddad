package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.ralsalia.kuaigun.idea.ui.model.BindingViewModel;

public abstract class ActivityBindingAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvCode;

  @Bindable
  protected BindingViewModel mVm;

  protected ActivityBindingAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCode,
      TextView btnLogin,
      EditText etCode,
      EditText etPhone,
      TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvCode = tvCode;
  }

  public abstract void setVm(@Nullable BindingViewModel vm);

  @Nullable
  public BindingViewModel getVm() {
    return mVm;
  }
}
