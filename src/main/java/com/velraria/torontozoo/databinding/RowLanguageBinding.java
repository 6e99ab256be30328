/*
 * Gives typed access to the views of the row_language layout, a container lnr and a text view
 * tvName, through static factories that inflate the layout or attach to a view already inflated
 * from it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.row_language, and each bind overload ends in the base bind call with the same layout
 * id. The overloads without a component fill it in from DataBindingUtil.getDefaultComponent(), so
 * both paths return a concrete binding whose final fields already point at the inflated views.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

public abstract class RowLanguageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnr;

  @NonNull
  public final TextView tvName;

  /**
   * Each view field is final and is assigned once, here, from views the concrete subclass looked
   * up; the local field count goes unchanged to ViewDataBinding.
   */
  protected RowLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnr, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnr = lnr;
    this.tvName = tvName;
  }

  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, and it is null if
    // none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here and is handed on for the library to use as a
    // DataBindingComponent while inflating.
    return ViewDataBinding.<RowLanguageBinding>inflateInternal(inflater, R.layout.row_language, root, attachToRoot, component);
  }

  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so no layout params from a
    // parent are applied.
    return ViewDataBinding.<RowLanguageBinding>inflateInternal(inflater, R.layout.row_language, null, false, component);
  }

  public static RowLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for row_language.
    return (RowLanguageBinding)bind(component, view, R.layout.row_language);
  }
}
