/*
 * Binds the activity_help_fankui_detail layout, exposing a TextView, a title view, a ProgressBar
 * and a WebView as final fields, and holds a HelpFankuiDetailVM variable. Static inflate overloads
 * without a component forward DataBindingUtil's default component to deprecated overloads that
 * call ViewDataBinding.inflateInternal with R.layout.activity_help_fankui_detail; the bind pair
 * does the same through the base bind. A subclass finds the four views and implements setVm, and
 * getVm returns the stored model.
 */
package cn.ralsalia.kuaigun.idea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.ralsalia.kuaigun.idea.R;
import cn.ralsalia.kuaigun.idea.ui.model.HelpFankuiDetailVM;

public abstract class ActivityHelpFankuiDetailBinding extends ViewDataBinding {
  /**
   * Despite its name this field is a TextView, as its declared type shows.
   */
  @NonNull
  public final TextView fankuirecycle;

  /**
   * Declared as a plain View, so callers must cast it before using any subtype methods.
   */
  @NonNull
  public final View inTitle;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final WebView webview;

  /**
   * Null until a concrete binding's setVm stores a model.
   */
  @Bindable
  protected HelpFankuiDetailVM mVm;

  /**
   * Takes views already looked up by the subclass; the constructor only assigns them.
   */
  protected ActivityHelpFankuiDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fankuirecycle, View inTitle, ProgressBar progressBar1,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fankuirecycle = fankuirecycle;
    this.inTitle = inTitle;
    this.progressBar1 = progressBar1;
    this.webview = webview;
  }

  public abstract void setVm(@Nullable HelpFankuiDetailVM vm);

  @Nullable
  public HelpFankuiDetailVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityHelpFankuiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpFankuiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_help_fankui_detail; attachToRoot decides whether the result is added to
    // root or only uses root's layout params.
    return ViewDataBinding.<ActivityHelpFankuiDetailBinding>inflateInternal(inflater, R.layout.activity_help_fankui_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpFankuiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpFankuiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attach, so the root view is still detached when returned.
    return ViewDataBinding.<ActivityHelpFankuiDetailBinding>inflateInternal(inflater, R.layout.activity_help_fankui_detail, null, false, component);
  }

  public static ActivityHelpFankuiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpFankuiDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from activity_help_fankui_detail.
    return (ActivityHelpFankuiDetailBinding)bind(component, view, R.layout.activity_help_fankui_detail);
  }
}
