/*
 * Stand-in for StatefulLayout of gturedi/StatefulLayout (served only by JitPack): a vertical
 * LinearLayout around one content child that shows either that content or a state in its place:
 * loading (a spinner), empty or error (a message, the error with an optional retry button).
 */
package com.gturedi.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Unlike the library's StatefulLayout, this stub switches between states without any animation and
 * shows no image beside the empty or error message.
 */
public class StatefulLayout extends LinearLayout {
    private View content;
    private LinearLayout stateView;
    private ProgressBar progress;
    private TextView message;
    private Button retry;

    public StatefulLayout(Context context) {
        this(context, null);
    }

    public StatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() != 1) {
            throw new IllegalStateException("StatefulLayout must have one child");
        }
        content = getChildAt(0);
        stateView = new LinearLayout(getContext());
        stateView.setOrientation(VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        progress = new ProgressBar(getContext());
        message = new TextView(getContext());
        message.setGravity(Gravity.CENTER);
        retry = new Button(getContext());
        retry.setText("Retry");
        stateView.addView(progress);
        stateView.addView(message);
        stateView.addView(retry);
        stateView.setVisibility(GONE);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void showContent() {
        stateView.setVisibility(GONE);
        content.setVisibility(VISIBLE);
    }

    public void showLoading() {
        showState(true, null, null);
    }

    public void showEmpty(String text) {
        showState(false, text, null);
    }

    public void showError(String text, OnClickListener onRetry) {
        showState(false, text, onRetry);
    }

    private void showState(boolean loading, String text, OnClickListener onRetry) {
        content.setVisibility(GONE);
        stateView.setVisibility(VISIBLE);
        progress.setVisibility(loading ? VISIBLE : GONE);
        message.setVisibility(text == null ? GONE : VISIBLE);
        message.setText(text);
        retry.setVisibility(onRetry == null ? GONE : VISIBLE);
        retry.setOnClickListener(onRetry);
    }
}
