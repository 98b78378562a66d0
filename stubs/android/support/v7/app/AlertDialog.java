// Stand-in for the support library's v7 AlertDialog: its Builder is the framework
// android.app.AlertDialog.Builder, which builds and shows the dialog.
package android.support.v7.app;

import android.content.Context;

public class AlertDialog {

    private AlertDialog() {
    }

    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
