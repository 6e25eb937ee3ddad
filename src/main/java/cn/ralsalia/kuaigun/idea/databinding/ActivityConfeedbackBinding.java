package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityConfeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText descriptionedittext;

  @NonNull
  public final TextView destextviewnumber;

  @NonNull
  public final RecyclerView fankuiTypeList;

  @NonNull
  public final RecyclerView feedbackRecycler;

  @NonNull
  public final ImageView feedbackselectimage;

  @NonNull
  public final TextView feedbacktype;

  @NonNull
  public final TextView tijiaoaction;

  protected ActivityConfeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText descriptionedittext, TextView destextviewnumber, RecyclerView fankuiTypeList, RecyclerView feedbackRecycler, ImageView feedbackselectimage, TextView feedbacktype, TextView tijiaoaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionedittext = descriptionedittext;
    this.destextviewnumber = destextviewnumber;
    this.fankuiTypeList = fankuiTypeList;
    this.feedbackRecycler = feedbackRecycler;
    this.feedbackselectimage = feedbackselectimage;
    this.feedbacktype = feedbacktype;
    this.tijiaoaction = tijiaoaction;
  }
}
