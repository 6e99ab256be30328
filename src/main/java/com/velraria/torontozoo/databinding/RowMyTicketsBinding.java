/*
 * Holds typed references to eleven views of the row_my_tickets layout, including the root
 * cardTicket, header and detail containers, a nested RecyclerView rvProducts, the QR image, date
 * and name texts, a confirmation number and a button. Static inflate overloads create the layout
 * through ViewDataBinding.inflateInternal with R.layout.row_my_tickets, while bind overloads wrap
 * a view already inflated from it. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() before delegating. The protected constructor is the only
 * place the final fields are set, so a subclass has to resolve every view before calling it.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velraria.torontozoo.R;

public abstract class RowMyTicketsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnViewThisReservation;

  @NonNull
  public final CardView cardTicket;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final AppCompatTextView tvConfirmationNo;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvTourName;

  /**
   * The eleven view parameters follow the alphabetical order of the field names, not the layout
   * order; btnViewThisReservation is first, cardTicket second and tvTourName last, so any
   * positional caller must keep this sequence.
   */
  protected RowMyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnViewThisReservation, CardView cardTicket, AppCompatImageView image,
      AppCompatImageView ivQRCode, LinearLayout llDetail, LinearLayout llHeader,
      RecyclerView rvProducts, AppCompatTextView tvConfirmationNo, AppCompatTextView tvDate,
      AppCompatTextView tvDateTime, AppCompatTextView tvTourName) {
    // The base class receives the local field count unchanged; the view references are assigned
    // only after it has been constructed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewThisReservation = btnViewThisReservation;
    this.cardTicket = cardTicket;
    this.image = image;
    this.ivQRCode = ivQRCode;
    this.llDetail = llDetail;
    this.llHeader = llHeader;
    this.rvProducts = rvProducts;
    this.tvConfirmationNo = tvConfirmationNo;
    this.tvDate = tvDate;
    this.tvDateTime = tvDateTime;
    this.tvTourName = tvTourName;
  }

  @NonNull
  public static RowMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_my_tickets and adds it to root only when attachToRoot is true; otherwise root
    // at most provides layout params.
    return ViewDataBinding.<RowMyTicketsBinding>inflateInternal(inflater, R.layout.row_my_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and with no parent layout params.
    return ViewDataBinding.<RowMyTicketsBinding>inflateInternal(inflater, R.layout.row_my_tickets, null, false, component);
  }

  public static RowMyTicketsBinding bind(@NonNull View view) {
    // Returns the binding for an existing row_my_tickets view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from row_my_tickets.
    return (RowMyTicketsBinding)bind(component, view, R.layout.row_my_tickets);
  }
}
