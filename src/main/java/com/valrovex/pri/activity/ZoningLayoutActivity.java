/*
 * Shows hall floor plans in a zoomable image, with a spinner choosing the plan and a navigation
 * drawer that opens the app's other screens or logs the user out. onCreate inflates the layout,
 * binds the view fields, sets up the drawer with this activity as its item listener, loads the
 * first plan and wires the spinner, whose starting position may come from an intent extra. Picking
 * a spinner entry swaps the image by matching the entry's text. onNavigationItemSelected and
 * onBackPressed both work on the drawer, and onResume re-marks this screen's drawer item as
 * checked.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.valrovex.pri.R;
import com.valrovex.pri.ui.HackyDrawerLayout;
import com.valrovex.pri.util.CommonHelper;
import com.parse.LogOutCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

public class ZoningLayoutActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Filled by ButterKnife.bind in onCreate and usable only after it; the fields are
     * package-visible so the binder in this package can assign them.
     */
    @BindView(R.id.nav_view) NavigationView mNavigationView;
    @BindView(R.id.drawer_layout) HackyDrawerLayout mDrawerLayout;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.zoning_and_layout_subsampling_image) SubsamplingScaleImageView imageView;
    @BindView(R.id.zoning_and_layout_spinner) Spinner spinner;
    @BindView(R.id.accessibility_zoning_footnote_close) ImageView footNoteClose;
    @BindView(R.id.accessibility_zoning_footnote) FrameLayout footNoteLayout;


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Each branch starts one screen or action, and after any of them the drawer is closed
        // below, even while a logout is still running.
        int id = item.getItemId();

        if (id == R.id.nav_about_pri) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.nav_accessibility) {
            startActivity(new Intent(this, AccessibilityActivity.class));
        } else if (id == R.id.nav_about_iig) {
            startActivity(new Intent(this, AboutIIGActivity.class));
        } else if (id == R.id.nav_website) {
            // The site opens in whichever app handles a view intent for a web address, not inside
            // this app.
            Intent openBrowser = new Intent(Intent.ACTION_VIEW);
            openBrowser.setData(Uri.parse("http://fair-website.example/"));
            startActivity(openBrowser);
        } else if (id == R.id.nav_entertainments) {
            startActivity(new Intent(this, EntertainmentListActivity.class));
        } else if (id == R.id.nav_treasure_hunt) {
            startActivity(new Intent(this, TreasureHuntActivity.class));
        } else if (id == R.id.nav_gallery) {
            startActivity(new Intent(this, GalleryActivity.class));
        } else if (id == R.id.nav_culinary) {
            startActivity(new Intent(this, CulinaryListActivity.class));
        } else if (id == R.id.nav_exhibitors) {
            startActivity(new Intent(this, ExhibitorListActivity.class));
        } else if (id == R.id.nav_log_out) {
            // The dialog stays up until the background logout calls back; done dismisses it before
            // handling either outcome.
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.log_out_progress_dialog_message));
            progressDialog.show();
            ParseUser.logOutInBackground(new LogOutCallback() {
                @Override
                public void done(ParseException e) {
                    progressDialog.dismiss();
                    if (e == null){
                        Intent onBoardingIntent = new Intent(ZoningLayoutActivity.this, OnBoardingActivity.class);
                        // Clearing the task removes this and the earlier screens, so Back after
                        // logout cannot return to signed-in screens.
                        onBoardingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(onBoardingIntent);
                    } else {
                        // On failure the user stays on this screen and the message is anchored to
                        // the toolbar.
                        CommonHelper.showSnackbar(ZoningLayoutActivity.this, mToolbar, getString(R.string.log_out_failed_snackbar_message));
                    }
                }
            });
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        // Returning false leaves the tapped item unchecked; onResume checks this screen's own item
        // instead.
        return false;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Back closes an open drawer first; only a press with the drawer closed leaves the screen.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before binding, and binding must come before the drawer setup,
        // since both later steps read views from it.
        setContentView(R.layout.activity_zoning_layout);

        //Setup UI
        ButterKnife.bind(this);

        //lock the orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //Setup Drawer layout
        CommonHelper.setupNavigationDrawer(this, mDrawerLayout, mToolbar, mNavigationView, this);

        //Setup SubsamplingImageView
        imageView.setImage(ImageSource.resource(R.drawable.all_halls));

        // Create an ArrayAdapter using the string array and a default spinner layout
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.holder_zoning_layout_spinner, getResources().getStringArray(R.array.zoning_layout_spinner_item));

// Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

// Apply the adapter to the spinner
        spinner.setAdapter(adapter);

        // Position 11 is the start unless the intent extra below asks for another hall.
        spinner.setSelection(11);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Items are Strings because the adapter holds the string array; an entry matching
                // none of the names below leaves the current image showing.
                String itemString = (String) parent.getItemAtPosition(position);
                if (itemString.equals("Hall 1")){
                    imageView.setImage(ImageSource.resource(R.drawable.hall_1));
                } else if (itemString.equals("Hall 2")){
                    imageView.setImage(ImageSource.resource(R.drawable.hall_2));
                } else if (itemString.equals("Hall 3")){
                    imageView.setImage(ImageSource.resource(R.drawable.hall_3));
                } else if (itemString.equals("Hall 3a")){
                    imageView.setImage(ImageSource.resource(R.drawable.hall_3a));
                } else if (itemString.equals("Hall 5")){
                    imageView.setImage(ImageSource.resource(R.drawable.hall_5));
                } else if (itemString.equals("Hall 6")){
                    imageView.setImage(ImageSource.resource(R.drawable.hall_6));
                } else if (itemString.equals("Hall 7")){
                    imageView.setImage(ImageSource.resource(R.drawable.hall_7));
                } else if (itemString.equals("Hall 8")){
                    imageView.setImage(ImageSource.resource(R.drawable.hall_8));
                } else if (itemString.equals("Hall 9")){
                    imageView.setImage(ImageSource.resource(R.drawable.hall_9));
                } else if (itemString.equals("Hall 10")){
                    imageView.setImage(ImageSource.resource(R.drawable.hall_10));
                } else if (itemString.equals("Hall C")){
                    imageView.setImage(ImageSource.resource(R.drawable.hall_c));
                } else if (itemString.equals("All Halls")){
                    imageView.setImage(ImageSource.resource(R.drawable.all_halls));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //Check the spinner hall number from intent extra (100 means no hall was given)
        long hallNum = getIntent().getLongExtra("PRI_ZONINGANDLAYOUTHALLNUMBEREXTRAKEY", 100);
        if (hallNum != 100) {
            // Hall numbers count from 1 while positions count from 0, so hall 3 selects position
            // 2; numbers above 11 fall back to position 11, so 15 gives 11.
            if (hallNum > 11) {
                spinner.setSelection(11);
            } else {
                spinner.setSelection((int) hallNum - 1);
            }
        }

        footNoteClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE rather than INVISIBLE frees the footnote's space for the rest of the
                // layout; nothing in this class shows it again.
                footNoteLayout.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen so the drawer marks the zoning entry, since tapped
        // items never stay checked.
        mNavigationView.setCheckedItem(R.id.nav_zone_layout);
    }
}
