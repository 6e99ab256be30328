/*
 * Wraps the row_tour layout and exposes its two ConstraintLayouts, its image view and its title,
 * subtitle and price text views as final fields. Callers create it with inflate, optionally
 * attaching it to a parent, or attach it to an existing view with bind. The deprecated overloads
 * that take a component carry out each request.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

public abstract class RowTourBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout tvBookNow;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as given. The fields are final, so a binding always points at the same views
   * for its whole life.
   */
  protected RowTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout6, ImageView imageView4, ConstraintLayout tvBookNow,
      TextView tvPrice, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout6 = constraintLayout6;
    this.imageView4 = imageView4;
    this.tvBookNow = tvBookNow;
    this.tvPrice = tvPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. Pass attachToRoot as true only if the row should
    // become a child of root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTourBinding>inflateInternal(inflater, R.layout.row_tour, root, attachToRoot, component);
  }

  @NonNull
  public static RowTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no layout params from a container are applied to the inflated root.
    return ViewDataBinding.<RowTourBinding>inflateInternal(inflater, R.layout.row_tour, null, false, component);
  }

  public static RowTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from a row_tour layout.
    return (RowTourBinding)bind(component, view, R.layout.row_tour);
  }
}
