/*
 * Checks what a first launch does with databases. It deletes older database files, copies the
 * bundled database from the assets byte for byte, and opens onboarding while nobody is signed in.
 * The copied database is then opened through DatabaseHelper and read with a DAO session to count
 * its QR codes.
 */
package com.valrovex.pri.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.valrovex.pri.AppTestCase;
import com.valrovex.pri.dao.DaoMaster;
import com.valrovex.pri.util.DatabaseHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

public class SplashActivityTest extends AppTestCase {
    @Test
    public void copiesTheBundledDatabaseDropsOldOnesAndOpensOnboarding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getApplicationInfo().dataDir, "databases");
        dir.mkdirs();
        File old10 = new File(dir, "PRI1.0.sqlite");
        File old11 = new File(dir, "PRI1.1.sqlite");
        // One-byte files stand in place of older database versions. Their content does not matter,
        // only that the launch removes them.
        Files.write(old10.toPath(), new byte[]{1});
        Files.write(old11.toPath(), new byte[]{2});

        assertEquals(OnBoardingActivity.class.getName(), launch().getComponent().getClassName());

        assertFalse(old10.exists());
        assertFalse(old11.exists());
        try (InputStream bundled = app.getAssets().open("PRI1.2.sqlite")) {
            assertArrayEquals(bundled.readAllBytes(), Files.readAllBytes(new File(dir, "PRI1.2.sqlite").toPath()));
        }
        // The count of 27 QR codes shows the session reads the rows of the copied database.
        assertEquals(27, new DaoMaster(DatabaseHelper.getInstance(app).getReadableDatabase())
                .newSession().getQrCodeDao().loadAll().size());
    }
}
