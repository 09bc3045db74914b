/*
 * One routine, oefen, drives each answer screen: a per-screen lambda finds the shown item's index
 * in the PlaatjesMatrix arrays, checks the offered answers and stores the right button in the
 * field goed. oefen then taps a wrong and the right answer, compares string snapshots of chosen
 * views to time the item change, and recreates the activity. Geluiden catches the sound each tap
 * starts.
 */
package com.fenvitia.zinnenleren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.ToIntFunction;

/** The exercise screens: item and answers from one index, cheer or retry, next item, rotation. */
@RunWith(RobolectricTestRunner.class)
public class OefeningenTest {
	/**
	 * Resource ids a right answer may play; the tests accept any one of them.
	 */
	private static final List<Integer> JUICHEN = Arrays.asList(R.raw.goed, R.raw.fantastisch, R.raw.gazodoor, R.raw.supergoed);
	private static final List<Integer> OPNIEUW = Arrays.asList(R.raw.nogkeer, R.raw.helaas);
	private static final int[] KNOPPEN = {R.id.button1, R.id.button2, R.id.button3, R.id.button4};

	/**
	 * The tests treat index i of these two arrays as one item: its picture resource name and its
	 * right sentence.
	 */
	private final String[] plaatjes = PlaatjesMatrix.vulAfbeeldingenMatrix(null);
	private final List<String> zinnen = Arrays.asList(PlaatjesMatrix.vulGoedeZinnenMatrix(null));
	/** The button with the right answer, found by the screen's check. */
	private View goed;

	private static String tekst(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int plaatje(View view) {
		return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
	}

	private int plaatjeId(Activity a, int index) {
		return a.getResources().getIdentifier(plaatjes[index], "drawable", a.getPackageName());
	}

	/** The three buttons hold the right text and the two wrong ones of the same index. */
	private void drieKnoppen(Activity a, int index, String[] goede, String[] fout1, String[] fout2) {
		// Only the first three buttons are read; the one whose text equals the right answer
		// becomes goed, and the other two texts must be exactly the two wrong ones for this index.
		Set<String> fout = new HashSet<>();
		for (int i = 0; i < 3; i++) {
			View knop = a.findViewById(KNOPPEN[i]);
			if (tekst(a, KNOPPEN[i]).equals(goede[index])) {
				goed = knop;
			} else {
				fout.add(tekst(a, KNOPPEN[i]));
			}
		}
		assertEquals(new HashSet<>(Arrays.asList(fout1[index], fout2[index])), fout);
	}

	/** Index of the picture shown in imageView1, after checking the sentences on the buttons. */
	private int zinBijPlaatje(Activity a, String[] fout1, String[] fout2) {
		int plaatje = plaatje(a.findViewById(R.id.imageView1));
		int index = 0;
		// Linear search for the index whose drawable is shown; a picture not in the array runs
		// index past the end and throws.
		while (plaatjeId(a, index) != plaatje) {
			index++;
		}
		drieKnoppen(a, index, zinnen.toArray(new String[0]), fout1, fout2);
		return index;
	}

	private String toestand(Activity a, int... ids) {
		// Joins each view's text, or its picture's resource id, with '|' so a whole screen
		// compares as one string.
		StringBuilder toestand = new StringBuilder();
		for (int id : ids) {
			View view = a.findViewById(id);
			toestand.append(view instanceof TextView ? tekst(a, id) : plaatje(view)).append('|');
		}
		return toestand.toString();
	}

	private void oefen(Class<? extends Activity> scherm, ToIntFunction<Activity> opgave, int... ids) {
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(scherm).setup();
		Activity a = controller.get();
		Geluiden geluiden = new Geluiden(a);
		int index = opgave.applyAsInt(a);
		String item = toestand(a, ids);

		// Any button other than goed answers wrong: button2 when goed is button1, else button1.
		View fout = a.findViewById(goed.getId() == R.id.button1 ? R.id.button2 : R.id.button1);
		fout.performClick();
		assertTrue(OPNIEUW.contains(geluiden.laatste().getSourceResId()));
		Geluiden.wacht(1500);
		assertEquals(item, toestand(a, ids));

		goed.performClick();
		assertTrue(JUICHEN.contains(geluiden.laatste().getSourceResId()));
		// The item must stay for 900 ms after a right tap and change by 1100 ms, when the lambda
		// runs again and finds a new index.
		Geluiden.wacht(900);
		assertEquals(item, toestand(a, ids));
		Geluiden.wacht(200);
		assertNotEquals(index, opgave.applyAsInt(a));
		String volgende = toestand(a, ids);

		// recreate rebuilds the activity as on rotation; the new instance must show the same next
		// item.
		controller.recreate();
		assertEquals(volgende, toestand(controller.get(), ids));
	}

	@Test
	public void zinBijPlaatje() {
		oefen(ZinBijPlaatje.class, a -> zinBijPlaatje(a, PlaatjesMatrix.vulFouteZinnen1Matrix(a),
				PlaatjesMatrix.vulFouteZinnen2Matrix(a)), R.id.imageView1, R.id.button1, R.id.button2, R.id.button3);
	}

	@Test
	public void foutjeInZin() {
		oefen(FoutjeInZin.class, a -> zinBijPlaatje(a, PlaatjesMatrix.vulFouteZinnen3Matrix(a),
				PlaatjesMatrix.vulFouteZinnen4Matrix(a)), R.id.imageView1, R.id.button1, R.id.button2, R.id.button3);
	}

	@Test
	public void woordInZin() {
		oefen(WoordInZin.class, a -> {
			// The sentence in R.id.Woord locates the index; indexOf gives -1 if it is not in
			// vulZinnenMatrix.
			int index = Arrays.asList(PlaatjesMatrix.vulZinnenMatrix(a)).indexOf(tekst(a, R.id.Woord));
			drieKnoppen(a, index, PlaatjesMatrix.vulGoedeWoordenMatrix(a), PlaatjesMatrix.vulFouteWoorden1Matrix(a),
					PlaatjesMatrix.vulFouteWoorden2Matrix(a));
			return index;
		}, R.id.Woord, R.id.button1, R.id.button2, R.id.button3);
	}

	@Test
	public void plaatjeBijZin() {
		oefen(PlaatjeBijZin.class, a -> {
			int index = zinnen.indexOf(tekst(a, R.id.woord));
			Set<Integer> getoond = new HashSet<>();
			for (int knop : KNOPPEN) {
				View view = a.findViewById(knop);
				getoond.add(plaatje(view));
				if (plaatje(view) == plaatjeId(a, index)) {
					goed = view;
				}
			}
			// Four different pictures, one of them the right one, whose button became goed.
			assertEquals(4, getoond.size());
			assertTrue(getoond.contains(plaatjeId(a, index)));
			return index;
		}, R.id.woord, R.id.button1, R.id.button2, R.id.button3, R.id.button4);
	}

	@Test
	public void zinnenLezenToontBijElkeTikEenAndereZinMetZijnPlaatje() {
		Activity a = Robolectric.buildActivity(ZinnenLezen.class).setup().get();
		String vorige = tekst(a, R.id.Zin);
		// Over 300 taps, each must show a sentence other than the one before, with the picture at
		// that sentence's index.
		for (int i = 0; i < 300; i++) {
			StartApp.klik(a, R.string.knop_volgende);
			String zin = tekst(a, R.id.Zin);
			assertNotEquals(vorige, zin);
			assertEquals(plaatjeId(a, zinnen.indexOf(zin)), plaatje(a.findViewById(R.id.imageView)));
			vorige = zin;
		}
	}
}
