/*
 * Holds typed references to the views of the activity_service_alert layout: a RecyclerView, a
 * StatefulLayout and a title TextView. Static factories give callers an instance, either by
 * inflating that layout or by binding to a view already inflated from it. The overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * and the concrete subclass supplies the resolved views through the protected constructor.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gturedi.views.StatefulLayout;
import com.velraria.torontozoo.R;

public abstract class ActivityServiceAlertBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvServiceAlerts;

  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that are already resolved. _localFieldCount tells the base class how many
   * observed fields or included bindings the subclass tracks.
   */
  protected ActivityServiceAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvServiceAlerts, StatefulLayout stateful, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvServiceAlerts = rvServiceAlerts;
    this.stateful = stateful;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityServiceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceAlertBinding>inflateInternal(inflater, R.layout.activity_service_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ActivityServiceAlertBinding>inflateInternal(inflater, R.layout.activity_service_alert, null, false, component);
  }

  public static ActivityServiceAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_service_alert.
    return (ActivityServiceAlertBinding)bind(component, view, R.layout.activity_service_alert);
  }
}
