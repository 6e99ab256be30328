/*
 * Gives typed access to the icon, container and text of the more-info row layout. The binding is
 * created either by inflating the layout or by wrapping an inflated view. Each public overload
 * supplies DataBindingUtil's default component and calls a deprecated overload that calls
 * ViewDataBinding with the more_info_row_layout id.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

public abstract class MoreInfoRowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout lnr;

  @NonNull
  public final AppCompatTextView text;

  /**
   * The three views are assigned once and exposed as public final fields for direct access by
   * callers.
   */
  protected MoreInfoRowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, LinearLayout lnr, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.lnr = lnr;
    this.text = text;
  }

  @NonNull
  public static MoreInfoRowLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreInfoRowLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // When attachToRoot is false, a non-null root still provides layout parameters for the
    // inflated row.
    return ViewDataBinding.<MoreInfoRowLayoutBinding>inflateInternal(inflater, R.layout.more_info_row_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MoreInfoRowLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // The parentless form; the returned root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreInfoRowLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passes null and false, so the row is neither attached nor sized by a parent at inflation
    // time.
    return ViewDataBinding.<MoreInfoRowLayoutBinding>inflateInternal(inflater, R.layout.more_info_row_layout, null, false, component);
  }

  public static MoreInfoRowLayoutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreInfoRowLayoutBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Wraps a view already inflated from more_info_row_layout.
    return (MoreInfoRowLayoutBinding)bind(component, view, R.layout.more_info_row_layout);
  }
}
