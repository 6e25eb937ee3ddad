package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.ralsalia.kuaigun.idea.ui.model.UserHelpVM;

public abstract class ActivityUserHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView fankuirecycle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvHelpTitle;

  @Bindable
  protected UserHelpVM mVm;

  protected ActivityUserHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fankuirecycle, RecyclerView recyclerview, TextView tvHelpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fankuirecycle = fankuirecycle;
    this.recyclerview = recyclerview;
    this.tvHelpTitle = tvHelpTitle;
  }

  public abstract void setVm(@Nullable UserHelpVM vm);

  @Nullable
  public UserHelpVM getVm() {
    return mVm;
  }
}
