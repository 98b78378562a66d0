/*
 * Exercises the onboarding screen against a live user server: the four-page tour and its video,
 * registering, signing in, resetting a password, Facebook sign-in, and answering a sign-in request
 * from another screen. The helpers create signed-out users with run-unique addresses, type into
 * and tap views by id, and wait for a snackbar message. Most flows end in one of two ways: home
 * has started and onboarding is finishing, or nothing started and no user is current. Most tests
 * open whatever launching the app starts, which is onboarding while nobody is signed in.
 */
package com.valrovex.pri.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.GraphRequest;
import com.parse.ParseFacebookUtils;
import com.parse.ParseUser;
import com.valrovex.pri.AppTestCase;
import com.valrovex.pri.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class OnBoardingActivityTest extends AppTestCase {

    /**
     * System.nanoTime makes each address differ between calls and between runs, so new sign-ups do
     * not clash with users left on the server by earlier runs.
     */
    private static String unique(String name) {
        return name + System.nanoTime() + "@example.com";
    }

    /** A user on the server, signed out again, so that the tests start from onboarding. */
    private static void existingUser(String email, String password) throws Exception {
        ParseUser user = new ParseUser();
        user.setUsername(email);
        user.setEmail(email);
        user.setPassword(password);
        user.signUp();
        ParseUser.logOut();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Waits until the newest snackbar on the screen shows the message. */
    private static void awaitSnackbar(final Activity a, final String message) throws Exception {
        // Only the last child of the content frame is searched, so only the newest snackbar
        // counts. A last child without a snackbar_text view gives null, and the condition stays
        // false.
        await(() -> {
            ViewGroup content = a.findViewById(android.R.id.content);
            TextView text = content.getChildAt(content.getChildCount() - 1).findViewById(R.id.snackbar_text);
            // contentEquals compares the characters of the CharSequence directly, so styled
            // snackbar text still matches a plain string.
            return text != null && message.contentEquals(text.getText());
        });
    }

    private static void assertOpensHome(OnBoardingActivity a) throws Exception {
        // Both conditions are needed: home must be started and onboarding must be finishing, so it
        // leaves the back stack.
        assertEquals(HomeActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void tourHasFourPagesWithIndicatorAndPageThreeScreenshotPlaysTheVideo() throws Exception {
        OnBoardingActivity a = open(launch());
        ViewPager pager = a.findViewById(R.id.onboarding_activity_view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // The indicator, given the pager, asks room for four dots (16dp a page).
        View indicator = a.findViewById(R.id.onboarding_activity_page_indicator);
        // Zero specs measure as UNSPECIFIED, so the indicator reports the width it wants. For four
        // pages that is 64dp, or 128 px at density 2, checked within one pixel.
        indicator.measure(0, 0);
        assertEquals(4 * 16 * a.getResources().getDisplayMetrics().density, indicator.getMeasuredWidth(), 1);

        pager.setCurrentItem(2);
        // The looper has to run so the pager lays out its third page before the screenshot view on
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        pager.findViewById(R.id.onboarding_3_screenshot).performClick();
        VideoViewerActivity video = open(nextStarted(a));
        // The expected URI is built from the package name and the raw resource id of the
        // onboarding video.
        assertEquals("android.resource://com.valrovex.pri/" + R.raw.content_onboarding_video,
                shadowOf(video.mVideoView).getVideoURIString());
    }

    @Test
    public void registerSignsUpAndOpensHomeElseStaysOrTellsWhy() throws Exception {
        String taken = unique("taken");
        existingUser(taken, "secret1");
        OnBoardingActivity a = open(launch());
        click(a, R.id.onboarding_register_button);
        assertEquals(View.VISIBLE, a.findViewById(R.id.onboarding_bottom_sheet_register).getVisibility());

        String email = unique("reg");
        type(a, R.id.onboarding_register_email_edit_text, email);
        type(a, R.id.onboarding_register_pass_edit_text, "secret1");
        // The two password fields differ, and submitting must not sign anyone up. Once the looper
        // runs, any dialog shown is gone, no activity starts, and the server has no user with that
        // name.
        type(a, R.id.onboarding_register_pass_verification_edit_text, "secret2");
        click(a, R.id.onboarding_register_submit_button);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(0, ParseUser.getQuery().whereEqualTo("username", email).count());

        // From here the passwords match. A taken address and then a malformed one each fail with
        // their own snackbar, and no user becomes current.
        type(a, R.id.onboarding_register_pass_verification_edit_text, "secret1");
        type(a, R.id.onboarding_register_email_edit_text, taken);
        click(a, R.id.onboarding_register_submit_button);
        awaitSnackbar(a, "Username already exist");
        type(a, R.id.onboarding_register_email_edit_text, "not-an-email");
        click(a, R.id.onboarding_register_submit_button);
        awaitSnackbar(a, "Invalid Email");
        assertNull(ParseUser.getCurrentUser());

        // With the fresh address and matching passwords the sign-up succeeds, and the new user's
        // email is the one typed.
        type(a, R.id.onboarding_register_email_edit_text, email);
        click(a, R.id.onboarding_register_submit_button);
        assertOpensHome(a);
        assertEquals(email, ParseUser.getCurrentUser().getEmail());
        // Signed in, the app now starts at home.
        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void logInOpensHomeAndWrongPasswordFails() throws Exception {
        String email = unique("login");
        existingUser(email, "secret1");
        OnBoardingActivity a = open(launch());
        // The login button shows the login bottom sheet, whose fields are filled next.
        click(a, R.id.onboarding_login_button);
        assertEquals(View.VISIBLE, a.findViewById(R.id.onboarding_bottom_sheet_login).getVisibility());
        type(a, R.id.onboarding_login_email_edit_text, email);
        type(a, R.id.onboarding_login_password_edit_text, "wrong");
        click(a, R.id.onboarding_login_submit_button);
        // A wrong password leaves no current user, so the correct password below is checked from a
        // signed-out state.
        awaitSnackbar(a, "Sign in failed");
        assertNull(ParseUser.getCurrentUser());

        type(a, R.id.onboarding_login_password_edit_text, "secret1");
        click(a, R.id.onboarding_login_submit_button);
        assertOpensHome(a);
        assertEquals(email, ParseUser.getCurrentUser().getUsername());
    }

    @Test
    public void logInAskedForAResultAnswersOkInsteadOfHome() throws Exception {
        String email = unique("result");
        existingUser(email, "secret1");
        // The hunt is opened directly with nobody signed in, so it starts this onboarding itself.
        // A login then answers that request instead of going home.
        launch();
        Activity hunt = open(new Intent(RuntimeEnvironment.getApplication(), TreasureHuntActivity.class));
        OnBoardingActivity a = open(nextStarted(hunt));
        click(a, R.id.onboarding_login_button);
        type(a, R.id.onboarding_login_email_edit_text, email);
        type(a, R.id.onboarding_login_password_edit_text, "secret1");
        click(a, R.id.onboarding_login_submit_button);
        // The screen may finish after the submit call has returned, so the test waits for it. The
        // result must be OK, and home must not be started.
        await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordMailsTheResetLinkAndUnknownAddressFails() throws Exception {
        String email = unique("forgot");
        existingUser(email, "secret1");
        OnBoardingActivity a = open(launch());
        click(a, R.id.onboarding_login_button);
        // The first pass uses a known address and the second an address never registered. Each
        // pass reopens the forgot-password dialog and expects its own snackbar.
        String[] addresses = {email, unique("nobody")};
        String[] messages = {"An email has been sent to your email address", "Failed"};
        for (int i = 0; i < 2; i++) {
            click(a, R.id.onboarding_login_forgot_text);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).setText(addresses[i]);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            awaitSnackbar(a, messages[i]);
        }
        // Sent mails are looked for as files whose names end in a dash, the address and .json, in
        // the folder PRI_MAIL_DIR names or in the default folder. Exactly one match shows the
        // reset was mailed once, and only to the known address.
        File[] mails = new File(System.getenv().getOrDefault("PRI_MAIL_DIR", "/tmp/pri-mail")).listFiles((dir, name) -> name.endsWith("-" + email + ".json"));
        assertEquals(1, mails.length);
    }

    @Test
    public void facebookLogInSavesANewUsersProfileAndOpensHome() throws Exception {
        OnBoardingActivity a = open(launch());
        click(a, R.id.onboarding_facebook_button);
        // With no test account set yet, the Facebook button fails with a snackbar and starts
        // nothing.
        awaitSnackbar(a, "Login Failed");

        String username = unique("fb");
        String email = unique("fbmail");
        // The account is flagged new, so signing in must store the Graph profile set next. The
        // query by facebookId and username then finds that user, and its email matches the
        // profile.
        ParseFacebookUtils.setTestAccount(username, "fbsecret", true);
        GraphRequest.setTestProfile(new JSONObject()
                .put("id", "1234567").put("first_name", "Ann").put("last_name", "Lee").put("email", email));
        click(a, R.id.onboarding_facebook_button);
        assertOpensHome(a);
        ParseUser saved = ParseUser.getQuery().whereEqualTo("facebookId", "1234567")
                .whereEqualTo("username", username).getFirst();
        // The found user is fetched so that its email is read as stored on the server.
        saved.fetch();
        assertEquals(email, saved.getEmail());

        ParseUser.logOut();
        // The same account, now flagged as not new, signs in again after logout and comes back as
        // the same username.
        ParseFacebookUtils.setTestAccount(username, "fbsecret", false);
        a = open(launch());
        click(a, R.id.onboarding_facebook_button);
        assertOpensHome(a);
        assertEquals(username, ParseUser.getCurrentUser().getUsername());
    }
}
