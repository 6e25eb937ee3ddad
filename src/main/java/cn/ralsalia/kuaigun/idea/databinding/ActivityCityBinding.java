/*
 * Holds the four views of the activity_city layout (a TextView, the search EditText, a
 * RecyclerView and a SideBar) and no bound variable. The factories without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads give
 * R.layout.activity_city to ViewDataBinding.inflateInternal or bind, and cast the result.
 */
package cn.ralsalia.kuaigun.idea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralsalia.kuaigun.idea.R;
import cn.ralsalia.kuaigun.idea.app.city.SideBar;

public abstract class ActivityCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialog;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvPick;

  @NonNull
  public final SideBar side;

  /**
   * The subclass passes 0 for _localFieldCount because no field here is observed.
   */
  protected ActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialog, EditText etSearch, RecyclerView rvPick, SideBar side) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialog = dialog;
    this.etSearch = etSearch;
    this.rvPick = rvPick;
    this.side = side;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the inflated tree or only supplies its layout
    // parameters.
    return ViewDataBinding.<ActivityCityBinding>inflateInternal(inflater, R.layout.activity_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller decides where the root view goes.
    return ViewDataBinding.<ActivityCityBinding>inflateInternal(inflater, R.layout.activity_city, null, false, component);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the binding that matches this layout for the given
    // view.
    return (ActivityCityBinding)bind(component, view, R.layout.activity_city);
  }
}
