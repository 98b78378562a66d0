/*
 * Shows this week's nine treasure-hunt checkpoints and, once all nine are done, a form to submit.
 * Progress lives on the device: a checkpoint counts as done when the signed-in user's
 * SharedPreferences file, named after their Parse object id, holds QR_CODE_TIMESTAMP_ for that
 * checkpoint's QR id (week * 9 + n). onCreate sends a signed-out user to onboarding and sets up
 * the hunt only after RESULT_OK comes back, while onResume redraws the list whenever a user is
 * signed in. saveUserQr copies the stored timestamps into this user's UserQr row for the week in
 * the background. Only when the submit button calls it does a successful save go on to save a
 * CompletedTreasureHunt.
 */
package com.valrovex.pri.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrovex.pri.R;
import com.valrovex.pri.model.CompletedTreasureHunt;
import com.valrovex.pri.model.UserQr;
import com.valrovex.pri.util.CommonHelper;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.parse.ParseUser;
import com.parse.SaveCallback;

import java.util.Date;

/**
 * This week's nine checkpoints (QR code ids week * 9 + 1 .. week * 9 + 9), marked done when
 * QuestionActivity has saved their timestamp. Progress goes to this week's UserQr; with all nine
 * done the form saves a CompletedTreasureHunt.
 */
public class TreasureHuntActivity extends AppCompatActivity {
    /**
     * Request code for the onboarding sign-in. onActivityResult does not compare it, because this
     * is the only request the shown code starts for a result.
     */
    private static final int LOGIN_REQUEST_CODE = 1;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.treasure_hunt_checkpoint_list)
    LinearLayout checkpointList;
    @BindView(R.id.treasure_hunt_scan_button)
    Button scanButton;
    @BindView(R.id.treasure_hunt_form)
    LinearLayout formLayout;
    @BindView(R.id.treasure_hunt_full_name_edit)
    EditText fullNameEdit;
    @BindView(R.id.treasure_hunt_id_number_edit)
    EditText idNumberEdit;
    @BindView(R.id.treasure_hunt_phone_edit)
    EditText phoneEdit;
    @BindView(R.id.treasure_hunt_submit_button)
    Button submitButton;

    /**
     * Set in onCreate before anything reads it, and picks which nine QR ids this screen counts.
     * For example, week 2 covers ids 19 through 27.
     */
    private int week;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasure_hunt);

        // Init fields
        ButterKnife.bind(this);

        // Must come after ButterKnife.bind, because mToolbar is null until then.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Set before the listeners and before setUpHunt, because refreshCheckpoints and saveUserQr
        // both read it.
        week = CommonHelper.getWeekIndex();

        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is not updated here; onResume redraws it when this screen returns to
                // the front.
                startActivity(new Intent(TreasureHuntActivity.this, QRCodeScannerActivity.class));
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing true makes saveUserQr go on to save the CompletedTreasureHunt after the
                // UserQr save succeeds. formLayout is only visible when all nine checkpoints are
                // done.
                saveUserQr(true);
            }
        });

        // refreshCheckpoints and saveUserQr both read the current user's object id, so with no
        // user, setup waits for onActivityResult.
        if (ParseUser.getCurrentUser() == null) {
            // Onboarding answers RESULT_OK once the user has signed in
            Intent onBoardingIntent = new Intent(this, OnBoardingActivity.class);
            onBoardingIntent.putExtra("PRI_LOGIN_REQUEST_EXTRA_KEY", true);
            startActivityForResult(onBoardingIntent, LOGIN_REQUEST_CODE);
        } else {
            setUpHunt();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Any result other than RESULT_OK, such as a cancelled
        // sign-in, closes the screen.
        if (resultCode == RESULT_OK) {
            setUpHunt();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nobody is signed in while onboarding is asked to sign in
        if (ParseUser.getCurrentUser() != null) {
            // Also runs straight after onCreate, so a signed-in first start builds the list twice.
            // Each build begins from an empty list, so the rows come out the same.
            refreshCheckpoints();
        }
    }

    private void setUpHunt() {
        refreshCheckpoints();
        // When the intent carries this extra, the current progress is saved to UserQr straight
        // away with completeHunt false, so no CompletedTreasureHunt follows. The extra's value is
        // never read.
        if (getIntent().hasExtra("PRI_CHECKPOINTCOMPLETEDINDEXEXTRAKEY")) {
            saveUserQr(false);
        }
    }

    private void refreshCheckpoints() {
        // Progress is per account: the preferences file is named after the Parse object id, so
        // another user on the same device sees only their own checkpoints.
        SharedPreferences prefs = getSharedPreferences(ParseUser.getCurrentUser().getObjectId(), MODE_PRIVATE);
        int doneCount = 0;
        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        checkpointList.removeAllViews();
        for (int n = 1; n <= 9; n++) {
            // Only the key's presence counts here; saveUserQr reads the stored time later. For
            // week 3, n = 1 checks QR_CODE_TIMESTAMP_28.
            boolean done = prefs.contains("QR_CODE_TIMESTAMP_" + (week * 9 + n));
            // attachToRoot is false, so the row gets the list's layout params but is only added by
            // the explicit addView below.
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.holder_treasure_hunt_checkpoint, checkpointList, false);
            // The format string is filled with the checkpoint number 1 to 9, not with the QR id.
            row.setText(getString(done ? R.string.treasure_hunt_checkpoint_done : R.string.treasure_hunt_checkpoint, n));
            checkpointList.addView(row);
            if (done) doneCount++;
        }
        // The form shows only when all nine are done; eight done still leaves it GONE.
        formLayout.setVisibility(doneCount == 9 ? View.VISIBLE : View.GONE);
    }

    /**
     * Saves this week's UserQr (one row per user and week) with the flag and date of every done
     * checkpoint; from the form, the CompletedTreasureHunt is saved after it.
     */
    private void saveUserQr(final boolean completeHunt) {
        // Captured once, so the query, any new row and the preferences file all refer to the same
        // account when the callbacks run later.
        final ParseUser user = ParseUser.getCurrentUser();
        // Takes only the first match for this user and week, so if the server holds several rows
        // for one week, just one of them is updated.
        ParseQuery.getQuery(UserQr.class).whereEqualTo("parseUser", user).whereEqualTo("week", week)
                .getFirstInBackground(new GetCallback<UserQr>() {
                    @Override
                    public void done(UserQr userQr, ParseException e) {
                        // getFirstInBackground reports "no match" as a null object together with
                        // an exception.
                        if (userQr == null) {
                            // Only a missing row makes a new one
                            if (e.getCode() != ParseException.OBJECT_NOT_FOUND) return;
                            userQr = new UserQr();
                            userQr.setWeek(week);
                            userQr.setParseUser(user);
                        }
                        // The same per-user file that refreshCheckpoints reads.
                        SharedPreferences prefs = getSharedPreferences(user.getObjectId(), MODE_PRIVATE);
                        for (int n = 1; n <= 9; n++) {
                            String timeStampKey = "QR_CODE_TIMESTAMP_" + (week * 9 + n);
                            if (prefs.contains(timeStampKey)) {
                                // Only done checkpoints are written, and flags already set on a
                                // fetched row are never cleared here. The 0L default is never
                                // used, because contains was checked first.
                                setCheckpoint(userQr, n, new Date(prefs.getLong(timeStampKey, 0L)));
                            }
                        }
                        // The anonymous SaveCallback can capture only a final variable, and userQr
                        // is reassigned above, so a final copy is needed.
                        final UserQr savedUserQr = userQr;
                        userQr.saveInBackground(new SaveCallback() {
                            @Override
                            public void done(ParseException e) {
                                // The completed hunt is saved only after its UserQr has been
                                // stored, so it refers to a saved row. A failed save ends here
                                // with no message.
                                if (e == null && completeHunt) {
                                    saveCompletedTreasureHunt(savedUserQr);
                                }
                            }
                        });
                    }
                });
    }

    private void saveCompletedTreasureHunt(UserQr userQr) {
        // The form's text is read when this callback chain reaches here, not at the moment the
        // button was tapped.
        CompletedTreasureHunt completedTreasureHunt = new CompletedTreasureHunt();
        completedTreasureHunt.setQr(userQr);
        completedTreasureHunt.setUser(ParseUser.getCurrentUser());
        completedTreasureHunt.setFullName(fullNameEdit.getText().toString());
        completedTreasureHunt.setIdNumber(idNumberEdit.getText().toString());
        completedTreasureHunt.setPhone(phoneEdit.getText().toString());
        completedTreasureHunt.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    // Only a successful save shows the message; a failure shows nothing.
                    CommonHelper.showSnackbar(TreasureHuntActivity.this, mToolbar, getString(R.string.treasure_hunt_submitted_message));
                }
            }
        });
    }

    /**
     * Maps checkpoint n onto UserQr's separate flag and date setters for that number. Any n
     * outside 1 to 9 matches no case and changes nothing.
     */
    private static void setCheckpoint(UserQr userQr, int n, Date date) {
        switch (n) {
            case 1: userQr.setQr1(true); userQr.setQr1Date(date); break;
            case 2: userQr.setQr2(true); userQr.setQr2Date(date); break;
            case 3: userQr.setQr3(true); userQr.setQr3Date(date); break;
            case 4: userQr.setQr4(true); userQr.setQr4Date(date); break;
            case 5: userQr.setQr5(true); userQr.setQr5Date(date); break;
            case 6: userQr.setQr6(true); userQr.setQr6Date(date); break;
            case 7: userQr.setQr7(true); userQr.setQr7Date(date); break;
            case 8: userQr.setQr8(true); userQr.setQr8Date(date); break;
            case 9: userQr.setQr9(true); userQr.setQr9Date(date); break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item closes the screen, yet returning true reports every item as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
