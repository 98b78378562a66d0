// Stand-in for Parse's ParseFacebookUtils (sign-in service stand-in; no Facebook app is opened).
// With no account set by a test, a Facebook log-in fails with OTHER_CAUSE. With setTestAccount,
// it signs that user up (new) or logs it in on the real Parse server, sets Facebook's current
// AccessToken, and hands the user or the error to the callback.
package com.parse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;

import java.util.Collection;

public final class ParseFacebookUtils {
    private static String testUsername;
    private static String testPassword;
    private static boolean testIsNew;

    private ParseFacebookUtils() {
    }

    // Nothing to set up: no Facebook app is opened.
    public static void initialize(Context context) {
    }

    /** Test hook: the Parse account the next Facebook log-ins give (null username: log-in fails). */
    public static void setTestAccount(String username, String password, boolean isNew) {
        testUsername = username;
        testPassword = password;
        testIsNew = isNew;
    }

    // No Facebook activity is started here, so no result is ever Facebook's.
    public static boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static void logInWithReadPermissionsInBackground(Activity activity,
            Collection<String> permissions, final LogInCallback callback) {
        final String username = testUsername;
        if (username == null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.done(null, new ParseException(ParseException.OTHER_CAUSE, "Facebook login failed"));
                }
            });
            return;
        }
        final LogInCallback withToken = new LogInCallback() {
            @Override
            public void done(ParseUser user, ParseException e) {
                AccessToken.setCurrentAccessToken(user == null ? null : new AccessToken("token-" + username, username));
                callback.done(user, e);
            }
        };
        if (testIsNew) {
            final ParseUser user = new ParseUser();
            user.setUsername(username);
            user.setPassword(testPassword);
            user.signUpInBackground(new SignUpCallback() {
                @Override
                public void done(ParseException e) {
                    withToken.done(e == null ? user : null, e);
                }
            });
        } else {
            ParseUser.logInInBackground(username, testPassword, withToken);
        }
    }
}
