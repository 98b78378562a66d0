/*
 * Shows a home screen with four buttons, each opening another screen, and the treasure hunt button
 * first checks for a logged-in Parse user. The click methods are wired by ButterKnife.bind in
 * onCreate, and after binding a typeface taken from a string resource is applied to the activity.
 */
package com.valrovex.pri.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.drivemode.android.typeface.TypefaceHelper;
import com.valrovex.pri.R;
import com.parse.ParseUser;

public class HomeActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_home);
    ButterKnife.bind(this);
    // Runs after setContentView so the layout it restyles is already in place.
    TypefaceHelper.getInstance().setTypeface(this, R.string.swiss_ccb);
  }

  //MARK - Click listeners

  @OnClick(R.id.home_button_exhibitors)
  public void exhibitorsClick(View view) {
    startActivity(new Intent(this, ExhibitorListActivity.class));
  }

  @OnClick(R.id.home_button_entertainment)
  public void entertainmentClick(View view) {
    startActivity(new Intent(this, EntertainmentListActivity.class));
  }

  @OnClick(R.id.home_button_treasure_hunt)
  public void treasureClick(View view) {
    // A null current user means nobody is logged in, so a prompt is shown; otherwise the treasure
    // hunt opens directly.
    if (ParseUser.getCurrentUser() == null) {
      // Show alert dialog prompting user to login first
      new AlertDialog.Builder(this).setMessage(R.string.home_login_prompt_message)
          .setPositiveButton(R.string.home_login_prompt_positive_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // Go to the onboarding page
              Intent intent = new Intent(HomeActivity.this, OnBoardingActivity.class);
              // Onboarding is started without clearing flags, so the home screen stays beneath it
              // on the back stack.
              startActivity(intent);
            }
          })
          .setNegativeButton(R.string.home_login_prompt_negative_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              // Close dialog
              dialog.cancel();
            }
          })
          .show();
    } else {
      startActivity(new Intent(this, TreasureHuntActivity.class));
    }
  }

  @OnClick(R.id.home_button_zoning)
  public void zoningClick(View view) {
    startActivity(new Intent(this, ZoningLayoutActivity.class));
  }

}
