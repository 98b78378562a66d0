// Stand-in for Drivemode's TypefaceHelper: loads typefaces from the app's assets (path given by a
// string resource), caches them, and applies them to a TextView or every TextView in a view tree.
package com.drivemode.android.typeface;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public final class TypefaceHelper {
    private static TypefaceHelper instance;

    private final Application application;
    private final Map<String, Typeface> cache = new HashMap<String, Typeface>();

    private TypefaceHelper(Application application) {
        this.application = application;
    }

    // Each call starts afresh with the given application, so a new Application (as in each
    // Robolectric test) never reads assets through an old one.
    public static synchronized void initialize(Application application) {
        instance = new TypefaceHelper(application);
    }

    public static synchronized TypefaceHelper getInstance() {
        return instance;
    }

    public Typeface getTypeface(String assetPath) {
        synchronized (cache) {
            Typeface typeface = cache.get(assetPath);
            if (typeface == null) {
                typeface = Typeface.createFromAsset(application.getAssets(), assetPath);
                cache.put(assetPath, typeface);
            }
            return typeface;
        }
    }

    public void setTypeface(View view, int strResId) {
        apply(view, getTypeface(application.getString(strResId)));
    }

    public void setTypeface(Activity activity, int strResId) {
        apply(activity.findViewById(android.R.id.content), getTypeface(application.getString(strResId)));
    }

    private static void apply(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                apply(group.getChildAt(i), typeface);
            }
        }
    }
}
