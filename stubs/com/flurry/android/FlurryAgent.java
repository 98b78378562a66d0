// Stand-in for Flurry's FlurryAgent (analytics service stand-in): building the agent only logs
// that analytics are off; nothing is recorded or sent.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
    private FlurryAgent() {
    }

    public static class Builder {
        private boolean logEnabled;

        public Builder withLogEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public void build(Context context, String apiKey) {
            if (logEnabled) {
                Log.i("FlurryAgent", "analytics stand-in: nothing is sent");
            }
        }
    }
}
