// Stand-in for the support library's ActionBarDrawerToggle: puts a navigation button on the
// Toolbar that opens and closes the start drawer, its description following the drawer's state.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openDrawerContentDescRes;
    private final int closeDrawerContentDescRes;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
            int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDrawerContentDescRes = openDrawerContentDescRes;
        this.closeDrawerContentDescRes = closeDrawerContentDescRes;
    }

    public void syncState() {
        // Both the icon and the click listener are set only here; the library sets the toolbar's
        // click listener in its constructor and draws a hamburger icon that turns into an arrow.
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
            }
        });
        describe(drawerLayout.isDrawerOpen(Gravity.START));
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        describe(true);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        describe(false);
    }

    private void describe(boolean open) {
        toolbar.setNavigationContentDescription(open ? closeDrawerContentDescRes : openDrawerContentDescRes);
    }
}
