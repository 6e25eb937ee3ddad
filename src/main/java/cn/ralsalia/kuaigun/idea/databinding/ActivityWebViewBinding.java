package cn.ralsalia.kuaigun.idea.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.ralsalia.kuaigun.idea.ui.model.WebViewVM;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final WebView webview;

  @Bindable
  protected WebViewVM mVm;

  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar1,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar1 = progressBar1;
    this.webview = webview;
  }

  public abstract void setVm(@Nullable WebViewVM vm);

  @Nullable
  public WebViewVM getVm() {
    return mVm;
  }
}
