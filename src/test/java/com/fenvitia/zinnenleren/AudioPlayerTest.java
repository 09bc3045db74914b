/*
 * Calls AudioPlayer.playSound with argument 92 forty times after writing a recorded Helaas file,
 * and checks that the sounds heard are exactly the bundled nogkeer resource and that file.
 */
package com.fenvitia.zinnenleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {

	@Test
	public void eenEigenBestandKlinktInPlaatsVanHetMeegeleverdeGeluid() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		File helaas = Geluiden.bestand(app, R.string.Helaas);
		// The file exists before Geluiden is built, so Geluiden registers no IOException for it
		// and it can play.
		Files.write(helaas.toPath(), new byte[] {1, 2, 3});
		Geluiden geluiden = new Geluiden(app);
		AudioPlayer speler = new AudioPlayer();
		Set<Object> gehoord = new HashSet<>();
		for (int i = 0; i < 40; i++) {
			speler.playSound(app, 92);
			ShadowMediaPlayer laatste = geluiden.laatste();
			// A bundled sound has a nonzero resource id; a file source has id 0, so it is recorded
			// by its data source instead.
			gehoord.add(laatste.getSourceResId() != 0 ? (Object) laatste.getSourceResId() : laatste.getDataSource());
			speler.playSound(app, 92);
			assertSame("a tap while a sound plays plays nothing", laatste, geluiden.laatste());
			// Each source lasts 200 ms in Geluiden, so 300 ms lets the sound end before the next
			// loop starts another.
			Geluiden.wacht(300);
		}
		assertEquals(Set.of(R.raw.nogkeer, DataSource.toDataSource(helaas.getPath())), gehoord);
	}
}
