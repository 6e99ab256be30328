/*
 * Holds typed references to the four named views of the ticket title layout, with static factories
 * that either inflate that layout or wrap a view that is already inflated. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The non-deprecated overloads
 * fill in DataBindingUtil's default component.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

/**
 * Abstract, so instances come from a subclass that resolves the views and passes them through the
 * protected constructor.
 */
public abstract class LayoutTicketTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTicketNo;

  @NonNull
  public final AppCompatTextView tvTourname;

  /**
   * The local field count goes to ViewDataBinding for its observer bookkeeping; the four views are
   * stored once as final fields.
   */
  protected LayoutTicketTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout header, AppCompatTextView tvDate, AppCompatTextView tvTicketNo,
      AppCompatTextView tvTourname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tvDate = tvDate;
    this.tvTicketNo = tvTicketNo;
    this.tvTourname = tvTourname;
  }

  @NonNull
  public static LayoutTicketTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Forwards with the default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTicketTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // If attachToRoot is true, the inflated layout is added to root; if false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<LayoutTicketTitleBinding>inflateInternal(inflater, R.layout.layout_ticket_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTicketTitleBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTicketTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Passes a null parent and false, so the new root view is neither attached nor given parent
    // layout parameters.
    return ViewDataBinding.<LayoutTicketTitleBinding>inflateInternal(inflater, R.layout.layout_ticket_title, null, false, component);
  }

  public static LayoutTicketTitleBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTicketTitleBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Wraps a view already inflated from layout_ticket_title instead of inflating a new one.
    return (LayoutTicketTitleBinding)bind(component, view, R.layout.layout_ticket_title);
  }
}
