/*
 * Shows entertainment in two fixed tabs inside the app's shared navigation drawer. onCreate binds
 * the views, wires the drawer through CommonHelper and sets a pager adapter. The adapter's page
 * count, fragments and titles are fixed in code, so this screen reads no data itself, unlike the
 * culinary screen. onResume marks this screen in the drawer, drawer taps start other screens or
 * log out through Parse, and back closes an open drawer before leaving.
 */
package com.valrovex.pri.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v13.app.FragmentPagerAdapter;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrovex.pri.R;
import com.valrovex.pri.fragment.ConcertsFragment;
import com.valrovex.pri.fragment.WahanaFragment;
import com.valrovex.pri.util.CommonHelper;
import com.parse.LogOutCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

/**
 * Page listing entertainment: concerts in the first tab, wahana rides in the second.
 */
public class EntertainmentListActivity extends AppCompatActivity
    implements NavigationView.OnNavigationItemSelectedListener {

  // Views
  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.drawer_layout) DrawerLayout mDrawerLayout;
  @BindView(R.id.nav_view) NavigationView mNavigationView;
  @BindView(R.id.entertainment_view_pager) ViewPager mViewPager;
  @BindView(R.id.tabs) TabLayout mTabLayout;

  @Override
  protected void onCreate(Bundle savedInstanceBundle) {
    super.onCreate(savedInstanceBundle);
    // The layout must be in place before ButterKnife.bind, which reads the views from it.
    setContentView(R.layout.activity_entertainment_list);
    ButterKnife.bind(this);

    // Setup navigation drawer
    CommonHelper.setupNavigationDrawer(this, mDrawerLayout, mToolbar, mNavigationView, this);

    // Setup view pager, then the tabs, which take their count and titles from the adapter
    mViewPager.setAdapter(new EntertainmentPagerAdapter(getFragmentManager()));
    mTabLayout.setupWithViewPager(mViewPager);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Set on each resume, so the drawer shows this entry as current again after the user comes
    // back from another screen.
    mNavigationView.setCheckedItem(R.id.nav_entertainments);
  }

  @Override
  public void onBackPressed() {
    if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
      mDrawerLayout.closeDrawer(GravityCompat.START);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    // nav_entertainments has no branch, so picking this screen's own entry just closes the drawer.
    int itemID = item.getItemId();
    if (itemID == R.id.nav_about_pri) {
      startActivity(new Intent(this, AboutActivity.class));
    } else if (itemID == R.id.nav_about_iig) {
      startActivity(new Intent(this, AboutIIGActivity.class));
    } else if (itemID == R.id.nav_zone_layout) {
      startActivity(new Intent(this, ZoningLayoutActivity.class));
    } else if (itemID == R.id.nav_website) {
      // Opens the event website in whichever app handles ACTION_VIEW links, not inside this app.
      Intent webpageIntent = new Intent(Intent.ACTION_VIEW);
      webpageIntent.setData(Uri.parse("http://fair-website.example/"));
      startActivity(webpageIntent);
    } else if (itemID == R.id.nav_treasure_hunt) {
      startActivity(new Intent(this, TreasureHuntActivity.class));
    } else if (itemID == R.id.nav_exhibitors) {
      startActivity(new Intent(this, ExhibitorListActivity.class));
    } else if (itemID == R.id.nav_culinary) {
      startActivity(new Intent(this, CulinaryListActivity.class));
    } else if (itemID == R.id.nav_gallery) {
      startActivity(new Intent(this, GalleryActivity.class));
    } else if (itemID == R.id.nav_accessibility) {
      startActivity(new Intent(this, AccessibilityActivity.class));
    } else if (itemID == R.id.nav_log_out) {
      // Shown while Parse logs out in the background; the callback dismisses it before handling
      // either outcome.
      final ProgressDialog progressDialog = new ProgressDialog(this);
      progressDialog.setMessage(getString(R.string.log_out_progress_dialog_message));
      progressDialog.show();

      ParseUser.logOutInBackground(new LogOutCallback() {
        @Override
        public void done(ParseException e) {
          progressDialog.dismiss();
          if (e == null) {
            // User is logged out, clear all activities and start onboarding.
            Intent intent = new Intent(EntertainmentListActivity.this, OnBoardingActivity.class);
            // Clearing the task also removes this list, so back from onboarding cannot reach any
            // signed-in screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
          } else {
            // A failed logout keeps the user signed in here and is reported only through a
            // snackbar on the toolbar.
            CommonHelper.showSnackbar(EntertainmentListActivity.this, mToolbar, getString(R.string.log_out_failed_snackbar_message));
          }
        }
      });
    }

    // Close the drawer and return true, indicating selection handled
    mDrawerLayout.closeDrawer(GravityCompat.START);
    return true;
  }

  private class EntertainmentPagerAdapter extends FragmentPagerAdapter {
    public EntertainmentPagerAdapter(FragmentManager fm) { super(fm); }

    @Override
    public Fragment getItem(int position) {
      // Position 0 gives concerts and any other position gives wahana; only 0 and 1 occur, because
      // getCount returns 2.
      return position == 0 ? ConcertsFragment.newInstance() : WahanaFragment.newInstance();
    }

    @Override
    public int getCount() {
      // Fixed at two pages. Adding a tab means changing this count together with getItem and
      // getPageTitle.
      return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Titles are literal strings, not resources, and use the same position test as getItem so
      // each tab title matches its page.
      return position == 0 ? "CONCERTS" : "WAHANA";
    }
  }
}
