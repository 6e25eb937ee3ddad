/*
 * Gives typed access to the page indicator and ViewPager of the activity_feed_back layout, plus a
 * FeedBackVM variable, with static factories that inflate that layout or bind an existing view to
 * it. Overloads without a component forward DataBindingUtil's default component to the deprecated
 * forms, which call ViewDataBinding.inflateInternal or the base bind with
 * R.layout.activity_feed_back. A subclass resolves the two views and implements setVm; getVm
 * returns the model that was last stored.
 */
package cn.ralsalia.kuaigun.idea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.ralsalia.kuaigun.idea.R;
import cn.ralsalia.kuaigun.idea.app.utils.ViewPagerIndicator;
import cn.ralsalia.kuaigun.idea.ui.model.FeedBackVM;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final ViewPagerIndicator indicators;

  @NonNull
  public final ViewPager viewpagers;

  /**
   * Null until a concrete binding's setVm stores a model.
   */
  @Bindable
  protected FeedBackVM mVm;

  /**
   * Both views arrive already resolved; this constructor only keeps them.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPagerIndicator indicators, ViewPager viewpagers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicators = indicators;
    this.viewpagers = viewpagers;
  }

  public abstract void setVm(@Nullable FeedBackVM vm);

  @Nullable
  public FeedBackVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_feed_back using root for layout params; attachToRoot decides whether the
    // view is added to root.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is not part of any hierarchy yet.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from activity_feed_back.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
