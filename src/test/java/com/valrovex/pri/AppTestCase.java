package com.valrovex.pri;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.parse.Parse;
import com.parse.ParseFacebookUtils;
import com.valrovex.pri.activity.SplashActivity;
import com.valrovex.pri.util.DatabaseHelper;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the app in Robolectric as Android does: the manifest's application, then activities started
 * from the intents the app itself sends. Parse talks to the local parse-server (server/start.sh).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** Runs the main looper until the probe gives a non-null, non-false value (Parse and AsyncTask answer from other threads). */
    public static <T> T await(Callable<T> probe) throws Exception {
        // 30-second limit for the whole wait.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // Runs the work posted to the main thread, where Parse and AsyncTask deliver their
            // results.
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.call();
            // A Boolean probe succeeds only on true. Any other type succeeds on non-null.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Gives the background threads time to move on between probes.
            Thread.sleep(20);
        }
    }

    /** The next activity the given one started, once it has started one. */
    public static Intent nextStarted(final Activity activity) throws Exception {
        return await(new Callable<Intent>() {
            @Override
            public Intent call() {
                // getNextStartedActivity consumes the intent, so each call waits for a further
                // start.
                return shadowOf(activity).getNextStartedActivity();
            }
        });
    }

    /** Creates, starts and resumes the activity an intent names. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A open(Intent intent) throws Exception {
        // The intent must name an explicit component.
        Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the launcher activity, which copies the bundled database, and returns where it goes. */
    public static Intent launch() throws Exception {
        return nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** The texts of every shown TextView under the view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view skips its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // TextViews with empty text are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Statics outlive a test in Robolectric's sandbox: Parse, the shared database helper and the sign-in stand-ins are reset. */
    @After
    public void resetStatics() throws Exception {
        // Called by reflection with access forced, because the method is not accessible from here.
        Method destroy = Parse.class.getDeclaredMethod("destroy");
        destroy.setAccessible(true);
        destroy.invoke(null);
        Field instance = DatabaseHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clears the database helper singleton, so the next test opens it again.
        instance.set(null, null);
        ParseFacebookUtils.setTestAccount(null, null, false);
        GraphRequest.setTestProfile(null);
        AccessToken.setCurrentAccessToken(null);
    }
}
