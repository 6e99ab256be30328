/*
 * Wraps the row_media_image layout, whose only exposed view is the image view ivPhoto, and offers
 * static factories to inflate that layout or attach to a view already inflated from it. The short
 * overloads supply DataBindingUtil.getDefaultComponent() and delegate to the overloads that take
 * an explicit component. Those pass R.layout.row_media_image either to
 * ViewDataBinding.inflateInternal or to the base bind call, so the caller gets a binding with
 * ivPhoto set.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

public abstract class RowMediaImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  /**
   * ivPhoto is final and is set once from the view the concrete subclass resolved, and the local
   * field count goes to the base class unchanged.
   */
  protected RowMediaImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static RowMediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<RowMediaImageBinding>inflateInternal(inflater, R.layout.row_media_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowMediaImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMediaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached and gets no parent layout params.
    return ViewDataBinding.<RowMediaImageBinding>inflateInternal(inflater, R.layout.row_media_image, null, false, component);
  }

  public static RowMediaImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMediaImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type on the basis that the view came from row_media_image.
    return (RowMediaImageBinding)bind(component, view, R.layout.row_media_image);
  }
}
