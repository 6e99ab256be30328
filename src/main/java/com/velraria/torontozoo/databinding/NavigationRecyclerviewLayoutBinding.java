/*
 * Gives typed access to the icon and text of the navigation list row layout. The binding comes
 * from inflating navigation_recyclerview_layout or from wrapping a view already inflated from it.
 * Public overloads add DataBindingUtil's default component and forward to the deprecated forms,
 * which call ViewDataBinding's internal inflate or bind with that layout id.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

public abstract class NavigationRecyclerviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Both views are resolved by the subclass before this constructor stores them as final fields.
   */
  protected NavigationRecyclerviewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIcon, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.text = text;
  }

  @NonNull
  public static NavigationRecyclerviewLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationRecyclerviewLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // If attachToRoot is false, a non-null root supplies layout parameters but does not adopt the
    // row.
    return ViewDataBinding.<NavigationRecyclerviewLayoutBinding>inflateInternal(inflater, R.layout.navigation_recyclerview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationRecyclerviewLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // The parentless overload; nothing supplies layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationRecyclerviewLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the row to a
    // container.
    return ViewDataBinding.<NavigationRecyclerviewLayoutBinding>inflateInternal(inflater, R.layout.navigation_recyclerview_layout, null, false, component);
  }

  public static NavigationRecyclerviewLayoutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationRecyclerviewLayoutBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Wraps an already inflated navigation_recyclerview_layout view in this binding type.
    return (NavigationRecyclerviewLayoutBinding)bind(component, view, R.layout.navigation_recyclerview_layout);
  }
}
