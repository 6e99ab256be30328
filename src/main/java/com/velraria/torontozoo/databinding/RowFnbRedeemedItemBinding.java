/*
 * Holds the single title text of a redeemed item row. Every inflate overload ends in
 * inflateInternal with R.layout.row_fnb_redeemed_item, and bind wraps a view that is already
 * inflated. The overloads without a component argument supply DataBindingUtil's default component,
 * and the constructor stores the title view in a public final field.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

public abstract class RowFnbRedeemedItemBinding extends ViewDataBinding {
  public final AppCompatTextView tvTitle;

  protected RowFnbRedeemedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public static RowFnbRedeemedItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the row to root, while false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFnbRedeemedItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowFnbRedeemedItemBinding>inflateInternal(inflater, R.layout.row_fnb_redeemed_item, root, attachToRoot, component);
  }

  public static RowFnbRedeemedItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFnbRedeemedItemBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the row is inflated detached.
    return ViewDataBinding.<RowFnbRedeemedItemBinding>inflateInternal(inflater, R.layout.row_fnb_redeemed_item, null, false, component);
  }

  public static RowFnbRedeemedItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFnbRedeemedItemBinding bind(View view, Object component) {
    // Builds the binding that matches R.layout.row_fnb_redeemed_item for view and casts it to this
    // type.
    return (RowFnbRedeemedItemBinding)bind(component, view, R.layout.row_fnb_redeemed_item);
  }
}
