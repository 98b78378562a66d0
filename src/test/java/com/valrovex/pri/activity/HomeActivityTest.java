/*
 * Checks the home screen's four buttons. With a signed-in user, each button starts its own screen.
 * Once the user is signed out, the treasure-hunt button starts nothing and shows a sign-in prompt
 * instead: its negative button just closes the prompt, and its positive button starts onboarding.
 * click taps a view, runs the main looper, and returns the class name of the activity that
 * started, or null if none did.
 */
package com.valrovex.pri.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.parse.ParseUser;
import com.valrovex.pri.AppTestCase;
import com.valrovex.pri.R;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;

public class HomeActivityTest extends AppTestCase {
    @Test
    public void buttonsOpenTheirScreensAndTreasureHuntAsksToSignInWhenSignedOut() throws Exception {
        // A user with a run-unique name is signed up on the server first, and signing up also
        // makes it the current user, so home opens signed in.
        ParseUser user = new ParseUser();
        user.setUsername("home" + System.nanoTime() + "@example.com");
        user.setPassword("secret");
        user.signUp();
        HomeActivity home = open(launch());

        TextView exhibitors = home.findViewById(R.id.home_button_exhibitors);
        // Robolectric's legacy typeface shadow keeps the asset path a typeface was made from, so
        // this checks which font file the buttons load.
        assertEquals("fonts/SwissCCB.ttf",
                ((ShadowLegacyTypeface) Shadow.extract(exhibitors.getTypeface())).getFontDescription().getFamilyName());
        assertEquals(ExhibitorListActivity.class.getName(), click(home, R.id.home_button_exhibitors));
        assertEquals(EntertainmentListActivity.class.getName(), click(home, R.id.home_button_entertainment));
        assertEquals(ZoningLayoutActivity.class.getName(), click(home, R.id.home_button_zoning));
        assertEquals(TreasureHuntActivity.class.getName(), click(home, R.id.home_button_treasure_hunt));

        ParseUser.logOut();
        // Signed out, the tap starts no activity; it only raises the prompt read next.
        assertNull(click(home, R.id.home_button_treasure_hunt));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.home_login_prompt_message), shadowOf(prompt).getMessage());
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The looper has to run before the dismiss takes effect, and only then is isShowing
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        // This tap gets past the debounce because click already idled the looper after the
        // previous tap.
        click(home, R.id.home_button_treasure_hunt);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(OnBoardingActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    /** Taps a button (its debounce lets the next tap through once the main looper has run) and names what started. */
    private static String click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(a).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }
}
