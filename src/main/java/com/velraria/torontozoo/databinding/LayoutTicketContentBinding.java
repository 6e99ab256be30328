/*
 * Gives typed data binding access to the nine views of the layout_ticket_content layout: the
 * header, QR code image, booking id, date and name texts, a reservation container with its button,
 * and a RecyclerView. A subclass passes the found views positionally to the protected constructor,
 * which stores each one in a final field. The inflate overloads inflate
 * R.layout.layout_ticket_content through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view already inflated from that layout. Calls without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.torontozoo.R;

public abstract class LayoutTicketContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnViewThisReservation;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final LinearLayout llViewReservation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvBookingId;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvTourname;

  /**
   * Assignment is positional, so callers must pass the nine views in exactly this parameter order;
   * swapping two views of the same type, such as tvDate and tvDateTime, would still compile.
   */
  protected LayoutTicketContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnViewThisReservation, ConstraintLayout header, AppCompatImageView ivQRCode,
      LinearLayout llViewReservation, RecyclerView recyclerView, AppCompatTextView tvBookingId,
      AppCompatTextView tvDate, AppCompatTextView tvDateTime, AppCompatTextView tvTourname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewThisReservation = btnViewThisReservation;
    this.header = header;
    this.ivQRCode = ivQRCode;
    this.llViewReservation = llViewReservation;
    this.recyclerView = recyclerView;
    this.tvBookingId = tvBookingId;
    this.tvDate = tvDate;
    this.tvDateTime = tvDateTime;
    this.tvTourname = tvTourname;
  }

  @NonNull
  public static LayoutTicketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent and attachToParent pass through unchanged; parent supplies layout params even when
    // the root is not attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTicketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent, which must then be non-null.
    return ViewDataBinding.<LayoutTicketContentBinding>inflateInternal(inflater, R.layout.layout_ticket_content, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutTicketContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTicketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied until a container adds it.
    return ViewDataBinding.<LayoutTicketContentBinding>inflateInternal(inflater, R.layout.layout_ticket_content, null, false, component);
  }

  public static LayoutTicketContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTicketContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from layout_ticket_content, so the library
    // builds the binding for that layout id.
    return (LayoutTicketContentBinding)bind(component, view, R.layout.layout_ticket_content);
  }
}
