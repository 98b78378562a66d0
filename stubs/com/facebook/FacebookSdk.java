// Stand-in for the Facebook SDK's FacebookSdk (sign-in service stand-in, nothing is contacted):
// initializing it does nothing.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
    }
}
