package com.valrovex.pri.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrovex.pri.R;
import com.valrovex.pri.util.CommonHelper;

/**
 * Plays a raw video full screen: the one named in the intent, or the onboarding video. Started from
 * a scanned QR code, it opens that code's question when the video ends.
 */
public class VideoViewerActivity extends AppCompatActivity {
    @BindView(R.id.video_viewer_video_view)
    VideoView mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_viewer);

        // Init fields
        ButterKnife.bind(this);

        String videoName = getIntent().getStringExtra("PRI_VIDEOVIEWERVIDEONAMEEXTRAKEY");
        if (videoName == null) {
            // With no video name in the intent, the onboarding video plays.
            videoName = "content_onboarding_video";
        }
        mVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + CommonHelper.getResourceId(videoName)));

        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // The question opens only when a QR code id came with the intent. The plain
                // onboarding video just closes.
                if (getIntent().hasExtra("PRI_VIDEOVIEWERQRCODEIDEXTRAKEY")) {
                    // The question id is the QR code id
                    Intent questionIntent = new Intent(VideoViewerActivity.this, QuestionActivity.class);
                    questionIntent.putExtra("PRI_QUESTIONIDEXTRAKEY", getIntent().getLongExtra("PRI_VIDEOVIEWERQRCODEIDEXTRAKEY", 0L));
                    startActivity(questionIntent);
                }
                // Finishes in both cases, so Back does not return to a video that has already
                // ended.
                finish();
            }
        });
        mVideoView.start();
    }
}
