/*
 * Runs a camera QR scanner that matches each decoded text against the QR codes stored in the local
 * database from the current week onward. onCreate binds the views, sets up the toolbar and loads
 * that list once; the camera is started in onResume and stopped in onPause. The first matching
 * read after each resume either opens VideoViewerActivity for that code or, if the current user
 * has already scanned it, shows a dialog that closes the screen. Whether a code was scanned is
 * read from a SharedPreferences file kept for each user.
 */
package com.valrovex.pri.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.valrovex.pri.R;
import com.valrovex.pri.dao.DaoMaster;
import com.valrovex.pri.dao.DaoSession;
import com.valrovex.pri.dao.QRCodeDao;
import com.valrovex.pri.dao.QrCode;
import com.valrovex.pri.util.CommonHelper;
import com.valrovex.pri.util.DatabaseHelper;
import com.parse.ParseUser;

import java.util.List;

public class QRCodeScannerActivity extends AppCompatActivity implements QRCodeReaderView.OnQRCodeReadListener {
    @BindView(R.id.qr_code_scanner_view)
    QRCodeReaderView qrCodeReader;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private String[] contentNames = {"", "", "content_onboarding_video", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

    /**
     * Loaded once in onCreate; onQRCodeRead walks it in query order.
     */
    private List<QrCode> qrCodes;
    /**
     * Counts scans handled since the last resume. A read is acted on only while it is 0, so a code
     * held in view causes one action rather than one for each repeated read.
     */
    private int scanCounter = 0;

    private boolean hasScanned(QrCode qrCode) {
        // The preferences file is named after the current Parse user's object id, so scan records
        // are kept for each user; this requires a logged-in user.
        SharedPreferences prefs = getSharedPreferences(ParseUser.getCurrentUser().getObjectId(), Context.MODE_PRIVATE);
        String timeStampKey = "QR_CODE_TIMESTAMP_" + qrCode.getQrCodeId();
        // Only the presence of the timestamp key matters; its stored value is not read.
        return prefs.contains(timeStampKey);
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        if (scanCounter == 0) {

            Log.i("QR SCAN", text);
            for (QrCode qrCode : qrCodes) {
                // Stops at the first code whose value equals the text, and counts that scan;
                // unknown text does nothing.
                if (qrCode.getQrCodeValue().equals(text)) {
                    if (!hasScanned(qrCode)) {

                        /* @start VideoViewerActivity */
                        Intent intent = new Intent(QRCodeScannerActivity.this, VideoViewerActivity.class);
                        // The viewer receives a video name and the matched code's id as extras.
                        intent.putExtra("PRI_VIDEOVIEWERVIDEONAMEEXTRAKEY", "sponsor_video");
                        intent.putExtra("PRI_VIDEOVIEWERQRCODEIDEXTRAKEY", qrCode.getQrCodeId());
                        startActivity(intent);
                    } else {
                        Log.i("QR scanned", text);
                        new android.support.v7.app.AlertDialog.Builder(QRCodeScannerActivity.this)
                                .setMessage(R.string.qrcode_scanner_activity_qrcode_scanned_prompt_message)
                                .setPositiveButton(R.string.qrcode_scanner_activity_qrcode_scanned_positive_button, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        QRCodeScannerActivity.this.finish();
                                    }
                                }).show();

                    }
                    scanCounter++;
                    break;
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);

        ButterKnife.bind(this);

        /* @setup Action Bar */
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The DAO session reads through the readable database of the shared DatabaseHelper
        // instance.
        daoMaster = new DaoMaster(DatabaseHelper.getInstance(this).getReadableDatabase());
        daoSession = daoMaster.newSession();

        // first QR code id of the current week
        long startQrCodeId = CommonHelper.getWeekIndex() * 9 + 1;
        qrCodes = daoSession.getQrCodeDao().queryBuilder().where(QRCodeDao.Properties.qrCodeId.ge(startQrCodeId)).list();

        qrCodeReader.setOnQRCodeReadListener(this);

        qrCodeReader.setBackCamera();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so all menu selections count as handled here; only the home
        // item finishes the screen.
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here and starting in onResume keeps the camera in use only while the screen is
        // in the foreground.
        qrCodeReader.stopCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        qrCodeReader.startCamera();
        // Resetting the counter re-enables scanning when the screen comes back, for example after
        // returning from VideoViewerActivity.
        scanCounter = 0;
    }
}
