package com.valrovex.pri.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.valrovex.pri.R;
import com.parse.ParseUser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies the bundled database, then opens the onboarding or the home screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Portrait is fixed so rotation does not recreate the activity while the copy task runs.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        new DatabaseCopyTask().execute();
    }

    private class DatabaseCopyTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                File dbDirectory = new File(getApplicationContext().getApplicationInfo().dataDir + "/databases/");

                if (!dbDirectory.exists()) {
                    dbDirectory.mkdir();
                }

                // Old DB version cleanup
                List<File> oldDb = new ArrayList<>();
                // Files from earlier database versions are removed so only the current one stays
                // on disk.
                oldDb.add(new File(dbDirectory, "PRI1.0.sqlite"));
                oldDb.add(new File(dbDirectory, "PRI1.1.sqlite"));
                for (File db : oldDb) {
                    if (db.exists()) {
                        db.delete();
                    }
                }

                // Copy current DB
                File pri12 = new File(dbDirectory, "PRI1.2.sqlite");
                // The copy is skipped if the file already exists, so the bundled database is only
                // copied once; a failed copy removes its partial file below.
                if (pri12.exists()) {
                    return null;
                }

                // Open the bundled db as the input stream
                try (InputStream myInput = getAssets().open("PRI1.2.sqlite");
                     // Open the empty db as the output stream
                     OutputStream myOutput = new FileOutputStream(pri12)) {
                    // Transfer bytes from the input file to the output file
                    byte[] buffer = new byte[1024];
                    int length;
                    // read returns -1 at end of stream; stopping on 0 too is fine for this asset
                    // stream, copying at most 1024 bytes per pass.
                    while ((length = myInput.read(buffer)) > 0) {
                        myOutput.write(buffer, 0, length);
                    }
                }
            } catch (IOException e) {
                // An IO failure is logged and its partial copy removed, so the next launch copies
                // again; navigation in onPostExecute still happens.
                Log.e("IO Exception", e.toString());
                getDatabasePath("PRI1.2.sqlite").delete();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // With no logged-in Parse user, onboarding opens; otherwise home. The splash finishes
            // either way so Back does not return to it.
            if(ParseUser.getCurrentUser() == null) {
                Intent intent = new Intent(SplashActivity.this, OnBoardingActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }
}
