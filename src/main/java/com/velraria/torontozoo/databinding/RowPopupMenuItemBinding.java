/*
 * Exposes three views of the row_popup_menu_item layout: an icon image, a container named
 * layoutRentals and a title text. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with R.layout.row_popup_menu_item, and the bind overloads attach
 * to a view already inflated from it. Each overload lacking a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The protected constructor
 * assigns all three final fields, so a subclass has to resolve them first and pass them in
 * parameter order.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

public abstract class RowPopupMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMenuItemIcon;

  @NonNull
  public final LinearLayoutCompat layoutRentals;

  @NonNull
  public final AppCompatTextView tvMenuItemTitle;

  /**
   * Parameters follow the alphabetical order of the field names: icon, then container, then title,
   * so any positional caller must keep this sequence.
   */
  protected RowPopupMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMenuItemIcon, LinearLayoutCompat layoutRentals,
      AppCompatTextView tvMenuItemTitle) {
    // The base class receives the local field count untouched before the three views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuItemIcon = ivMenuItemIcon;
    this.layoutRentals = layoutRentals;
    this.tvMenuItemTitle = tvMenuItemTitle;
  }

  @NonNull
  public static RowPopupMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPopupMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the popup row and adds it to root only when attachToRoot is true; otherwise root at
    // most provides layout params.
    return ViewDataBinding.<RowPopupMenuItemBinding>inflateInternal(inflater, R.layout.row_popup_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowPopupMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPopupMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the popup row is returned detached, without layout params from a parent.
    return ViewDataBinding.<RowPopupMenuItemBinding>inflateInternal(inflater, R.layout.row_popup_menu_item, null, false, component);
  }

  public static RowPopupMenuItemBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from row_popup_menu_item, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPopupMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from row_popup_menu_item.
    return (RowPopupMenuItemBinding)bind(component, view, R.layout.row_popup_menu_item);
  }
}
