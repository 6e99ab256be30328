/*
 * Holds the single image view of a mix-and-match item row, stored in a field named constraint. The
 * inflate overloads end in inflateInternal with R.layout.row_item_mix_n_match, and bind wraps a
 * view that is already inflated. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

public abstract class RowItemMixNMatchBinding extends ViewDataBinding {
  public final AppCompatImageView constraint;

  protected RowItemMixNMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView constraint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
  }

  public static RowItemMixNMatchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides between adding the row to root and only taking layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemMixNMatchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowItemMixNMatchBinding>inflateInternal(inflater, R.layout.row_item_mix_n_match, root, attachToRoot, component);
  }

  public static RowItemMixNMatchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemMixNMatchBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the row is inflated detached.
    return ViewDataBinding.<RowItemMixNMatchBinding>inflateInternal(inflater, R.layout.row_item_mix_n_match, null, false, component);
  }

  public static RowItemMixNMatchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemMixNMatchBinding bind(View view, Object component) {
    // Resolves the binding for view by R.layout.row_item_mix_n_match and casts it to this type.
    return (RowItemMixNMatchBinding)bind(component, view, R.layout.row_item_mix_n_match);
  }
}
