/*
 * Shows a zoomable shuttle image, locked to portrait, with a spinner that picks which route
 * drawable to display, inside the same navigation drawer as the other screens. onCreate sets the
 * layout, binds the fields and sets up the drawer. It then shows the first image before filling
 * the spinner, so an image is showing before any selection arrives. A selection swaps the drawable
 * by comparing the chosen item's text to fixed strings.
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
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.valrovex.pri.R;
import com.valrovex.pri.util.CommonHelper;
import com.parse.LogOutCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

public class AccessibilityActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.nav_view)
    NavigationView mNavigationView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.accessibility_subsampling_image)
    SubsamplingScaleImageView imageView;
    @BindView(R.id.accessibility_spinner)
    Spinner spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accessibility);

        // Init fields
        ButterKnife.bind(this);

        // Lock Orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Runs after ButterKnife.bind because it uses the bound drawer, toolbar and navigation
        // view.
        CommonHelper.setupNavigationDrawer(this, mDrawerLayout, mToolbar, mNavigationView, this);

        // This is the same drawable that the first route string selects below.
        imageView.setImage(ImageSource.resource(R.drawable.shuttle_1));

        // Items come from the accessibility_spinner_item string array. The closed spinner uses
        // holder_zoning_layout_spinner and the open list uses the platform dropdown layout.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(
                this,
                R.layout.holder_zoning_layout_spinner,
                getResources().getStringArray(R.array.accessibility_spinner_item));
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because the adapter's items are Strings.
                CharSequence spinnerItemString = (CharSequence) parent.getItemAtPosition(position);

                // Matching is by exact text, so the array's entries must equal these literals. Any
                // other item, such as a changed or translated string, leaves the current image in
                // place.
                if (spinnerItemString.equals("SHUTTLE BUS - BSD, BXC, SMS, Stasiun RU")) {
                    imageView.setImage(ImageSource.resource(R.drawable.shuttle_1));
                } else if (spinnerItemString.equals("SHUTTLE BUS - AEON & Sunburst")) {
                    imageView.setImage(ImageSource.resource(R.drawable.shuttle_2));
                }
            }

            // With no selection, whatever image is showing stays.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // No branch handles nav_accessibility, so choosing the current screen only closes the
        // drawer; other entries stack a new activity over this one.
        if (id == R.id.nav_about_pri) {
            Intent aboutPriIntent = new Intent(AccessibilityActivity.this, AboutActivity.class);
            startActivity(aboutPriIntent);
        } else if (id == R.id.nav_about_iig) {
            Intent aboutIIGIntent = new Intent(AccessibilityActivity.this, AboutIIGActivity.class);
            startActivity(aboutIIGIntent);
        } else if (id == R.id.nav_zone_layout) {
            Intent zoningLayoutIntent = new Intent(AccessibilityActivity.this, ZoningLayoutActivity.class);
            startActivity(zoningLayoutIntent);
        } else if (id == R.id.nav_website) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://fair.example/"));
            startActivity(browserIntent);
        } else if (id == R.id.nav_gallery) {
            Intent galleryIntent = new Intent(AccessibilityActivity.this, GalleryActivity.class);
            startActivity(galleryIntent);
        } else if (id == R.id.nav_treasure_hunt) {
            Intent treasureHuntIntent = new Intent(AccessibilityActivity.this, TreasureHuntActivity.class);
            startActivity(treasureHuntIntent);
        } else if (id == R.id.nav_entertainments) {
            Intent entertainmentsIntent = new Intent(AccessibilityActivity.this, EntertainmentListActivity.class);
            startActivity(entertainmentsIntent);
        } else if (id == R.id.nav_culinary) {
            Intent culinaryIntent = new Intent(AccessibilityActivity.this, CulinaryListActivity.class);
            startActivity(culinaryIntent);
        } else if (id == R.id.nav_exhibitors) {
            Intent i = new Intent(AccessibilityActivity.this, ExhibitorListActivity.class);
            startActivity(i);
        } else if (id == R.id.nav_log_out) {
            // The dialog stays up until the background logout reports back, and it is dismissed on
            // both outcomes.
            final ProgressDialog progressDialog = new ProgressDialog(AccessibilityActivity.this);
            progressDialog.setMessage(getString(R.string.log_out_progress_dialog_message));
            progressDialog.show();

            ParseUser.logOutInBackground(new LogOutCallback() {
                @Override
                public void done(ParseException e) {
                    progressDialog.dismiss();

                    if (e == null) {
                        Intent onBoardingIntent = new Intent(AccessibilityActivity.this, OnBoardingActivity.class);
                        // Clearing the task removes this and earlier screens, so Back cannot reach
                        // them after logout.
                        onBoardingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(onBoardingIntent);
                    } else {
                        // A failed logout leaves the user here, with a snackbar anchored to the
                        // toolbar.
                        CommonHelper.showSnackbar(AccessibilityActivity.this, mToolbar, getString(R.string.log_out_failed_snackbar_message));
                    }
                }
            });
        }

        // Uses the bound field; onBackPressed looks up the same drawer_layout view by id.
        mDrawerLayout.closeDrawer(Gravity.START);
        // False keeps NavigationView from marking the tapped item selected; onResume sets the
        // checked item instead.
        return false;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            // An open drawer consumes Back; only with the drawer shut does the activity handle
            // Back normally.
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-marks this screen's entry each time it returns to the front, since selections return
        // false.
        mNavigationView.setCheckedItem(R.id.nav_accessibility);
    }
}
