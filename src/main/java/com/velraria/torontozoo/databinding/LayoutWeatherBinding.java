/*
 * Exposes the nine named views of the weather layout: four ConstraintLayouts, an ImageView and
 * four TextViews. Static methods create the binding by inflating that layout or by binding an
 * inflated view. All paths reach ViewDataBinding.inflateInternal or bind with the layout_weather
 * id, and the non-deprecated forms fill in DataBindingUtil's default component. A subclass does
 * the actual view lookup and passes the results to the protected constructor.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

public abstract class LayoutWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCity;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * The field is the camel-case form of the layout id profile_image.
   */
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeatherIndicator;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass views
   * in that order. The four ConstraintLayouts share one type, so swapping two of them would still
   * compile but would bind the wrong view.
   */
  protected LayoutWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCity, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3,
      ConstraintLayout constraintLayout4, ImageView profileImage, TextView tvCity,
      TextView tvTemperature, TextView tvTime, TextView tvWeatherIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCity = clCity;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.profileImage = profileImage;
    this.tvCity = tvCity;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvWeatherIndicator = tvWeatherIndicator;
  }

  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default component instead of asking the caller for one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters without becoming
    // the parent.
    return ViewDataBinding.<LayoutWeatherBinding>inflateInternal(inflater, R.layout.layout_weather, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and no attachment, so the returned root view has no parent layout
    // parameters.
    return ViewDataBinding.<LayoutWeatherBinding>inflateInternal(inflater, R.layout.layout_weather, null, false, component);
  }

  public static LayoutWeatherBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWeatherBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Builds the binding around a view already inflated from layout_weather.
    return (LayoutWeatherBinding)bind(component, view, R.layout.layout_weather);
  }
}
