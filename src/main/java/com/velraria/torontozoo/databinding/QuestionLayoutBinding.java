/*
 * Gives typed access to the fourteen named views of the question layout: three numbered option
 * groups plus tvQuestion and tvNiceWork. Each group has a FrameLayout, a text view and a pair of
 * image views named for correct and wrong. Static overloads create the binding by inflating
 * question_layout or by binding an existing view. The non-deprecated forms fill in
 * DataBindingUtil's default component, and all of them end in ViewDataBinding's inflateInternal or
 * bind with that layout id.
 */
package com.velraria.torontozoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velraria.torontozoo.R;

public abstract class QuestionLayoutBinding extends ViewDataBinding {
  /**
   * Fields with the same digit belong to the same group, so ivCorrect1, ivWrong1, optionFrame1 and
   * tvOption1 all have the suffix 1.
   */
  @NonNull
  public final AppCompatImageView ivCorrect1;

  @NonNull
  public final AppCompatImageView ivCorrect2;

  @NonNull
  public final AppCompatImageView ivCorrect3;

  @NonNull
  public final AppCompatImageView ivWrong1;

  @NonNull
  public final AppCompatImageView ivWrong2;

  @NonNull
  public final AppCompatImageView ivWrong3;

  @NonNull
  public final FrameLayout optionFrame1;

  @NonNull
  public final FrameLayout optionFrame2;

  @NonNull
  public final FrameLayout optionFrame3;

  @NonNull
  public final AppCompatTextView tvNiceWork;

  @NonNull
  public final AppCompatTextView tvOption1;

  @NonNull
  public final AppCompatTextView tvOption2;

  @NonNull
  public final AppCompatTextView tvOption3;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * The order is alphabetical by field name, not grouped by option. With six image views and three
   * text views of the same type, passing two of them in swapped positions would compile but bind
   * the wrong view.
   */
  protected QuestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCorrect1, AppCompatImageView ivCorrect2, AppCompatImageView ivCorrect3,
      AppCompatImageView ivWrong1, AppCompatImageView ivWrong2, AppCompatImageView ivWrong3,
      FrameLayout optionFrame1, FrameLayout optionFrame2, FrameLayout optionFrame3,
      AppCompatTextView tvNiceWork, AppCompatTextView tvOption1, AppCompatTextView tvOption2,
      AppCompatTextView tvOption3, AppCompatTextView tvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCorrect1 = ivCorrect1;
    this.ivCorrect2 = ivCorrect2;
    this.ivCorrect3 = ivCorrect3;
    this.ivWrong1 = ivWrong1;
    this.ivWrong2 = ivWrong2;
    this.ivWrong3 = ivWrong3;
    this.optionFrame1 = optionFrame1;
    this.optionFrame2 = optionFrame2;
    this.optionFrame3 = optionFrame3;
    this.tvNiceWork = tvNiceWork;
    this.tvOption1 = tvOption1;
    this.tvOption2 = tvOption2;
    this.tvOption3 = tvOption3;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static QuestionLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot true the layout joins root; with false, a non-null root only provides
    // layout parameters.
    return ViewDataBinding.<QuestionLayoutBinding>inflateInternal(inflater, R.layout.question_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // The parentless form, for callers that add the view to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuestionLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with a null parent and no attachment; the returned root has no container layout
    // parameters.
    return ViewDataBinding.<QuestionLayoutBinding>inflateInternal(inflater, R.layout.question_layout, null, false, component);
  }

  public static QuestionLayoutBinding bind(@NonNull final View view) {
    // Uses the default component when binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionLayoutBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Wraps a view already inflated from question_layout and casts the result to this binding
    // type.
    return (QuestionLayoutBinding)bind(component, view, R.layout.question_layout);
  }
}
