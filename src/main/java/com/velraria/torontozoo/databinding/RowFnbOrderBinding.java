/*
 * Holds the three text views of an order row: date, event and orders. The inflate overloads end in
 * inflateInternal with R.layout.row_fnb_order, and bind wraps a view that is already inflated. The
 * forms without a component argument pass DataBindingUtil's default component. The constructor
 * stores the views it receives in public final fields.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

public abstract class RowFnbOrderBinding extends ViewDataBinding {
  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvEvent;

  public final AppCompatTextView tvOrders;

  protected RowFnbOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDate, AppCompatTextView tvEvent, AppCompatTextView tvOrders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvEvent = tvEvent;
    this.tvOrders = tvOrders;
  }

  public static RowFnbOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or only takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFnbOrderBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowFnbOrderBinding>inflateInternal(inflater, R.layout.row_fnb_order, root, attachToRoot, component);
  }

  public static RowFnbOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFnbOrderBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the row comes back detached with no parent layout params.
    return ViewDataBinding.<RowFnbOrderBinding>inflateInternal(inflater, R.layout.row_fnb_order, null, false, component);
  }

  public static RowFnbOrderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFnbOrderBinding bind(View view, Object component) {
    // Looks the binding up by R.layout.row_fnb_order and casts the result to this type.
    return (RowFnbOrderBinding)bind(component, view, R.layout.row_fnb_order);
  }
}
