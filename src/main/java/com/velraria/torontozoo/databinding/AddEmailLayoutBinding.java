/*
 * Holds typed references to the add_email_layout views: an email entry field and the cancel and OK
 * texts. Static factories inflate that layout or bind to a view already inflated from it.
 * Overloads that take no component look up DataBindingUtil's default one and forward to the
 * deprecated overloads. Those pass the layout id to ViewDataBinding.inflateInternal or bind.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

public abstract class AddEmailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvOk;

  /**
   * A concrete subclass passes in the three resolved views. _localFieldCount tells the base class
   * how many observed fields it tracks.
   */
  protected AddEmailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtEmail, AppCompatTextView tvCancel, AppCompatTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @NonNull
  public static AddEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddEmailLayoutBinding>inflateInternal(inflater, R.layout.add_email_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root view, for example as the
    // content of a dialog.
    return ViewDataBinding.<AddEmailLayoutBinding>inflateInternal(inflater, R.layout.add_email_layout, null, false, component);
  }

  public static AddEmailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddEmailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from add_email_layout, because the result is cast to this
    // type.
    return (AddEmailLayoutBinding)bind(component, view, R.layout.add_email_layout);
  }
}
