/*
 * Holds a typed reference to the title text view of the row_route_name layout. It can be obtained
 * by inflating the layout fresh or by wrapping a view that was already inflated from it. The
 * non-deprecated overloads pass the default binding component to the deprecated ones, which do the
 * work.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

public abstract class RowRouteNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  protected RowRouteNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowRouteNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated row is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRouteNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRouteNameBinding>inflateInternal(inflater, R.layout.row_route_name, root, attachToRoot, component);
  }

  @NonNull
  public static RowRouteNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRouteNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned row is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<RowRouteNameBinding>inflateInternal(inflater, R.layout.row_route_name, null, false, component);
  }

  public static RowRouteNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRouteNameBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_route_name layout for this cast to hold.
    return (RowRouteNameBinding)bind(component, view, R.layout.row_route_name);
  }
}
