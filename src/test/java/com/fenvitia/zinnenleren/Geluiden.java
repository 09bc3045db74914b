package com.fenvitia.zinnenleren;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: tells Robolectric's MediaPlayer about sounds the way a device has them. Every source
 * plays for 200 ms, and a recorded-sound file that does not exist fails with an IOException.
 */
class Geluiden {
	static final int[] NAMEN = {R.string.Goed, R.string.Fantastisch, R.string.Gazodoor,
			R.string.Supergoed, R.string.NogEenKeer, R.string.Helaas};

	final List<ShadowMediaPlayer> spelers = new ArrayList<>();

	/** Forgets what was told before, so a file made since then plays. */
	Geluiden(Context context) {
		ShadowMediaPlayer.resetStaticState();
		ShadowMediaPlayer.setMediaInfoProvider(bron -> new ShadowMediaPlayer.MediaInfo(200, 0));
		ShadowMediaPlayer.setCreateListener((speler, shadow) -> spelers.add(shadow));
		for (int naam : NAMEN) {
			File bestand = bestand(context, naam);
			if (!bestand.exists()) {
				ShadowMediaPlayer.addException(DataSource.toDataSource(bestand.getPath()), new IOException());
			}
		}
	}

	static File bestand(Context context, int naam) {
		return new File(context.getFilesDir() + "/" + context.getString(naam) + ".3gp");
	}

	/** The player that was made last, or null. */
	ShadowMediaPlayer laatste() {
		return spelers.isEmpty() ? null : spelers.get(spelers.size() - 1);
	}

	static void wacht(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
