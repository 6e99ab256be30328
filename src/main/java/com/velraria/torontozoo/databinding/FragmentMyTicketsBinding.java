/*
 * Exposes the views of the fragment_my_tickets layout as final fields for data binding: an add
 * button, an empty-state container with its image and text, the ticket RecyclerView and a
 * StatefulLayout. The inflate and bind overloads route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_my_tickets, and use DataBindingUtil's default
 * component when none is given. FragmentMyTicketsBindingImpl supplies the constructor arguments
 * from the views it maps out of the inflated tree, so every field value comes from that subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gturedi.views.StatefulLayout;
import com.velraria.torontozoo.R;

public abstract class FragmentMyTicketsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatImageView ivEmptyDrawable;

  @NonNull
  public final LinearLayout lnrEmpty;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final StatefulLayout stateful;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentMyTicketsBindingImpl passes 0. The view arguments must arrive in the order of the
   * fields they fill.
   */
  protected FragmentMyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAdd, AppCompatImageView ivEmptyDrawable, LinearLayout lnrEmpty,
      RecyclerView rvTickets, StatefulLayout stateful, AppCompatTextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.ivEmptyDrawable = ivEmptyDrawable;
    this.lnrEmpty = lnrEmpty;
    this.rvTickets = rvTickets;
    this.stateful = stateful;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent pass through unchanged; with attachToParent true the root is also
    // added to parent.
    return ViewDataBinding.<FragmentMyTicketsBinding>inflateInternal(inflater, R.layout.fragment_my_tickets, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return ViewDataBinding.<FragmentMyTicketsBinding>inflateInternal(inflater, R.layout.fragment_my_tickets, null, false, component);
  }

  public static FragmentMyTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose root was inflated from fragment_my_tickets.
    return (FragmentMyTicketsBinding)bind(component, view, R.layout.fragment_my_tickets);
  }
}
