// Stand-in for the support library's AppCompatDelegate: only the global vector switch.
package android.support.v7.app;

public abstract class AppCompatDelegate {

    /**
     * AppCompat needed this to inflate vector drawables from resources on pre-21 devices. The app's
     * minimum is API 21, where the framework loads vectors itself, so there is nothing to switch.
     */
    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
    }
}
