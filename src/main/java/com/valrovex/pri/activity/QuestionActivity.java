/*
 * Shows one multiple-choice question, loaded by id from the local database, with its right answer
 * and three wrong answers shuffled across four buttons. onCreate reads the id extra, loads the
 * Question, builds and shuffles the answers list, and then sets up each button through
 * answerAction. answerAction uses the button's list position to find its option. A correct tap
 * shows the right-answer text, shows the popup 500 ms later, and stores the current time in
 * preferences named after the current user's object id. A wrong tap shows the wrong-answer text.
 * The popup's checkpoint text returns to TreasureHuntActivity with the question id.
 */
package com.valrovex.pri.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.valrovex.pri.R;
import com.valrovex.pri.dao.DaoMaster;
import com.valrovex.pri.dao.DaoSession;
import com.valrovex.pri.dao.Question;
import com.valrovex.pri.util.DatabaseHelper;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class QuestionActivity extends AppCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private long questionId;

    @BindView(R.id.treasure_hunt_question_text)
    TextView questionText;
    @BindView(R.id.wrong_layout)
    TextView wrongText;
    @BindView(R.id.right_layout)
    TextView rightText;
    @BindView(R.id.treasure_hunt_popup_right_answer)
    RelativeLayout popupLayout;
    @BindView(R.id.question_popup_check_checkpoint)
    TextView checkCheckPointText;
    @BindViews({R.id.treasure_hunt_question_answer_1, R.id.treasure_hunt_question_answer_2, R.id.treasure_hunt_question_answer_3, R.id.treasure_hunt_question_answer_4})
    List<Button> answerButtons;

    private DaoSession daoSession;
    private DaoMaster daoMaster;
    private List<AnswerOption> answers;
    private Question question;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // If the extra is absent, the id defaults to 0.
        questionId = intent.getLongExtra("PRI_QUESTIONIDEXTRAKEY", 0);

        // Opens a readable database from the shared helper. The session is used only for the
        // single load below.
        daoMaster = new DaoMaster(DatabaseHelper.getInstance(this).getReadableDatabase());
        daoSession = daoMaster.newSession();

        question = daoSession.getQuestionDao().load(questionId);

        questionText.setText(question.getQuestionText());

        // The right answer is added first, then the order is shuffled
        answers = new ArrayList<>();
        answers.add(new AnswerOption(question.getRightAnswer(), true));
        answers.add(new AnswerOption(question.getWrongAnswer1(), false));
        answers.add(new AnswerOption(question.getWrongAnswer2(), false));
        answers.add(new AnswerOption(question.getWrongAnswer3(), false));

        // Shuffling must happen before ButterKnife.apply below, because each button takes the
        // option at its own index in this list.
        Collections.shuffle(answers);

        setSupportActionBar(mToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Calls answerAction.apply once for each of the four buttons, passing its index 0 to 3.
        // That matches the four entries in answers one to one.
        ButterKnife.apply(answerButtons, answerAction);

        checkCheckPointText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(QuestionActivity.this, TreasureHuntActivity.class);
                intent.putExtra("PRI_CHECKPOINTCOMPLETEDINDEXEXTRAKEY", questionId);
                // If TreasureHuntActivity is already in the task, the activities above it,
                // including this one, are removed instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    /**
     * Records when this question was answered correctly. For example, questionId 7 writes the
     * current epoch milliseconds under the key QR_CODE_TIMESTAMP_7, which replaces any earlier
     * value, and apply() commits the write in the background.
     */
    private void saveQuestionTimestamp() {
        Calendar calendar = Calendar.getInstance();

        SharedPreferences prefs = this.getSharedPreferences(ParseUser.getCurrentUser().getObjectId(),
                Context.MODE_PRIVATE);
        prefs.edit().putLong("QR_CODE_TIMESTAMP_" + questionId, calendar.getTimeInMillis())
                .apply();

        Log.i("Saved Number", String.valueOf(questionId));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Id correspond au bouton Up/Home de laction bar
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returning true for every item means no menu item reaches the superclass handling.
        return true;
    }

    /**
     * Keeps each answer's text together with its correctness flag, so the flag still matches after
     * the list is shuffled.
     */
    private class AnswerOption {
        private String text;
        private boolean correct;

        public AnswerOption(String text, boolean correct) {
            this.text = text;
            this.correct = correct;
        }

        public String getText() {
            return text;
        }

        public boolean isCorrect() {
            return correct;
        }
    }

    /**
     * position is the button's index in answerButtons. For example, if the shuffle puts the right
     * answer at index 2, the third button shows it, and only a tap on that button takes the
     * correct branch.
     */
    private final ButterKnife.Action<View> answerAction = new ButterKnife.Action<View>() {
        @Override
        public void apply(View view, final int position) {
            final Button button = (Button) view;
            button.setText(answers.get(position).getText());

            com.drivemode.android.typeface.TypefaceHelper.getInstance().setTypeface(button, R.string.open_sans_regular);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setSelected(true);

                    if (answers.get(position).isCorrect()) {
                        rightText.setVisibility(View.VISIBLE);

                        // Posted on the popup's view, so the popup appears 500 ms after the
                        // right-answer text instead of together with it.
                        popupLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                popupLayout.setVisibility(View.VISIBLE);
                            }
                        }, 500);

                        // Runs on every correct tap, so each repeat overwrites the stored time.
                        saveQuestionTimestamp();
                    } else {
                        wrongText.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    };
}
