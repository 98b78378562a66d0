package com.valrovex.pri;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does (PRIApplication, then the launcher activity) and prints the
 * screen it lands on with its visible texts. Run by the README's start command.
 */
public class Start extends AppTestCase {
    @Test
    public void start() throws Exception {
        // Resolves the launcher from the manifest instead of naming SplashActivity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        // The splash screen hands off to one screen, and that screen is run and printed.
        Activity landed = open(nextStarted(splash));
        System.out.println("Landed on " + landed.getClass().getSimpleName());
        for (String text : visibleTexts(landed.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
