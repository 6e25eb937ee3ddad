package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.ralsalia.kuaigun.idea.ui.model.AccountVM;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accountRl;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout shoujiRl;

  @NonNull
  public final TextView shoujimingText;

  @NonNull
  public final RelativeLayout touxiangRl;

  @NonNull
  public final RelativeLayout wxRl;

  @NonNull
  public final TextView wxText;

  @Bindable
  protected AccountVM mVm;

  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountRl,
      ImageView img,
      RelativeLayout shoujiRl,
      TextView shoujimingText,
      RelativeLayout touxiangRl,
      RelativeLayout wxRl,
      TextView wxText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountRl = accountRl;
    this.img = img;
    this.shoujiRl = shoujiRl;
    this.shoujimingText = shoujimingText;
    this.touxiangRl = touxiangRl;
    this.wxRl = wxRl;
    this.wxText = wxText;
  }

  public abstract void setVm(@Nullable AccountVM vm);

  @Nullable
  public AccountVM getVm() {
    return mVm;
  }
}
