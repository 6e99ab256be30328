/*
 * Gives typed access to the confetti view and the score text of the trivia completion layout. The
 * binding is obtained either by inflating that layout or by binding a view that already exists.
 * Public overloads add DataBindingUtil's default component and call the deprecated ones, which go
 * to ViewDataBinding's internal inflate or bind with the layout id.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public abstract class LayoutTriviaCompleteBinding extends ViewDataBinding {
  @NonNull
  public final KonfettiView konfettiView;

  @NonNull
  public final AppCompatTextView tvScore;

  /**
   * KonfettiView comes from the konfetti library, not the framework; both views arrive already
   * resolved from the subclass.
   */
  protected LayoutTriviaCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KonfettiView konfettiView, AppCompatTextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.konfettiView = konfettiView;
    this.tvScore = tvScore;
  }

  @NonNull
  public static LayoutTriviaCompleteBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTriviaCompleteBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // attachToRoot decides whether root becomes the parent or only provides layout parameters for
    // the inflated view.
    return ViewDataBinding.<LayoutTriviaCompleteBinding>inflateInternal(inflater, R.layout.layout_trivia_complete, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTriviaCompleteBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTriviaCompleteBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates without a parent; the caller must add the returned binding's root to a container.
    return ViewDataBinding.<LayoutTriviaCompleteBinding>inflateInternal(inflater, R.layout.layout_trivia_complete, null, false, component);
  }

  public static LayoutTriviaCompleteBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTriviaCompleteBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Reuses an existing view hierarchy of layout_trivia_complete and returns it cast to this
    // binding type.
    return (LayoutTriviaCompleteBinding)bind(component, view, R.layout.layout_trivia_complete);
  }
}
