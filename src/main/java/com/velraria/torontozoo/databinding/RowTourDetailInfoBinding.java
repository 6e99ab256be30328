/*
 * Exposes the content and title text views and the plain indicator View of the
 * row_tour_detail_info layout. Every public factory method ends in a ViewDataBinding call keyed on
 * R.layout.row_tour_detail_info. inflate builds new views, bind wraps existing ones, and the
 * overloads without a component fill in DataBindingUtil's default.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

public abstract class RowTourDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vIndicator;

  /**
   * tvContent is an AppCompatTextView and tvTitle a plain TextView. vIndicator is typed only as
   * View, so only View methods reach it without a cast.
   */
  protected RowTourDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvContent, TextView tvTitle, View vIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vIndicator = vIndicator;
  }

  @NonNull
  public static RowTourDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTourDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root for layout params and adds the row to root only when attachToRoot is
    // true.
    return ViewDataBinding.<RowTourDetailInfoBinding>inflateInternal(inflater, R.layout.row_tour_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static RowTourDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTourDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTourDetailInfoBinding>inflateInternal(inflater, R.layout.row_tour_detail_info, null, false, component);
  }

  public static RowTourDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTourDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated row_tour_detail_info layout.
    return (RowTourDetailInfoBinding)bind(component, view, R.layout.row_tour_detail_info);
  }
}
