/*
 * Gives typed data binding access to the navbar layout's container, title text and line view. The
 * inflate overloads inflate R.layout.layout_navbar through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view already inflated from that layout. Overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent(). Field values come from a subclass, which
 * passes the found views positionally to the protected constructor.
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

public abstract class LayoutNavbarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as plain View, so only generic View operations such as visibility or background are
   * available.
   */
  @NonNull
  public final View viewLine;

  /**
   * Arguments are assigned by position, so clMain, tvTitle and viewLine must be passed in that
   * order.
   */
  protected LayoutNavbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LayoutNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent pass through unchanged; with true the navbar root is added to
    // parent.
    return ViewDataBinding.<LayoutNavbarBinding>inflateInternal(inflater, R.layout.layout_navbar, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's layout_ attributes stay unresolved until it is added
    // to a container.
    return ViewDataBinding.<LayoutNavbarBinding>inflateInternal(inflater, R.layout.layout_navbar, null, false, component);
  }

  public static LayoutNavbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNavbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root inflated from layout_navbar.
    return (LayoutNavbarBinding)bind(component, view, R.layout.layout_navbar);
  }
}
