/*
 * Shows the exhibitor listing as two swipeable tabs inside a screen with a navigation drawer.
 * onCreate inflates the layout, binds the views, wires the drawer through CommonHelper with this
 * activity as the item listener, and attaches a two-page adapter whose tabs are then linked to the
 * pager. Drawer items launch other screens, open the fair website, or log the user out through
 * Parse. Back presses close an open drawer before leaving the screen.
 */
package com.valrovex.pri.activity;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v13.app.FragmentPagerAdapter;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrovex.pri.R;
import com.valrovex.pri.fragment.AZFragment;
import com.valrovex.pri.fragment.CategoryFragment;
import com.valrovex.pri.util.CommonHelper;
import com.parse.LogOutCallback;
import com.parse.ParseException;
import com.parse.ParseUser;

/**
 * Page listing exhibitors, the first tab contains an alphabetical A-Z listing,
 * while the second tab contains a categorised listing.
 */
public class ExhibitorListActivity extends AppCompatActivity
    implements NavigationView.OnNavigationItemSelectedListener {

  // Views
  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.drawer_layout) DrawerLayout mDrawerLayout;
  @BindView(R.id.nav_view) NavigationView mNavigationView;
  @BindView(R.id.exhibitor_view_pager) ViewPager mViewPager;
  @BindView(R.id.tabs) TabLayout mTabLayout;

  @Override
  protected void onCreate(Bundle savedInstanceBundle) {
    super.onCreate(savedInstanceBundle);
    setContentView(R.layout.activity_exhibitor_list);
    // Binding must follow setContentView so the views exist, and must precede the drawer and pager
    // setup below, which dereference the bound fields.
    ButterKnife.bind(this);

    // Setup navigation drawer
    CommonHelper.setupNavigationDrawer(this, mDrawerLayout, mToolbar, mNavigationView, this);

    // Setup view pager
    mViewPager.setAdapter(new ExhibitorPagerAdapter(getFragmentManager()));
    // The adapter must already be set, because setupWithViewPager builds one tab per page from the
    // adapter's titles, giving tabs "A-Z" and "CATEGORY".
    mTabLayout.setupWithViewPager(mViewPager);
  }

  @Override
  public void onBackPressed() {
    // Check menu drawer first before doing anything else
    if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
      // When the drawer is open, back only closes it and the activity stays.
      mDrawerLayout.closeDrawer(GravityCompat.START);
    } else {
      super.onBackPressed();
    }
  }

  //MARK - Overriden methods

  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    int itemID = item.getItemId();
    if (itemID == R.id.nav_about_pri) {
      startActivity(new Intent(this, AboutActivity.class));
    } else if (itemID == R.id.nav_about_iig) {
      startActivity(new Intent(this, AboutIIGActivity.class));
    } else if (itemID == R.id.nav_zone_layout) {
      startActivity(new Intent(this, ZoningLayoutActivity.class));
    } else if (itemID == R.id.nav_website) {
      // An implicit ACTION_VIEW intent with a web address lets the system choose a browser to open
      // the fair website.
      Intent webpageIntent = new Intent(Intent.ACTION_VIEW);
      webpageIntent.setData(Uri.parse("http://fair-website.example/"));
      startActivity(webpageIntent);
    } else if (itemID == R.id.nav_treasure_hunt) {
      startActivity(new Intent(this, TreasureHuntActivity.class));
    } else if (itemID == R.id.nav_entertainments) {
      startActivity(new Intent(this, EntertainmentListActivity.class));
    } else if (itemID == R.id.nav_culinary) {
      startActivity(new Intent(this, CulinaryListActivity.class));
    } else if (itemID == R.id.nav_gallery) {
      startActivity(new Intent(this, GalleryActivity.class));
    } else if (itemID == R.id.nav_accessibility) {
      startActivity(new Intent(this, AccessibilityActivity.class));
    } else if (itemID == R.id.nav_log_out) {
      // Open progress dialog
      final ProgressDialog progressDialog = new ProgressDialog(this);
      progressDialog.setMessage(getString(R.string.log_out_progress_dialog_message));
      progressDialog.show();

      // Log out from Parse
      // The callback runs after the request ends, so the dialog is dismissed on both the success
      // and the failure path.
      ParseUser.logOutInBackground(new LogOutCallback() {
        @Override
        public void done(ParseException e) {
          progressDialog.dismiss();
          if (e == null) {
            // User is logged out, clear all activities and start onboarding.
            Intent intent = new Intent(ExhibitorListActivity.this, OnBoardingActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
            // back cannot return to screens reached while logged in.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
          } else {
            // Show snackbar with error
            CommonHelper.showSnackbar(ExhibitorListActivity.this, mToolbar, getString(R.string.log_out_failed_snackbar_message));
          }
        }
      });
    }

    // Close the drawer and return true, indicating selection handled
    mDrawerLayout.closeDrawer(GravityCompat.START);
    return true;
  }

  //MARK - Inner classes

  private class ExhibitorPagerAdapter extends FragmentPagerAdapter {
    public ExhibitorPagerAdapter(FragmentManager fm) { super(fm); }

    @Override
    public Fragment getItem(int position) {
      // Positions other than 0 and 1 return null; getCount of 2 keeps the pager from asking for
      // them.
      Fragment fragment = null;
      switch (position) {
        case 0:
          // FragmentPagerAdapter calls getItem only when it has no fragment stored for that
          // position, so each page is created once and reused afterwards.
          fragment = AZFragment.newInstance();
          break;
        case 1:
          fragment = CategoryFragment.newInstance();
          break;
      }
      return fragment;
    }

    @Override
    public int getCount() {
      return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // An unknown position gives an empty title rather than null.
      String title = "";
      switch (position) {
        case 0:
          title = "A-Z";
          break;
        case 1:
          title = "CATEGORY";
          break;
      }
      return title;
    }
  }

}
