/*
 * Drives the launcher activity through StartApp.launch and taps buttons by their label text with
 * StartApp.klik. The open helper taps a label, checks which activity class the tap asked for and
 * builds that activity from the captured intent, so each screen is reached as a user would reach
 * it. Screens are then walked recursively for empty texts and missing pictures. The link test runs
 * the same table twice: first with no app able to view the links, then after registering one that
 * handles market and https.
 */
package com.fenvitia.zinnenleren;

import static com.fenvitia.zinnenleren.StartApp.klik;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

/** The launcher activity, the screens its buttons open, the links and the explanation. */
@RunWith(RobolectricTestRunner.class)
public class HoofdMenuTest {

	/**
	 * getNextStartedActivity removes the intent it returns; a tap that started nothing leaves
	 * intent null and the test fails on getComponent.
	 */
	private static Activity open(Activity from, int label, Class<? extends Activity> scherm) {
		klik(from, label);
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(scherm.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(scherm, intent).setup().get();
	}

	/** Every text on the screen has words and every picture is there. */
	private static void assertGevuld(View view) {
		if (view instanceof TextView) {
			// trim makes a text of only spaces count as empty; the view's toString names the
			// failing view.
			assertFalse(view.toString(), ((TextView) view).getText().toString().trim().isEmpty());
		}
		if (view instanceof ImageView) {
			assertNotNull(view.toString(), ((ImageView) view).getDrawable());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				assertGevuld(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	@Test
	public void elkeKnopVanHetHoofdMenuOpentZijnScherm() throws Exception {
		Activity menu = StartApp.launch();
		assertTrue(menu instanceof HoofdMenuEersteZinnenLeren);
		// knoppen and schermen are parallel arrays: label i must open screen i, so both keep the
		// same order and length.
		int[] knoppen = {R.string.knop_zin_bij_plaatje, R.string.knop_plaatje_bij_zin, R.string.knop_foutje_in_zin,
				R.string.knop_woord_in_zin, R.string.knop_zinnen_lezen, R.string.knop_voor_ouders};
		Class<?>[] schermen = {ZinBijPlaatje.class, PlaatjeBijZin.class, FoutjeInZin.class,
				WoordInZin.class, ZinnenLezen.class, VoorOuders.class};
		for (int i = 0; i < knoppen.length; i++) {
			Activity scherm = open(menu, knoppen[i], schermen[i].asSubclass(Activity.class));
			assertGevuld(scherm.findViewById(android.R.id.content));
		}
	}

	private static void assertToontUitleg(Activity from) {
		Activity uitleg = open(from, R.string.knop_uitleg, Uitleg.class);
		// The expected text is the resource run through Html.fromHtml, so the screen must show it
		// with its markup rendered, not as raw tags.
		String tekst = Html.fromHtml(uitleg.getString(R.string.uitlegtekst)).toString();
		assertEquals(tekst, ((TextView) uitleg.findViewById(R.id.uitlegText)).getText().toString());
	}

	@Test
	public void uitlegVanuitHetHoofdMenu() throws Exception {
		assertToontUitleg(StartApp.launch());
	}

	@Test
	public void uitlegVanuitVoorOuders() {
		assertToontUitleg(Robolectric.buildActivity(VoorOuders.class).setup().get());
	}

	@Test
	public void linksOpenenAlleenEenKiezerAlsEenAppZeKanOpenen() throws Exception {
		Activity menu = StartApp.launch();
		Activity ouders = Robolectric.buildActivity(VoorOuders.class).setup().get();
		Object[][] links = {
				{menu, R.string.knop_taal_groep4, "market://details?id=com.fenvitia.taallerengroep4"},
				{menu, R.string.knop_engels_groep5, "market://details?id=com.fenvitia.engelslerengroep5"},
				{menu, R.string.knop_boek, "https://partnerprogramma.bol.com/click/click?p=1&t=url&s=45736&"},
				{menu, R.string.knop_reclame, "https://partner.bol.com/click/click?p=2&t=url&s=42585&"},
				{ouders, R.string.knop_klok_kijken, "market://details?id=com.fenvitia.kloklerenkijken"},
				{ouders, R.string.knop_min_sommen, "market://details?id=com.fenvitia.minsommenleren"},
				{ouders, R.string.knop_taal_groep4, "market://details?id=com.fenvitia.taallerengroep4"},
				{ouders, R.string.knop_boek, "https://partnerprogramma.bol.com/click/click?p=1&t=url&s=PARTNER_ID&"}};
		// The package manager knows no viewer yet, so each tap must start no activity at all.
		for (Object[] link : links) {
			klik((Activity) link[0], (Integer) link[1]);
			assertNull(shadowOf((Activity) link[0]).getNextStartedActivity());
		}

		ShadowPackageManager pm = shadowOf(menu.getPackageManager());
		// A made-up component whose filter takes VIEW with the DEFAULT category for the market and
		// https schemes, enough for every link to resolve.
		ComponentName winkel = new ComponentName("org.example.winkel", "org.example.winkel.Open");
		pm.addActivityIfNotPresent(winkel);
		IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		filter.addDataScheme("market");
		filter.addDataScheme("https");
		pm.addIntentFilterForActivity(winkel, filter);
		for (Object[] link : links) {
			klik((Activity) link[0], (Integer) link[1]);
			// Each tap must now go through a chooser whose EXTRA_INTENT carries the VIEW intent
			// for the link.
			Intent kiezer = shadowOf((Activity) link[0]).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, kiezer.getAction());
			Intent doel = kiezer.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_VIEW, doel.getAction());
			// startsWith lets the app add text after each listed prefix.
			assertTrue(doel.getDataString(), doel.getDataString().startsWith((String) link[2]));
		}
	}
}
