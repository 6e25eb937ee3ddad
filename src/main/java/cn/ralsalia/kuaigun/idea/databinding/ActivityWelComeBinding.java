package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.ralsalia.kuaigun.idea.ui.model.WelVM;

public abstract class ActivityWelComeBinding extends ViewDataBinding {
  @Bindable
  protected WelVM mVm;

  protected ActivityWelComeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable WelVM vm);

  @Nullable
  public WelVM getVm() {
    return mVm;
  }
}
