/*
 * Robolectric tests of MainActivity's startup: when connected it gives the video view a path and
 * starts playback once prepared, hiding the progress bar; when offline it shows a toast and sets
 * no path.
 */
package com.cyberen.paisatvandroidapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void streamsWhenConnected() {
		MainActivity a = Robolectric.setupActivity(MainActivity.class);
		ShadowVideoView v = shadowOf((VideoView) a.findViewById(R.id.bn24video));
		// Gives any data source empty media info so MediaPlayer.create succeeds without a real
		// stream.
		ShadowMediaPlayer.setMediaInfoProvider(d -> new ShadowMediaPlayer.MediaInfo());
		MediaPlayer mp = MediaPlayer.create(a, Uri.parse(v.getVideoPath()));
		// Simulates preparation by calling the listener the activity set on the view.
		v.getOnPreparedListener().onPrepared(mp);
		assertEquals(View.GONE, a.findViewById(R.id.progressBar1).getVisibility());
		assertTrue(mp.isPlaying());
	}

	@Test
	public void tellsWhenOffline() {
		// Must run before setup so the activity sees no connection.
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		MainActivity a = Robolectric.setupActivity(MainActivity.class);
		assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf((VideoView) a.findViewById(R.id.bn24video)).getVideoPath());
	}
}
