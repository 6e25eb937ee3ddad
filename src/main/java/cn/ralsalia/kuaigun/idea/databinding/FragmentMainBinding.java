package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.ralsalia.kuaigun.idea.app.BottomBar;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomBar bottomBar;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBar bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
  }
}
