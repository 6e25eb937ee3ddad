package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.ralsalia.kuaigun.idea.ui.model.PhoneBandVM;

public abstract class ActivityPhoneBandBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView updateSendcode;

  @NonNull
  public final RelativeLayout updatephone;

  @Bindable
  protected PhoneBandVM mVm;

  protected ActivityPhoneBandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode,
      EditText etPhone,
      TextView tvAreaCode,
      TextView updateSendcode,
      RelativeLayout updatephone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvAreaCode = tvAreaCode;
    this.updateSendcode = updateSendcode;
    this.updatephone = updatephone;
  }

  public abstract void setVm(@Nullable PhoneBandVM vm);

  @Nullable
  public PhoneBandVM getVm() {
    return mVm;
  }
}
