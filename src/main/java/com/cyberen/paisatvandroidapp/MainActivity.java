/*
 * Shows a full-screen live HLS stream in a VideoView if a connectivity check passes, and otherwise
 * shows a toast. A progress bar stays visible until the player reports that it is prepared, and
 * then playback starts.
 */
package com.cyberen.paisatvandroidapp;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnVideoSizeChangedListener;
import android.os.Bundle;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

public class MainActivity extends Activity {
	private String bn24Path = "http://stream.example:8086/hls/live/index.m3u8";
	private static final int PERMISSION_REQUEST_CODE = 1;
	private ProgressBar pb;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		// Streaming starts only when checkNow returns true.
		if (new CheckConnectivity().checkNow(getApplicationContext())) {
			stream();
		} else {
			internet();
		}
	}

	protected void internet() {
		Toast.makeText(this, "No internet connection", Toast.LENGTH_LONG).show();
	}

	private void stream() {
		try {

			// pb is kept in a field so the prepared callback can hide it later.
			pb = findViewById(R.id.progressBar1);
			pb.setVisibility(View.VISIBLE);
			final VideoView videoview1 = findViewById(R.id.bn24video);
			videoview1.setVideoPath(bn24Path);

			MediaController mc = new MediaController(this);
			videoview1.setMediaController(mc);
			mc.setAnchorView(videoview1);
			mc.playSoundEffect(SoundEffectConstants.CLICK);
			videoview1.requestFocus();
			// A network source prepares asynchronously, so playback is started from this callback,
			// not right after setVideoPath.
			videoview1.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				// Close the progress bar and play the video
				@Override
				public void onPrepared(final MediaPlayer mp) {
					pb.setVisibility(View.GONE);
					mp.start();

					mp.setOnVideoSizeChangedListener(new OnVideoSizeChangedListener() {

						@Override
						public void onVideoSizeChanged(MediaPlayer mp,
								int width, int height) {
							// Calls start again each time the player reports a new video size.
							mp.start();

						}

					});

				}
			});
		} catch (Exception e) {
			// Any setup exception is only printed, and the activity stays open.
			e.printStackTrace();
		}

	}

}
