/*
 * Binds the home_row_layout row as final fields through the data binding library: title, subtitle
 * and price texts, an image, and two ConstraintLayouts, one of them named tvBookNow. Construction
 * is left to a subclass, which passes the views it found to the ViewDataBinding constructor
 * together with the binding component and the local field count. The inflate overloads inflate
 * R.layout.home_row_layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * view already inflated from that layout. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class HomeRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView4;

  /**
   * Typed as ConstraintLayout, not TextView, so TextView setters are not available on it.
   */
  @NonNull
  public final ConstraintLayout tvBookNow;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments must follow the field order, since each is assigned positionally below.
   */
  protected HomeRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static HomeRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params even when attachToParent is false; with true the
    // root is also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeRowLayoutBinding>inflateInternal(inflater, R.layout.home_row_layout, parent, attachToParent, component);
  }

  @NonNull
  public static HomeRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the row root's layout_width and layout_height take effect only
    // once a container adds it.
    return ViewDataBinding.<HomeRowLayoutBinding>inflateInternal(inflater, R.layout.home_row_layout, null, false, component);
  }

  public static HomeRowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from home_row_layout.
    return (HomeRowLayoutBinding)bind(component, view, R.layout.home_row_layout);
  }
}
