/*
 * Tests the screen that records a sound to replace one of the app's bundled sounds. open goes
 * through VoorOuders' button as a user would, and neemOp taps the record button, reads the private
 * mRecorder by reflection and writes the recording's bytes into its output file itself.
 * Permissions are either answered by calling onRequestPermissionsResult directly or granted to the
 * application before open. Geluiden is rebuilt whenever a sound file appears, since it registers
 * failures only for files missing when it is built.
 */
package com.fenvitia.zinnenleren;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static com.fenvitia.zinnenleren.StartApp.klik;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaRecorder;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

/** The own-sound screen, opened from VoorOuders. */
@RunWith(RobolectricTestRunner.class)
public class ZelfGeluidTest {
	/**
	 * The three permissions the screen must ask for together; order does not matter, since both
	 * sides are compared as sets.
	 */
	private static final String[] RECHTEN = {RECORD_AUDIO, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};

	private static ZelfGeluid open() {
		Activity ouders = Robolectric.buildActivity(VoorOuders.class).setup().get();
		klik(ouders, R.string.knop_eigen_geluid);
		return Robolectric.buildActivity(ZelfGeluid.class, shadowOf(ouders).getNextStartedActivity()).setup().get();
	}

	/** Records through the screen's button; the microphone's bytes go to the recorder's file. */
	private static ShadowMediaRecorder neemOp(ZelfGeluid scherm, byte[] opname) throws Exception {
		Button opnemen = scherm.findViewById(R.id.button1);
		opnemen.performClick();
		assertEquals(scherm.getString(R.string.Stop), opnemen.getText().toString());
		// The recorder lives in the private field mRecorder; reading it lets the test check its
		// state and output path.
		MediaRecorder recorder = ReflectionHelpers.getField(scherm, "mRecorder");
		ShadowMediaRecorder shadow = shadowOf(recorder);
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());
		// The test fills the output file with these bytes itself, so later checks can compare the
		// saved sound with them.
		Files.write(Paths.get(shadow.getOutputPath()), opname);
		return shadow;
	}

	@Test
	public void vraagtDeRechtenEnSluitBijEenWeigering() {
		ZelfGeluid scherm = open();
		// Until the permissions are answered the screen shows no record button.
		assertNull(scherm.findViewById(R.id.button1));
		ShadowActivity.PermissionsRequest vraag = shadowOf(scherm).getLastRequestedPermission();
		assertEquals(1, vraag.requestCode);
		assertEquals(Set.of(RECHTEN), Set.of(vraag.requestedPermissions));
		scherm.onRequestPermissionsResult(1, RECHTEN, new int[] {PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED});
		assertNotNull(scherm.findViewById(R.id.button1));

		ZelfGeluid geweigerd = open();
		// One denial among three grants is enough to close the screen.
		geweigerd.onRequestPermissionsResult(1, RECHTEN, new int[] {PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_GRANTED});
		assertTrue(geweigerd.isFinishing());
	}

	@Test
	public void opnemenVervangenEnTerugNaarOrigineel() throws Exception {
		// Granted before open, so the screen needs no permission answer before its buttons are
		// used.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECHTEN);
		ZelfGeluid scherm = open();
		Geluiden geluiden = new Geluiden(scherm);
		Button opnemen = scherm.findViewById(R.id.button1);
		scherm.findViewById(R.id.radioGoed).performClick();

		ShadowMediaRecorder eerste = neemOp(scherm, new byte[] {1});
		// Tapping again during recording stops and releases that recorder; the next recording gets
		// a new one.
		opnemen.performClick();
		assertEquals(scherm.getString(R.string.Opnemen), opnemen.getText().toString());
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, eerste.getState());

		byte[] opname = "de stem van papa".getBytes();
		ShadowMediaRecorder tweede = neemOp(scherm, opname);
		assertEquals(2000, tweede.getMaxDuration());
		// Sending MAX_DURATION_REACHED to the info listener, as after 2000 ms, must end the
		// recording like a Stop tap.
		tweede.getInfoListener().onInfo(null, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
		assertEquals(scherm.getString(R.string.Opnemen), opnemen.getText().toString());
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, tweede.getState());

		// Beluisteren plays the latest recording's file, not a bundled resource.
		klik(scherm, R.string.knop_beluisteren);
		assertEquals(DataSource.toDataSource(tweede.getOutputPath()), geluiden.laatste().getDataSource());
		assertTrue(geluiden.laatste().isReallyPlaying());
		Geluiden.wacht(300);

		klik(scherm, R.string.knop_vervangen);
		File goed = Geluiden.bestand(scherm, R.string.Goed);
		assertArrayEquals(opname, Files.readAllBytes(goed.toPath()));
		assertEquals(scherm.getString(R.string.GeluidVervangen), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

		// A new Geluiden, so the now existing Goed file is no longer registered to fail.
		geluiden = new Geluiden(scherm);
		AudioPlayer speler = new AudioPlayer();
		Set<DataSource> gehoord = new HashSet<>();
		// Over 40 calls with argument 91, the bundled R.raw.goed must never play, and the Goed
		// file at least once.
		for (int i = 0; i < 40; i++) {
			speler.playSound(scherm, 91);
			assertNotEquals(R.raw.goed, geluiden.laatste().getSourceResId());
			gehoord.add(geluiden.laatste().getDataSource());
			Geluiden.wacht(300);
		}
		assertTrue(gehoord.contains(DataSource.toDataSource(goed.getPath())));

		klik(scherm, R.string.knop_terug_naar_origineel);
		// Terug naar origineel must write the bundled sound's bytes back into the file.
		assertArrayEquals(scherm.getResources().openRawResource(R.raw.goed).readAllBytes(), Files.readAllBytes(goed.toPath()));
		assertEquals(scherm.getString(R.string.OrigineelTerug), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	/** Beluisteren and Vervangen play nothing, show nothing and write no file for this sound. */
	private static void assertWachtOpOpname(ZelfGeluid scherm, Geluiden geluiden, int geluid) {
		klik(scherm, R.string.knop_beluisteren);
		klik(scherm, R.string.knop_vervangen);
		assertNull(geluiden.laatste());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(Geluiden.bestand(scherm, geluid).exists());
	}

	@Test
	public void beluisterenEnVervangenWachtenOpEenOpnameVoorHetGekozenGeluid() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RECHTEN);
		ZelfGeluid scherm = open();
		Geluiden geluiden = new Geluiden(scherm);
		// Recorded before any sound is chosen: Vervangen and Terug naar origineel must do nothing,
		// though the recording file stays.
		ShadowMediaRecorder zonderKeuze = neemOp(scherm, new byte[] {1});
		klik(scherm, R.string.Stop);
		klik(scherm, R.string.knop_vervangen);
		klik(scherm, R.string.knop_terug_naar_origineel);
		assertTrue(new File(zonderKeuze.getOutputPath()).exists());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// Choosing Goed afterwards does not attach that earlier recording to it.
		scherm.findViewById(R.id.radioGoed).performClick();
		assertWachtOpOpname(scherm, geluiden, R.string.Goed);

		neemOp(scherm, new byte[] {1});
		klik(scherm, R.string.Stop);
		// Switching to another sound after recording leaves Supergoed with no recording.
		scherm.findViewById(R.id.radioSupergoed).performClick();
		assertWachtOpOpname(scherm, geluiden, R.string.Supergoed);

		// Stop at once: the recorder got no sound, and its stop throws as Android's does then.
		neemOp(scherm, new byte[0]);
		// Replaces mRecorder with one whose stop throws; the tap must not fail, the label must go
		// back and no recording may be kept.
		ReflectionHelpers.setField(scherm, "mRecorder", new MediaRecorder() {
			@Override
			public void stop() {
				throw new RuntimeException("stop failed");
			}
		});
		klik(scherm, R.string.Stop);
		assertEquals(scherm.getString(R.string.Opnemen), ((Button) scherm.findViewById(R.id.button1)).getText().toString());
		assertWachtOpOpname(scherm, geluiden, R.string.Supergoed);
	}
}
