/*
 * Wraps the layout_popup_window_menu layout, a ConstraintLayout holding a top arrow image, a
 * CardView and a menu RecyclerView, for view binding. inflate inflates the layout unattached, adds
 * it to a parent on request, and hands the root to bind. bind looks up the three children in a
 * fixed order and stops at the first one missing. The NullPointerException thrown then names that
 * id, so only the first absent view is reported, even if more are missing.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.torontozoo.R;

public final class LayoutPopupWindowMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTopArrow;

  @NonNull
  public final CardView materialCardView;

  @NonNull
  public final RecyclerView menuItemRecycler;

  private LayoutPopupWindowMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTopArrow, @NonNull CardView materialCardView,
      @NonNull RecyclerView menuItemRecycler) {
    this.rootView = rootView;
    this.ivTopArrow = ivTopArrow;
    this.materialCardView = materialCardView;
    this.menuItemRecycler = menuItemRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupWindowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupWindowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the ConstraintLayout root, which bind casts;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_popup_window_menu, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupWindowMenuBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; if ivTopArrow is found but materialCardView is not, it
    // holds R.id.materialCardView when the block exits.
    int id;
    missingId: {
      id = R.id.ivTopArrow;
      AppCompatImageView ivTopArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTopArrow == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      CardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      id = R.id.menuItemRecycler;
      RecyclerView menuItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuItemRecycler == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout makes
      // the cast throw.
      return new LayoutPopupWindowMenuBinding((ConstraintLayout) rootView, ivTopArrow,
          materialCardView, menuItemRecycler);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
