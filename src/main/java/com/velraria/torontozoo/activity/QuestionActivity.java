/*
 * Reads question q1 from the app config as a list: index 0 is the question, 1 to 3 the options and
 * 4 the right answer. The first tap on an option locks the screen through answered and marks the
 * result. After 1.5 s the completion layout replaces it, showing the stored score with confetti.
 */
package com.velraria.torontozoo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.velraria.torontozoo.R;
import com.velraria.torontozoo.databinding.LayoutTriviaCompleteBinding;
import com.velraria.torontozoo.databinding.QuestionLayoutBinding;
import com.velraria.torontozoo.utility.SharedPreferenceUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import nl.dionsegijn.konfetti.core.PartyFactory;
import nl.dionsegijn.konfetti.core.emitter.Emitter;

/**
 * Trivia on the config's question q1: the question, its three options, then the right answer.
 * The tapped option is marked right or wrong; a right answer adds a point to the kept score,
 * which the completion view then shows.
 */
public class QuestionActivity extends BaseActivity {

    private QuestionLayoutBinding binding;
    private List<String> question;
    /**
     * Set by the first tap, so later taps on any option are ignored.
     */
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.question_layout);
        question = app.getAppManager().getAppBuilder().getApp().getQ1();
        binding.tvQuestion.setText(question.get(0));
        showOption(binding.optionFrame1, binding.tvOption1, binding.ivCorrect1, binding.ivWrong1, question.get(1));
        showOption(binding.optionFrame2, binding.tvOption2, binding.ivCorrect2, binding.ivWrong2, question.get(2));
        showOption(binding.optionFrame3, binding.tvOption3, binding.ivCorrect3, binding.ivWrong3, question.get(3));
    }

    private void showOption(FrameLayout optionFrame, TextView tvOption, View ivCorrect, View ivWrong, String option) {
        tvOption.setText(option);
        optionFrame.setOnClickListener(v -> {
            if (answered) {
                return;
            }
            answered = true;
            // The match is by text, so the right answer must equal one option string exactly.
            if (option.equals(question.get(4))) {
                ivCorrect.setVisibility(View.VISIBLE);
                binding.tvNiceWork.setVisibility(View.VISIBLE);
                // Adds one to the stored score; a wrong answer leaves the score unchanged.
                SharedPreferenceUtil.setScore(SharedPreferenceUtil.getScore() + 1);
            } else {
                ivWrong.setVisibility(View.VISIBLE);
            }
            // Leaves the mark visible for 1500 ms before the completion view replaces the content.
            new Handler(Looper.getMainLooper()).postDelayed(this::showScore, 1500);
        });
    }

    private void showScore() {
        LayoutTriviaCompleteBinding complete = DataBindingUtil.setContentView(this, R.layout.layout_trivia_complete);
        complete.tvScore.setText(getString(R.string.trivia_score, SharedPreferenceUtil.getScore()));
        // Emits for 2 seconds at 60 particles a second, about 120 in all, from the horizontal
        // middle a fifth of the way down.
        complete.konfettiView.start(new PartyFactory(new Emitter(2, TimeUnit.SECONDS).perSecond(60)).position(0.5, 0.2).build());
    }
}
