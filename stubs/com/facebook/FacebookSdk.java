// Stand-in for the Facebook SDK's FacebookSdk (sign-in service stand-in, nothing is contacted):
// remembers the application context it was initialized with.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }
}
