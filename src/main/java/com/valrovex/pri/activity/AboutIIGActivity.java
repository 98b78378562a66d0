/*
 * Shows the organiser's about screen inside the app's shared drawer layout and routes drawer taps
 * to the other screens. onCreate inflates the layout, binds the views through ButterKnife and
 * hands them to CommonHelper to wire the drawer. The fields stay null until the bind, so it must
 * come before that call. onResume marks this screen's drawer entry, onNavigationItemSelected
 * starts the chosen screen or logs out through Parse, and onBackPressed closes an open drawer
 * before leaving.
 */
package com.valrovex.pri.activity;

import android.app.ProgressDialog;
import android.content.Intent;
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

/**
 * About the organiser: a scrollable text and an image, both from resources.
 */
public class AboutIIGActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.nav_view)
    NavigationView mNavigationView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because the binder looks the views up
        // in the inflated layout.
        setContentView(R.layout.activity_about_iig);

        // Init fields
        ButterKnife.bind(this);

        CommonHelper.setupNavigationDrawer(this, mDrawerLayout, mToolbar, mNavigationView, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done in onResume rather than onCreate, so the highlight comes back whenever this screen
        // returns to the front.
        mNavigationView.setCheckedItem(R.id.nav_about_iig);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The chain has no branch for nav_about_iig, so tapping this screen's own entry only
        // reaches the closeDrawer call below.
        int id = item.getItemId();

        if (id == R.id.nav_about_pri) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.nav_zone_layout) {
            startActivity(new Intent(this, ZoningLayoutActivity.class));
        } else if (id == R.id.nav_website) {
            // The website entry hands an ACTION_VIEW intent to whichever app handles web links,
            // instead of opening a screen of this app.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://fair-website.example/")));
        } else if (id == R.id.nav_treasure_hunt) {
            startActivity(new Intent(this, TreasureHuntActivity.class));
        } else if (id == R.id.nav_exhibitors) {
            startActivity(new Intent(this, ExhibitorListActivity.class));
        } else if (id == R.id.nav_entertainments) {
            startActivity(new Intent(this, EntertainmentListActivity.class));
        } else if (id == R.id.nav_culinary) {
            startActivity(new Intent(this, CulinaryListActivity.class));
        } else if (id == R.id.nav_gallery) {
            startActivity(new Intent(this, GalleryActivity.class));
        } else if (id == R.id.nav_accessibility) {
            startActivity(new Intent(this, AccessibilityActivity.class));
        } else if (id == R.id.nav_log_out) {
            // The dialog is shown before the background logout starts. The callback dismisses it
            // first, whether the logout succeeded or not.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.log_out_progress_dialog_message));
            progressDialog.show();

            ParseUser.logOutInBackground(new LogOutCallback() {
                @Override
                public void done(ParseException e) {
                    progressDialog.dismiss();

                    if (e == null) {
                        Intent onBoardingIntent = new Intent(AboutIIGActivity.this, OnBoardingActivity.class);
                        // Clearing the task removes every screen of the signed-in session.
                        onBoardingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(onBoardingIntent);
                    } else {
                        // On failure the user stays signed in on this screen and only sees a
                        // snackbar anchored to the toolbar.
                        CommonHelper.showSnackbar(AboutIIGActivity.this, mToolbar, getString(R.string.log_out_failed_snackbar_message));
                    }
                }
            });
        }

        // Runs for every item, including log out, so the drawer closes while the logout is still
        // in progress.
        mDrawerLayout.closeDrawer(Gravity.START);
        // Returning false tells the NavigationView not to mark the tapped item as selected; the
        // highlight changes only through setCheckedItem in onResume.
        return false;
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the activity only when it is already closed.
        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }
}
