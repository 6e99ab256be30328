/*
 * Holds the views of one audio playlist row: play and pause icons, a linear container, name and
 * number texts, and a VU meter. Each factory ends in either inflateInternal with
 * R.layout.row_audio_playlist, which builds a new row, or bind, which wraps a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component.
 * Subclasses pass the views to the constructor, which stores them in public final fields.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

public abstract class RowAudioPlaylistBinding extends ViewDataBinding {
  public final ImageView ivPause;

  public final ImageView ivPlay;

  public final LinearLayout lnr;

  public final TextView tvName;

  public final TextView tvNumber;

  public final VuMeterView vumeter;

  /**
   * The local field count is passed straight to ViewDataBinding. The views arrive already found
   * and cast by the subclass.
   */
  protected RowAudioPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPause, ImageView ivPlay, LinearLayout lnr, TextView tvName, TextView tvNumber,
      VuMeterView vumeter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPause = ivPause;
    this.ivPlay = ivPlay;
    this.lnr = lnr;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.vumeter = vumeter;
  }

  public static RowAudioPlaylistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root. With false, root is used only to supply
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAudioPlaylistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RowAudioPlaylistBinding>inflateInternal(inflater, R.layout.row_audio_playlist, root, attachToRoot, component);
  }

  public static RowAudioPlaylistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAudioPlaylistBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent and false, so the row is inflated detached and without parent layout
    // params.
    return ViewDataBinding.<RowAudioPlaylistBinding>inflateInternal(inflater, R.layout.row_audio_playlist, null, false, component);
  }

  public static RowAudioPlaylistBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAudioPlaylistBinding bind(View view, Object component) {
    // The layout id tells bind which binding to build for view, and the result is cast to this
    // type.
    return (RowAudioPlaylistBinding)bind(component, view, R.layout.row_audio_playlist);
  }
}
