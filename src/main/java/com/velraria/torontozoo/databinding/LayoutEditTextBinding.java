/*
 * Wraps the layout_edit_text layout, a FrameLayout holding one AppCompatAutoCompleteTextView, for
 * view binding. The inflate overloads inflate the layout unattached, optionally add it to a
 * parent, and defer to bind. bind looks up the input view by id and either returns the binding or
 * throws a NullPointerException naming the missing id.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velraria.torontozoo.R;

public final class LayoutEditTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView input;

  private LayoutEditTextBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatAutoCompleteTextView input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the FrameLayout root instead of the parent,
    // so bind receives the right view.
    View root = inflater.inflate(R.layout.layout_edit_text, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      AppCompatAutoCompleteTextView input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // Reached only when input was found; a root that is not a FrameLayout makes the cast throw.
      return new LayoutEditTextBinding((FrameLayout) rootView, input);
    }
    // id is R.id.input at this point, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
