package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHelpFanKuiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeedbackIcon;

  @NonNull
  public final TextView tvFankuiType;

  protected ItemHelpFanKuiBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFeedbackIcon, TextView tvFankuiType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeedbackIcon = ivFeedbackIcon;
    this.tvFankuiType = tvFankuiType;
  }
}
