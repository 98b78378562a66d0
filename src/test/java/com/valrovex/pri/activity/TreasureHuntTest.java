/*
 * Plays the weekly treasure hunt end to end against a live user server. The flow is scanning a
 * code, watching its video, answering its question, and then the checkpoint list, the completion
 * form and the server rows that follow. Progress lives in shared preferences named after the
 * user's object id, with one QR_CODE_TIMESTAMP_ key per code, and the tests seed or read these
 * keys directly. Server rows are read back through the REST API with the master key. Codes 19 to
 * 27 are the week's nine checkpoints in order, so code 19 is checkpoint 1 and code 27 is
 * checkpoint 9.
 */
package com.valrovex.pri.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PointF;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.VideoView;

import com.parse.ParseUser;
import com.valrovex.pri.AppTestCase;
import com.valrovex.pri.R;
import com.valrovex.pri.model.UserQr;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TreasureHuntTest extends AppTestCase {
    /**
     * The Robolectric application is used for intents, shared preferences, permissions and string
     * lookups in every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Signing up gives a run-unique user on the server and also makes it the current user, which
     * the hunt screens read.
     */
    private ParseUser signUp() throws Exception {
        ParseUser user = new ParseUser();
        String email = "hunt" + System.nanoTime() + "@example.com";
        user.setUsername(email);
        user.setEmail(email);
        user.setPassword("secret1");
        user.signUp();
        return user;
    }

    /** The server's rows of a class for the user (User_QR for this week), read with the master key. */
    private static JSONArray rows(String className, ParseUser user) throws Exception {
        // A pointer to the user in the JSON form a REST where clause expects for a relation field.
        String pointer = "{\"__type\":\"Pointer\",\"className\":\"_User\",\"objectId\":\"" + user.getObjectId() + "\"}";
        // User_QR rows are matched on parseUser and week 2, the week these tests play. Other
        // classes are matched on user, so CompletedTreasureHunt gives a where clause of just the
        // user pointer.
        String where = className.equals("User_QR") ? "{\"parseUser\":" + pointer + ",\"week\":2}" : "{\"user\":" + pointer + "}";
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:1337/parse/classes/" + className
                + "?where=" + URLEncoder.encode(where, "UTF-8")).openConnection();
        c.setRequestProperty("X-Parse-Application-Id", "PRI");
        c.setRequestProperty("X-Parse-Master-Key", "PRI_MASTER_KEY");
        try (InputStream in = c.getInputStream()) {
            // The REST reply wraps matching rows in a results array, which is empty when nothing
            // has been saved yet.
            return new JSONObject(new String(in.readAllBytes(), "UTF-8")).getJSONArray("results");
        }
    }

    private static long date(JSONObject row, String key) throws Exception {
        // Dates come back as objects holding an ISO-8601 iso string. They are turned into epoch
        // milliseconds so they can be compared with the stored timestamps.
        return Instant.parse(row.getJSONObject(key).getString("iso")).toEpochMilli();
    }

    private SharedPreferences progress(ParseUser user) {
        // Mode 0 is MODE_PRIVATE. The file is named by the user's object id, so each user has
        // separate progress and the key for code n is QR_CODE_TIMESTAMP_n.
        return app.getSharedPreferences(user.getObjectId(), 0);
    }

    /**
     * The camera permission and the camera feature are both granted before the scanner opens, so
     * the scanner starts with a usable camera.
     */
    private <A extends Activity> A openScanner(Intent intent) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        return open(intent);
    }

    private static Button answer(Activity question, String text) {
        // The four answer buttons are searched in order and the first whose text matches is
        // returned. If none matches, the test fails by naming the missing answer.
        for (int id : new int[]{R.id.treasure_hunt_question_answer_1, R.id.treasure_hunt_question_answer_2,
                R.id.treasure_hunt_question_answer_3, R.id.treasure_hunt_question_answer_4}) {
            Button button = question.findViewById(id);
            if (button.getText().toString().equals(text)) {
                return button;
            }
        }
        throw new AssertionError("no answer " + text);
    }

    private static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void scanVideoRightAnswerMarksTheCheckpointAndSavesTheWeeksUserQr() throws Exception {
        final ParseUser user = signUp();
        HomeActivity home = open(launch());
        home.findViewById(R.id.home_button_treasure_hunt).performClick();
        TreasureHuntActivity hunt = open(nextStarted(home));
        List<String> checkpoints = visibleTexts(hunt.findViewById(R.id.treasure_hunt_checkpoint_list));
        assertEquals(9, checkpoints.size());
        assertEquals("Checkpoint 1", checkpoints.get(0));
        // The completion form stays hidden until all nine checkpoints are done, which the last
        // test checks from the other side.
        assertEquals(View.GONE, shown(hunt, R.id.treasure_hunt_form));

        hunt.findViewById(R.id.treasure_hunt_scan_button).performClick();
        QRCodeScannerActivity scanner = openScanner(nextStarted(hunt));
        // The scanner is given the code text directly, with an empty points array, in place of a
        // camera frame.
        scanner.onQRCodeRead("PRI-QR-19", new PointF[0]);
        Intent video = nextStarted(scanner);
        assertEquals("sponsor_video", video.getStringExtra("PRI_VIDEOVIEWERVIDEONAMEEXTRAKEY"));
        // The code's number travels to the viewer as a long extra, next to the name of the video
        // to play.
        assertEquals(19L, video.getLongExtra("PRI_VIDEOVIEWERQRCODEIDEXTRAKEY", 0));

        VideoViewerActivity viewer = open(video);
        VideoView videoView = viewer.findViewById(R.id.video_viewer_video_view);
        assertEquals("android.resource://com.valrovex.pri/" + R.raw.sponsor_video, shadowOf(videoView).getVideoURIString());
        // Calling the completion listener directly stands for the video playing to its end. The
        // viewer must then finish and start the question.
        shadowOf(videoView).getOnCompletionListener().onCompletion(null);
        assertTrue(viewer.isFinishing());

        QuestionActivity question = open(nextStarted(viewer));
        assertEquals("What do you need to scan a QR code?",
                ((TextView) question.findViewById(R.id.treasure_hunt_question_text)).getText().toString());
        answer(question, "A radio"); // all four answers are on the buttons
        answer(question, "A printer");
        answer(question, "A speaker");
        answer(question, "A camera").performClick();
        assertEquals(View.VISIBLE, shown(question, R.id.right_layout));
        assertEquals(View.GONE, shown(question, R.id.wrong_layout));
        assertEquals(View.GONE, shown(question, R.id.treasure_hunt_popup_right_answer));
        // The right-answer popup is hidden at first and appears only after 500 ms of looper time
        // have run. By then the timestamp for code 19 has been saved.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, shown(question, R.id.treasure_hunt_popup_right_answer));
        // The saved time must be greater than zero, and the server row's qr1_date must equal it
        // below.
        long answeredAt = progress(user).getLong("QR_CODE_TIMESTAMP_19", 0);
        assertTrue(answeredAt > 0);

        question.findViewById(R.id.question_popup_check_checkpoint).performClick();
        Intent back = nextStarted(question);
        // Masking keeps only the CLEAR_TOP bit, so other flags on the intent do not affect the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // CLEAR_TOP without SINGLE_TOP on a standard activity: Android finishes the hunt and creates it anew
        hunt = open(back);
        checkpoints = visibleTexts(hunt.findViewById(R.id.treasure_hunt_checkpoint_list));
        assertEquals("Checkpoint 1: done", checkpoints.get(0));
        assertEquals("Checkpoint 2", checkpoints.get(1));

        // The row may reach the server later, so the lambda returns null until a row exists. The
        // row must then have qr1 set to the saved time and no qr2.
        JSONObject row = await(() -> {
            JSONArray found = rows("User_QR", user);
            return found.length() == 0 ? null : found.getJSONObject(0);
        });
        assertTrue(row.getBoolean("qr1"));
        assertEquals(answeredAt, date(row, "qr1_date"));
        assertFalse(row.has("qr2"));
    }

    @Test
    public void doneCodePromptClosesTheScannerUnknownTextDoesNothingAndAPlainVideoJustEnds() throws Exception {
        launch();
        ParseUser user = signUp();
        // Code 21 is marked done with a timestamp of 1, so scanning it again brings up the
        // already-scanned prompt instead of a video.
        progress(user).edit().putLong("QR_CODE_TIMESTAMP_21", 1L).commit();
        QRCodeScannerActivity scanner = openScanner(new Intent(app, QRCodeScannerActivity.class));
        scanner.onQRCodeRead("PRI-QR-21", new PointF[0]);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.qrcode_scanner_activity_qrcode_scanned_prompt_message),
                shadowOf(prompt).getMessage().toString());
        // The positive button closes the scanner and starts nothing.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scanner.isFinishing());
        assertNull(shadowOf(scanner).getNextStartedActivity());

        // A second scanner is built directly to check reads that must be ignored: a code outside
        // this week's range, then free text.
        ActivityController<QRCodeScannerActivity> other = Robolectric.buildActivity(QRCodeScannerActivity.class).setup();
        other.get().onQRCodeRead("PRI-QR-05", new PointF[0]); // last week's code
        other.pause().resume();
        other.get().onQRCodeRead("hello", new PointF[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(other.get()).getNextStartedActivity());
        assertFalse(other.get().isFinishing());
        // Neither read raised a dialog, because the latest dialog is still the earlier prompt.
        assertSame(prompt, ShadowDialog.getLatestDialog());

        // Opened with no video name, the viewer plays the onboarding video. When it completes, the
        // viewer finishes without starting a question.
        VideoViewerActivity viewer = open(new Intent(app, VideoViewerActivity.class));
        VideoView videoView = viewer.findViewById(R.id.video_viewer_video_view);
        assertEquals("android.resource://com.valrovex.pri/" + R.raw.content_onboarding_video, shadowOf(videoView).getVideoURIString());
        shadowOf(videoView).getOnCompletionListener().onCompletion(null);
        assertTrue(viewer.isFinishing());
        assertNull(shadowOf(viewer).getNextStartedActivity());
    }

    @Test
    public void wrongAnswerShowsOnlyTheWrongText() throws Exception {
        launch(); // nobody signed in: saving a timestamp would throw
        // Question 20 is opened directly, with no scan or video before it.
        QuestionActivity question = open(new Intent(app, QuestionActivity.class).putExtra("PRI_QUESTIONIDEXTRAKEY", 20L));
        answer(question, "Hall 2").performClick(); // answer 1; answer 2 is the right one
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, shown(question, R.id.wrong_layout));
        assertEquals(View.GONE, shown(question, R.id.right_layout));
        // The wrong text shows, and neither the right layout nor the popup does, even after the
        // same 500 ms the right answer needed.
        assertEquals(View.GONE, shown(question, R.id.treasure_hunt_popup_right_answer));
    }

    @Test
    public void nobodySignedInAsksOnboardingGoesOnAfterSignInAndFinishesOtherwise() throws Exception {
        launch();
        Intent huntIntent = new Intent(app, TreasureHuntActivity.class);
        // With nobody signed in, the hunt asks onboarding for a result and marks the request with
        // PRI_LOGIN_REQUEST_EXTRA_KEY.
        TreasureHuntActivity cancelled = open(huntIntent);
        Intent request = shadowOf(cancelled).getNextStartedActivityForResult().intent;
        assertEquals(OnBoardingActivity.class.getName(), request.getComponent().getClassName());
        assertTrue(request.hasExtra("PRI_LOGIN_REQUEST_EXTRA_KEY"));
        // A cancelled result makes the hunt finish.
        shadowOf(cancelled).receiveResult(request, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());

        TreasureHuntActivity hunt = open(huntIntent);
        request = shadowOf(hunt).getNextStartedActivityForResult().intent;
        // The user is signed up before the OK result arrives, so the hunt finds a current user,
        // stays open and lists its nine checkpoints.
        signUp();
        shadowOf(hunt).receiveResult(request, Activity.RESULT_OK, null);
        assertFalse(hunt.isFinishing());
        assertEquals(9, visibleTexts(hunt.findViewById(R.id.treasure_hunt_checkpoint_list)).size());
    }

    @Test
    public void allNineDoneTakesTheFormAndSavesTheCompletedHuntForTheWeeksUserQr() throws Exception {
        launch();
        ParseUser user = signUp();
        UserQr earlier = new UserQr(); // the row the first checkpoints made
        earlier.setWeek(2);
        earlier.setParseUser(user);
        earlier.setQr1(true);
        // A week 2 row with qr1 set already exists on the server. Completing the hunt must update
        // that row rather than add another, which the count of one below checks.
        earlier.save();
        SharedPreferences.Editor edit = progress(user).edit();
        for (int id = 19; id <= 27; id++) {
            // Each code gets its own time, the base plus its id, so the dates read back can be
            // traced: code 27 stores the base plus 27, the qr9_date expected below.
            edit.putLong("QR_CODE_TIMESTAMP_" + id, 1478000000000L + id);
        }
        edit.commit();
        TreasureHuntActivity hunt = open(new Intent(app, TreasureHuntActivity.class));
        // Index 8 is the ninth checkpoint. With all nine done, the form is shown.
        assertEquals("Checkpoint 9: done", visibleTexts(hunt.findViewById(R.id.treasure_hunt_checkpoint_list)).get(8));
        assertEquals(View.VISIBLE, shown(hunt, R.id.treasure_hunt_form));
        ((TextView) hunt.findViewById(R.id.treasure_hunt_full_name_edit)).setText("Budi Santoso");
        ((TextView) hunt.findViewById(R.id.treasure_hunt_id_number_edit)).setText("3171234567890001");
        ((TextView) hunt.findViewById(R.id.treasure_hunt_phone_edit)).setText("08123456789");
        hunt.findViewById(R.id.treasure_hunt_submit_button).performClick();
        // Submitting finishes asynchronously, so the wait ends once the submitted message is
        // visible anywhere in the window.
        await(() -> visibleTexts(hunt.getWindow().getDecorView()).contains(app.getString(R.string.treasure_hunt_submitted_message)));

        // There is still a single week 2 User_QR row, and all nine of its flags must be true.
        JSONArray saved = rows("User_QR", user);
        assertEquals(1, saved.length());
        for (int n = 1; n <= 9; n++) {
            assertTrue(saved.getJSONObject(0).getBoolean("qr" + n));
        }
        assertEquals(1478000000027L, date(saved.getJSONObject(0), "qr9_date"));
        JSONObject completed = rows("CompletedTreasureHunt", user).getJSONObject(0);
        // The completion record points at the existing User_QR row created above, not at a new
        // one.
        assertEquals(earlier.getObjectId(), completed.getJSONObject("qr").getString("objectId"));
        assertEquals(Arrays.asList("Budi Santoso", "3171234567890001", "08123456789"), Arrays.asList(
                completed.getString("fullName"), completed.getString("idNumber"), completed.getString("phone")));
    }
}
