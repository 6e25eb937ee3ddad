package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.ralsalia.kuaigun.idea.ui.model.InprocessVM;

public abstract class FragmentInprocessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected InprocessVM mVm;

  protected FragmentInprocessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnFeedback, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFeedback = btnFeedback;
    this.recyclerview = recyclerview;
  }

  public abstract void setVm(@Nullable InprocessVM vm);

  @Nullable
  public InprocessVM getVm() {
    return mVm;
  }
}
