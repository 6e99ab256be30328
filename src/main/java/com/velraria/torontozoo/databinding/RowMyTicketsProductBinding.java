/*
 * Wraps the row_my_tickets_product layout, whose exposed view tvProductName is its root text view,
 * which is why the binding carries a single field. The static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal with R.layout.row_my_tickets_product. The bind overloads
 * attach to a view already inflated from it through the base bind call. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to their explicit-component counterparts.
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

public abstract class RowMyTicketsProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvProductName;

  /**
   * tvProductName is final and assigned once from the view the subclass resolved; the local field
   * count goes to the base class as given.
   */
  protected RowMyTicketsProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static RowMyTicketsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null if the app never registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMyTicketsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated text view to root only when attachToRoot is true; otherwise root supplies
    // at most layout params.
    return ViewDataBinding.<RowMyTicketsProductBinding>inflateInternal(inflater, R.layout.row_my_tickets_product, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyTicketsProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMyTicketsProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the product row comes back detached, with no layout params taken from a
    // parent.
    return ViewDataBinding.<RowMyTicketsProductBinding>inflateInternal(inflater, R.layout.row_my_tickets_product, null, false, component);
  }

  public static RowMyTicketsProductBinding bind(@NonNull View view) {
    // Finds the binding for an existing view inflated from row_my_tickets_product.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyTicketsProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_my_tickets_product.
    return (RowMyTicketsProductBinding)bind(component, view, R.layout.row_my_tickets_product);
  }
}
