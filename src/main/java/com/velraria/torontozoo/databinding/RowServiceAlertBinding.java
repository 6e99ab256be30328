/*
 * Gives typed access to five views of the row_service_alert layout: the alert container and its
 * title, date, body and see-more text views. A caller either inflates a new row through one of the
 * inflate overloads or wraps an already inflated view with bind. Both routes end in a
 * ViewDataBinding call keyed on R.layout.row_service_alert.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

public abstract class RowServiceAlertBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llServiceAlert;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvSeeMore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Each view is assigned once here and never changes, and _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected RowServiceAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llServiceAlert, AppCompatTextView tvBody, AppCompatTextView tvDate,
      AppCompatTextView tvSeeMore, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llServiceAlert = llServiceAlert;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowServiceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is false, the row only takes root's
    // layout params and the caller must add it to a parent later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowServiceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowServiceAlertBinding>inflateInternal(inflater, R.layout.row_service_alert, root, attachToRoot, component);
  }

  @NonNull
  public static RowServiceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowServiceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the three-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<RowServiceAlertBinding>inflateInternal(inflater, R.layout.row_service_alert, null, false, component);
  }

  public static RowServiceAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowServiceAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from row_service_alert.
    return (RowServiceAlertBinding)bind(component, view, R.layout.row_service_alert);
  }
}
