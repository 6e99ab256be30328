/*
 * Holds the views of one home menu entry: a card, a constraint container, an icon and a title
 * text. The inflate overloads end in inflateInternal with R.layout.row_home_menu, and bind wraps a
 * view that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component, and the constructor stores the four views in public final fields.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

public abstract class RowHomeMenuBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ConstraintLayout clContainer;

  public final ImageView ivIcon;

  public final TextView tvTitle;

  /**
   * The views arrive already found and cast, and the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected RowHomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clContainer, ImageView ivIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.clContainer = clContainer;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public static RowHomeMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the entry to root, while false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeMenuBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowHomeMenuBinding>inflateInternal(inflater, R.layout.row_home_menu, root, attachToRoot, component);
  }

  public static RowHomeMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeMenuBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the entry is inflated detached.
    return ViewDataBinding.<RowHomeMenuBinding>inflateInternal(inflater, R.layout.row_home_menu, null, false, component);
  }

  public static RowHomeMenuBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeMenuBinding bind(View view, Object component) {
    // Builds the binding that matches R.layout.row_home_menu for view and casts it to this type.
    return (RowHomeMenuBinding)bind(component, view, R.layout.row_home_menu);
  }
}
