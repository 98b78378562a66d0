/*
 * Walks from launch through the home and zoning screens to the about screen, then tests the
 * drawer's log-out twice. First, with the session already ended on the local Parse server, log-out
 * must show "Log out failed" and start nothing. Then, after signing in again, it must start
 * onboarding in a new, cleared task and leave no current user.
 */
package com.valrovex.pri.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;

import com.parse.ParseUser;
import com.valrovex.pri.AppTestCase;
import com.valrovex.pri.R;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;

public class AboutActivityTest extends AppTestCase {
    @Test
    public void logOutOpensOnboardingInACleanTaskAndTellsWhenTheServerRefuses() throws Exception {
        // nanoTime makes the email unique on each run, so signUp does not collide with an account
        // left by an earlier run.
        String email = "logout" + System.nanoTime() + "@example.com";
        ParseUser user = new ParseUser();
        user.setUsername(email);
        user.setPassword("secret1");
        user.signUp();
        HomeActivity home = open(launch());
        home.findViewById(R.id.home_button_zoning).performClick();
        ZoningLayoutActivity zoning = open(nextStarted(home));
        zoning.onNavigationItemSelected(((NavigationView) zoning.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_about_pri));
        final AboutActivity about = open(nextStarted(zoning));
        MenuItem logOut = ((NavigationView) about.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_log_out);

        // The session has already ended on the server (as a password reset ends it): the log-out fails.
        HttpURLConnection revoke = (HttpURLConnection) new URL("http://localhost:1337/parse/logout").openConnection();
        // The log-out call goes straight to the server's REST endpoint, using this user's session
        // token, so the app's own state still holds the session.
        revoke.setRequestMethod("POST");
        revoke.setRequestProperty("X-Parse-Application-Id", "PRI");
        revoke.setRequestProperty("X-Parse-Session-Token", user.getSessionToken());
        // The server must end the session first; otherwise the first log-out would not meet a
        // refused session.
        assertEquals(200, revoke.getResponseCode());
        about.onNavigationItemSelected(logOut);
        // The failure arrives through a Parse background callback, so await keeps idling the main
        // looper until the text appears.
        await(() -> visibleTexts(about.getWindow().getDecorView()).contains("Log out failed"));
        // A failed log-out must not leave the screen.
        assertNull(shadowOf(about).getNextStartedActivity());

        // Signing in again gives a fresh session that the server accepts, so the second log-out
        // succeeds.
        ParseUser.logIn(email, "secret1");
        about.onNavigationItemSelected(logOut);
        Intent onboarding = nextStarted(about);
        assertEquals(OnBoardingActivity.class.getName(), onboarding.getComponent().getClassName());
        // Exactly these two flags: onboarding opens in a new task that replaces the old one, so
        // back cannot return to the signed-in screens.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, onboarding.getFlags());
        assertNull(ParseUser.getCurrentUser());
    }
}
