package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.ralsalia.kuaigun.idea.ui.model.DestroyVM;

public abstract class ActivityDestroyAccountBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbStatus;

  @NonNull
  public final TextView tijiaoaction;

  @Bindable
  protected DestroyVM mVm;

  protected ActivityDestroyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbStatus,
      TextView tijiaoaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStatus = cbStatus;
    this.tijiaoaction = tijiaoaction;
  }

  public abstract void setVm(@Nullable DestroyVM vm);

  @Nullable
  public DestroyVM getVm() {
    return mVm;
  }
}
