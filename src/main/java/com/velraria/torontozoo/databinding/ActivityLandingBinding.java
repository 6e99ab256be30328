/*
 * Gives typed access to the four id-bearing views of activity_landing, including a third-party
 * slider and ripple background, plus static ways to create it. Inflate overloads without a
 * component use DataBindingUtil.getDefaultComponent() and end in inflateInternal with the
 * activity_landing layout id. bind attaches to a view that is already inflated.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.skyfishjy.library.RippleBackground;
import com.smarteist.autoimageslider.SliderView;
import com.velraria.torontozoo.R;

/**
 * Typed handle on the views of activity_landing.
 */
public abstract class ActivityLandingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final SliderView slider;

  @NonNull
  public final TextView tvTitle;

  /**
   * ActivityLandingBindingImpl passes 0 local fields, since nothing in this layout is observed.
   */
  protected ActivityLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext,
      RippleBackground rippleBackground,
      SliderView slider,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rippleBackground = rippleBackground;
    this.slider = slider;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot set to true adds the new view to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLandingBinding>inflateInternal(inflater, R.layout.activity_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root comes back on its own, without parent layout
    // parameters.
    return ViewDataBinding.<ActivityLandingBinding>inflateInternal(inflater, R.layout.activity_landing, null, false, component);
  }

  public static ActivityLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // bind assumes the view was inflated from activity_landing, as the cast shows.
    return (ActivityLandingBinding)bind(component, view, R.layout.activity_landing);
  }
}
