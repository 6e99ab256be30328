/*
 * Exposes typed references to the views of the activity_tour_detail layout. These are an image
 * pager with its page indicator, an image, a title and a book-now text, the overview, included and
 * location sections, and four child bindings for rows that reuse one row layout. Callers get an
 * instance by inflating the layout or by binding a view already inflated from it. Overloads
 * without a component argument look up DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with the layout id. A
 * subclass maps the views and hands them all in through the protected constructor.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.vivchar.viewpagerindicator.ViewPagerIndicator;
import com.velraria.torontozoo.R;

public abstract class ActivityTourDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final LinearLayout llIncluded;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llOverview;

  @NonNull
  public final ViewPagerIndicator pageIndicator;

  /**
   * Each of the four row fields is a separate binding of the same row layout. The views inside a
   * row are reached through that row binding, not directly on this class.
   */
  @NonNull
  public final RowTourDetailInfoBinding rowDressCode;

  @NonNull
  public final RowTourDetailInfoBinding rowSchedule;

  @NonNull
  public final RowTourDetailInfoBinding rowWhatYouGet;

  @NonNull
  public final RowTourDetailInfoBinding rowWhereToMeet;

  @NonNull
  public final AppCompatTextView tvBookNow;

  @NonNull
  public final AppCompatTextView tvIncluded;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvOverview;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the field order. The subclass casts each slot of its mapped view array into
   * the matching position, so reordering here must be mirrored there.
   */
  protected ActivityTourDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImg, LinearLayout llIncluded, LinearLayout llLocation,
      LinearLayout llOverview, ViewPagerIndicator pageIndicator,
      RowTourDetailInfoBinding rowDressCode, RowTourDetailInfoBinding rowSchedule,
      RowTourDetailInfoBinding rowWhatYouGet, RowTourDetailInfoBinding rowWhereToMeet,
      AppCompatTextView tvBookNow, AppCompatTextView tvIncluded, AppCompatTextView tvLocation,
      AppCompatTextView tvOverview, AppCompatTextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llIncluded = llIncluded;
    this.llLocation = llLocation;
    this.llOverview = llOverview;
    this.pageIndicator = pageIndicator;
    this.rowDressCode = rowDressCode;
    this.rowSchedule = rowSchedule;
    this.rowWhatYouGet = rowWhatYouGet;
    this.rowWhereToMeet = rowWhereToMeet;
    this.tvBookNow = tvBookNow;
    this.tvIncluded = tvIncluded;
    this.tvLocation = tvLocation;
    this.tvOverview = tvOverview;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which stays null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTourDetailBinding>inflateInternal(inflater, R.layout.activity_tour_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTourDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTourDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout's root parameters are not resolved
    // against any container.
    return ViewDataBinding.<ActivityTourDetailBinding>inflateInternal(inflater, R.layout.activity_tour_detail, null, false, component);
  }

  public static ActivityTourDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTourDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from activity_tour_detail, because the result is cast to
    // this type.
    return (ActivityTourDetailBinding)bind(component, view, R.layout.activity_tour_detail);
  }
}
