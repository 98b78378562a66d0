/*
 * Shows the About screen, locked to portrait, with a navigation drawer whose entries open the
 * app's other screens or a website, or log the user out. onCreate must set the layout before
 * ButterKnife binds the fields, and the drawer setup needs those bound fields. Each drawer
 * selection starts its target and then closes the drawer. Logout runs in the background behind a
 * progress dialog and either restarts at onboarding in a fresh task or shows a snackbar.
 */
package com.valrovex.pri.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrovex.pri.R;
import com.valrovex.pri.util.CommonHelper;
import com.parse.LogOutCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

public class AboutActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.nav_view)
    NavigationView mNavigationView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Init fields
        ButterKnife.bind(this);

        // Lock Orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Needs the bound fields, so it must stay after ButterKnife.bind; this activity passes
        // itself as the item listener.
        CommonHelper.setupNavigationDrawer(this, mDrawerLayout, mToolbar, mNavigationView, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The checked entry is set here rather than by returning true below, so it is restored
        // each time the screen comes back to the front.
        mNavigationView.setCheckedItem(R.id.nav_about_pri);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // No branch handles nav_about_pri, so picking this screen's own entry only closes the
        // drawer. Each branch stacks a new activity without finishing this one, so Back returns
        // here.
        if (id == R.id.nav_accessibility) {
            Intent accessibilityIntent = new Intent(AboutActivity.this, AccessibilityActivity.class);
            startActivity(accessibilityIntent);
        } else if (id == R.id.nav_about_iig) {
            Intent aboutIIGIntent = new Intent(AboutActivity.this, AboutIIGActivity.class);
            startActivity(aboutIIGIntent);
        } else if (id == R.id.nav_zone_layout) {
            Intent zoningLayoutIntent = new Intent(AboutActivity.this, ZoningLayoutActivity.class);
            startActivity(zoningLayoutIntent);
        } else if (id == R.id.nav_website) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://fair.example/"));
            startActivity(browserIntent);
        } else if (id == R.id.nav_treasure_hunt) {
            Intent treasureHuntIntent = new Intent(AboutActivity.this, TreasureHuntActivity.class);
            startActivity(treasureHuntIntent);
        } else if (id == R.id.nav_gallery) {
            Intent galleryIntent = new Intent(AboutActivity.this, GalleryActivity.class);
            startActivity(galleryIntent);
        } else if (id == R.id.nav_culinary) {
            Intent culinaryIntent = new Intent(AboutActivity.this, CulinaryListActivity.class);
            startActivity(culinaryIntent);
        } else if (id == R.id.nav_entertainments) {
            Intent entertainmentIntent = new Intent(AboutActivity.this, EntertainmentListActivity.class);
            startActivity(entertainmentIntent);
        } else if (id == R.id.nav_exhibitors) {
            Intent exhibitorsIntent = new Intent(AboutActivity.this, ExhibitorListActivity.class);
            startActivity(exhibitorsIntent);
        } else if (id == R.id.nav_log_out) {
            // The dialog is created here and dismissed in the callback on both outcomes.
            final ProgressDialog progressDialog = new ProgressDialog(AboutActivity.this);
            progressDialog.setMessage(getString(R.string.log_out_progress_dialog_message));
            progressDialog.show();

            ParseUser.logOutInBackground(new LogOutCallback() {
                @Override
                public void done(ParseException e) {
                    progressDialog.dismiss();

                    if (e == null) {
                        Intent onBoardingIntent = new Intent(AboutActivity.this, OnBoardingActivity.class);
                        // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return
                        // to the screens that were open before logout.
                        onBoardingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(onBoardingIntent);
                    } else {
                        // On failure the user stays on this screen, and only a snackbar on the
                        // toolbar reports it.
                        CommonHelper.showSnackbar(AboutActivity.this, mToolbar, getString(R.string.log_out_failed_snackbar_message));
                    }
                }
            });
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        // Returning false tells NavigationView not to show the tapped item as selected; onResume
        // sets the checked item instead.
        return false;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back first closes an open drawer and leaves the activity only when the drawer is already
        // shut.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }
}
