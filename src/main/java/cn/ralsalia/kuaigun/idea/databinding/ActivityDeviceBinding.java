package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.ralsalia.kuaigun.idea.ui.model.DeviceVM;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final SwipeRecyclerView rlDevice;

  @NonNull
  public final RecyclerView rlExisting;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUsageRatio;

  @NonNull
  public final RelativeLayout vBuyTitle;

  @NonNull
  public final RelativeLayout vExistingTitle;

  @Bindable
  protected DeviceVM mVm;

  protected ActivityDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDown, ImageView ivImg, SwipeRecyclerView rlDevice, RecyclerView rlExisting, TextView tvDesc, TextView tvUsageRatio, RelativeLayout vBuyTitle, RelativeLayout vExistingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDown = ivDown;
    this.ivImg = ivImg;
    this.rlDevice = rlDevice;
    this.rlExisting = rlExisting;
    this.tvDesc = tvDesc;
    this.tvUsageRatio = tvUsageRatio;
    this.vBuyTitle = vBuyTitle;
    this.vExistingTitle = vExistingTitle;
  }

  public abstract void setVm(@Nullable DeviceVM vm);

  @Nullable
  public DeviceVM getVm() {
    return mVm;
  }
}
