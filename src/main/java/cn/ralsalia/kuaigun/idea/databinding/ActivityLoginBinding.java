package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.ralsalia.kuaigun.idea.ui.model.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final TextView codeSend;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llLoginType;

  @NonNull
  public final TextView loginAction;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvRotocol;

  @NonNull
  public final TextView tvYinsi;

  @Bindable
  protected LoginViewModel mVm;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree,
      TextView codeSend,
      EditText etCode,
      EditText etPhone,
      LinearLayout llLoginType,
      TextView loginAction,
      TextView tvAreaCode,
      TextView tvRotocol,
      TextView tvYinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.codeSend = codeSend;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llLoginType = llLoginType;
    this.loginAction = loginAction;
    this.tvAreaCode = tvAreaCode;
    this.tvRotocol = tvRotocol;
    this.tvYinsi = tvYinsi;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }
}
