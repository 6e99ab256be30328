/*
 * Holds the parts of a foldable ticket row: a FoldingCell view and two nested bindings, one for
 * the ticket content layout and one for the ticket title layout. The factories end in
 * inflateInternal or bind with R.layout.row_foldable_tickets. Overloads without a component
 * argument pass DataBindingUtil's default component. Callers reach the included layouts' views
 * through the two nested binding fields rather than through direct view fields.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;
import com.ramotion.foldingcell.FoldingCell;

public abstract class RowFoldableTicketsBinding extends ViewDataBinding {
  public final FoldingCell foldingCell;

  /**
   * The nested binding of the included content layout. It is set once in the constructor and
   * marked non-null.
   */
  @NonNull
  public final LayoutTicketContentBinding ticketContent;

  /**
   * The nested binding of the included title layout. Its field name differs from its layout name.
   */
  @NonNull
  public final LayoutTicketTitleBinding ticketOverview;

  protected RowFoldableTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FoldingCell foldingCell, LayoutTicketContentBinding ticketContent,
      LayoutTicketTitleBinding ticketOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foldingCell = foldingCell;
    this.ticketContent = ticketContent;
    this.ticketOverview = ticketOverview;
  }

  public static RowFoldableTicketsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot chooses between adding the row to root and only taking layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFoldableTicketsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowFoldableTicketsBinding>inflateInternal(inflater, R.layout.row_foldable_tickets, root, attachToRoot, component);
  }

  public static RowFoldableTicketsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFoldableTicketsBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the row is inflated detached.
    return ViewDataBinding.<RowFoldableTicketsBinding>inflateInternal(inflater, R.layout.row_foldable_tickets, null, false, component);
  }

  public static RowFoldableTicketsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFoldableTicketsBinding bind(View view, Object component) {
    // Resolves the binding for view by R.layout.row_foldable_tickets and casts it to this type.
    return (RowFoldableTicketsBinding)bind(component, view, R.layout.row_foldable_tickets);
  }
}
