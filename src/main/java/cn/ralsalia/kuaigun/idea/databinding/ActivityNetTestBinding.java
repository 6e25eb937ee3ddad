package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.ralsalia.kuaigun.idea.ui.model.NetTestVM;

public abstract class ActivityNetTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPing;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final EditText textinputedit;

  @Bindable
  protected NetTestVM mVm;

  protected ActivityNetTestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnPing, LinearLayout llView, RecyclerView recyclerview, EditText textinputedit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPing = btnPing;
    this.llView = llView;
    this.recyclerview = recyclerview;
    this.textinputedit = textinputedit;
  }

  public abstract void setVm(@Nullable NetTestVM vm);

  @Nullable
  public NetTestVM getVm() {
    return mVm;
  }
}
