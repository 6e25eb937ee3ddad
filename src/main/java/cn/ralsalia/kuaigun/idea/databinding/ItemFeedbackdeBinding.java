package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemFeedbackdeBinding extends ViewDataBinding {
  @NonNull
  public final TextView fankuinumber;

  @NonNull
  public final TextView feedbackdes;

  @NonNull
  public final LinearLayout questionLine;

  @NonNull
  public final TextView replayContent;

  @NonNull
  public final LinearLayout replayLine;

  @NonNull
  public final RecyclerView rlImgs;

  protected ItemFeedbackdeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fankuinumber, TextView feedbackdes, LinearLayout questionLine, TextView replayContent, LinearLayout replayLine, RecyclerView rlImgs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fankuinumber = fankuinumber;
    this.feedbackdes = feedbackdes;
    this.questionLine = questionLine;
    this.replayContent = replayContent;
    this.replayLine = replayLine;
    this.rlImgs = rlImgs;
  }
}
