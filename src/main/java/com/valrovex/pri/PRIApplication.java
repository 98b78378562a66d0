package com.valrovex.pri;

import android.app.Application;

import com.drivemode.android.typeface.TypefaceHelper;
import com.facebook.FacebookSdk;
import com.flurry.android.FlurryAgent;
import com.valrovex.pri.model.CompletedTreasureHunt;
import com.valrovex.pri.model.UserQr;
import com.parse.Parse;
import com.parse.ParseFacebookUtils;
import com.parse.ParseInstallation;
import com.parse.ParseObject;

public class PRIApplication extends Application {
    @Override
    public void onCreate() {
        // TypefaceHelper.initialize runs before any Parse, Facebook or Flurry setup, so whatever it prepares is in
        // place before those libraries start.
        super.onCreate();

        TypefaceHelper.initialize(this);

        // Parse.com related initialization
        ParseObject.registerSubclass(UserQr.class);
        ParseObject.registerSubclass(CompletedTreasureHunt.class);
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_application_id))
                .server(getString(R.string.parse_server_url))
                .enableLocalDataStore()
                .build()
        );
        // Saving the installation only works after Parse.initialize has run; the save is
        // asynchronous and its failure is not reported.
        ParseInstallation.getCurrentInstallation().saveInBackground();

        // Facebook login
        FacebookSdk.sdkInitialize(this);
        // ParseFacebookUtils.initialize needs both Parse and the Facebook SDK set up first, so it
        // must stay after FacebookSdk.sdkInitialize(this).
        ParseFacebookUtils.initialize(this);

        // Flurry analytics
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .build(this, getString(R.string.flurry_app_id));
    }
}
