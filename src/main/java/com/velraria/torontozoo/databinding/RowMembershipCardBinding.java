/*
 * Exposes seven views of the row_membership_card layout: the MaterialCardView, the QR image
 * ivQRCode, the info container and four text views for title, validity range, email and membership
 * id. The static inflate overloads inflate R.layout.row_membership_card through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view through the
 * base bind call. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * Field assignment happens only in the protected constructor, so a subclass must resolve all seven
 * views and pass them in the constructor's parameter order.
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

import com.google.android.material.card.MaterialCardView;
import com.velraria.torontozoo.R;

public abstract class RowMembershipCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat info;

  @NonNull
  public final AppCompatImageView ivQRCode;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvMembershipID;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvValidFromTo;

  /**
   * The parameters run in alphabetical order of field name rather than layout order, so a caller
   * passing views positionally must match this order; for example, the card, which is the layout
   * root, comes third.
   */
  protected RowMembershipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat info, AppCompatImageView ivQRCode, MaterialCardView materialCardView,
      AppCompatTextView tvEmail, AppCompatTextView tvMembershipID, AppCompatTextView tvTitle,
      AppCompatTextView tvValidFromTo) {
    // No observable fields are tracked here beyond the count the subclass reports, which goes
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.ivQRCode = ivQRCode;
    this.materialCardView = materialCardView;
    this.tvEmail = tvEmail;
    this.tvMembershipID = tvMembershipID;
    this.tvTitle = tvTitle;
    this.tvValidFromTo = tvValidFromTo;
  }

  @NonNull
  public static RowMembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_membership_card under root, attaching the result only when attachToRoot is
    // true, and types the binding as this class.
    return ViewDataBinding.<RowMembershipCardBinding>inflateInternal(inflater, R.layout.row_membership_card, root, attachToRoot, component);
  }

  @NonNull
  public static RowMembershipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMembershipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching give a detached root view without parent layout
    // params.
    return ViewDataBinding.<RowMembershipCardBinding>inflateInternal(inflater, R.layout.row_membership_card, null, false, component);
  }

  public static RowMembershipCardBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from row_membership_card, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMembershipCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from row_membership_card.
    return (RowMembershipCardBinding)bind(component, view, R.layout.row_membership_card);
  }
}
