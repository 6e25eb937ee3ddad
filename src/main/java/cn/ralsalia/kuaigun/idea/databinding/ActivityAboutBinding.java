package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.ralsalia.kuaigun.idea.ui.model.AboutVM;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlProtocol;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPwd;

  @Bindable
  protected AboutVM mVm;

  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlFeedback,
      RelativeLayout rlProtocol,
      RelativeLayout rlService,
      RelativeLayout rlWechat,
      TextView tvEmail,
      TextView tvPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFeedback = rlFeedback;
    this.rlProtocol = rlProtocol;
    this.rlService = rlService;
    this.rlWechat = rlWechat;
    this.tvEmail = tvEmail;
    this.tvPwd = tvPwd;
  }

  public abstract void setVm(@Nullable AboutVM vm);

  @Nullable
  public AboutVM getVm() {
    return mVm;
  }
}
