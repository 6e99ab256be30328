/*
 * Exposes each id-bearing view of activity_home as a final field, set once by the constructor,
 * together with static ways to obtain an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_home layout id, either attached to a parent or
 * returning a detached root. bind wraps a view that is already inflated. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated variants that
 * take one. header and navHeader are bindings of included layouts rather than plain views.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.databinding.LayoutHomeHeaderBinding;
import com.velraria.torontozoo.databinding.NavHeaderHomeBinding;

/**
 * Typed handle on the views of activity_home.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Binding of the included layout_home_header; its views are reached through this object.
   */
  @NonNull
  public final LayoutHomeHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final AppCompatImageView ivInstagram;

  @NonNull
  public final AppCompatImageView ivLinkedIn;

  @NonNull
  public final AppCompatImageView ivTiktok;

  @NonNull
  public final AppCompatImageView ivTwitter;

  @NonNull
  public final AppCompatImageView ivYoutube;

  /**
   * Binding of the included nav_header_home layout.
   */
  @NonNull
  public final NavHeaderHomeBinding navHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is how many observable slots the subclass tracks; ActivityHomeBindingImpl
   * passes 2.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout,
      LayoutHomeHeaderBinding header,
      AppCompatImageView ivFacebook,
      AppCompatImageView ivInstagram,
      AppCompatImageView ivLinkedIn,
      AppCompatImageView ivTiktok,
      AppCompatImageView ivTwitter,
      AppCompatImageView ivYoutube,
      NavHeaderHomeBinding navHeader,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.header = header;
    this.ivFacebook = ivFacebook;
    this.ivInstagram = ivInstagram;
    this.ivLinkedIn = ivLinkedIn;
    this.ivTiktok = ivTiktok;
    this.ivTwitter = ivTwitter;
    this.ivYoutube = ivYoutube;
    this.navHeader = navHeader;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the view with this layout id, and the cast assumes
    // that layout.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
