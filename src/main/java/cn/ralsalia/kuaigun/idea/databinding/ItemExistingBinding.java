package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import cn.ralsalia.kuaigun.idea.entity.ConnectEntity;

public abstract class ItemExistingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCount;

  @Bindable
  protected ConnectEntity.OnlineOrderBean mVo;

  protected ItemExistingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
  }

  public abstract void setVo(@Nullable ConnectEntity.OnlineOrderBean vo);

  @Nullable
  public ConnectEntity.OnlineOrderBean getVo() {
    return mVo;
  }
}
