package com.valrovex.pri;

import android.app.Application;

import com.b.a.a.b_2;
import com.facebook.p;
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
        // b_2.a runs before any Parse, Facebook or Flurry setup, so whatever it prepares is in
        // place before those libraries start.
        super.onCreate();

        b_2.a(this);

        // Parse.com related initialization
        ParseObject.registerSubclass(UserQr.class);
        ParseObject.registerSubclass(CompletedTreasureHunt.class);
        Parse.initialize(new Parse.Configuration.Builder(this)
                .applicationId("YOUR_PARSE_APPLICATION_ID")
                .server("https://parse.example/parse")
                .enableLocalDataStore()
                .build()
        );
        // Saving the installation only works after Parse.initialize has run; the save is
        // asynchronous and its failure is not reported.
        ParseInstallation.getCurrentInstallation().saveInBackground();

        // Facebook login
        p.a(this);
        // ParseFacebookUtils.initialize needs both Parse and the Facebook SDK set up first, so it
        // must stay after p.a(this).
        ParseFacebookUtils.initialize(this);

        // Flurry analytics
        new FlurryAgent.Builder()
                .withLogEnabled(true)
                .build(this, getString(R.string.flurry_app_id));
    }
}
