/*
 * Holds typed references to the activity_tour_list views: a tour RecyclerView, a StatefulLayout
 * and a title TextView. Static factories inflate that layout or bind to a view already inflated
 * from it. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with the layout id.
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

public abstract class ActivityTourListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTours;

  /**
   * In ActivityTourListBindingImpl this is slot 0, the root view of the layout.
   */
  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final TextView tvTitle;

  protected ActivityTourListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTours, StatefulLayout stateful, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTours = rvTours;
    this.stateful = stateful;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTourListBinding>inflateInternal(inflater, R.layout.activity_tour_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTourListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityTourListBinding>inflateInternal(inflater, R.layout.activity_tour_list, null, false, component);
  }

  public static ActivityTourListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTourListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_tour_list, since the result is cast to this type.
    return (ActivityTourListBinding)bind(component, view, R.layout.activity_tour_list);
  }
}
