package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.ralsalia.kuaigun.idea.ui.model.MyVM;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView ivHeadimg;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlHelpFeedback;

  @NonNull
  public final RelativeLayout rlMyDevice;

  @NonNull
  public final RelativeLayout rlNetTest;

  @NonNull
  public final RelativeLayout rlShiming;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView startStore;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvExpiration;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvVipText;

  @Bindable
  protected MyVM mVm;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1,
      ImageView ivHeadimg,
      RelativeLayout rlAbout,
      RelativeLayout rlData,
      RelativeLayout rlHelpFeedback,
      RelativeLayout rlMyDevice,
      RelativeLayout rlNetTest,
      RelativeLayout rlShiming,
      RelativeLayout rlUserInfo,
      TextView startStore,
      TextView startTime,
      TextView tvDay,
      TextView tvExpiration,
      TextView tvHour,
      TextView tvMin,
      TextView tvPhone,
      TextView tvSeconds,
      TextView tvVipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.ivHeadimg = ivHeadimg;
    this.rlAbout = rlAbout;
    this.rlData = rlData;
    this.rlHelpFeedback = rlHelpFeedback;
    this.rlMyDevice = rlMyDevice;
    this.rlNetTest = rlNetTest;
    this.rlShiming = rlShiming;
    this.rlUserInfo = rlUserInfo;
    this.startStore = startStore;
    this.startTime = startTime;
    this.tvDay = tvDay;
    this.tvExpiration = tvExpiration;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvPhone = tvPhone;
    this.tvSeconds = tvSeconds;
    this.tvVipText = tvVipText;
  }

  public abstract void setVm(@Nullable MyVM vm);

  @Nullable
  public MyVM getVm() {
    return mVm;
  }
}
