/*
 * Main menu screen: it loads the menu layout, and each public method taking a View either starts
 * one of the app's own activities with an explicit intent or opens an outside page through an app
 * chooser. The outside-link methods share one pattern: build an ACTION_VIEW intent, wrap it in a
 * chooser, start it only when some app can handle it, and show a toast if starting still fails.
 * The class keeps no state, so rotation and recreation need no saving.
 */
package com.fenvitia.zinnenleren;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

public class HoofdMenuEersteZinnenLeren  extends Activity{

	/**
	 * Not read by Uitleg: the explanation text goes to Uitleg under Uitleg.EXTRA_MESSAGE.
	 */
	public final static String EXTRA_MESSAGE = "umans.com";

 	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hoofd_menu_eerste_zinnen_leren_lezen);
	}


    /**
     * Only calls through, because this activity holds no timer or sound player that would need
     * stopping.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onConfigChange(Configuration config)
    {
    }
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;

	}

	public void Uitleg(View view){
		Intent intent = new Intent(this, Uitleg.class);
		// The text goes under the key that Uitleg declares, so the receiving side and this sender
		// must keep using that same constant.
		intent.putExtra(Uitleg.EXTRA_MESSAGE, getString(R.string.uitlegtekst));
		startActivity(intent);
 	}

	public void Reclame(View view){

		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			Uri myUri = Uri.parse("https://partner.bol.com/click/click?p=2&t=url&s=42585&f=TXL&url=https%3A%2F%2Fwww.bol.com%2Fnl%2Fp%2Flego-star-wars-501st-legion-clone-troopers-75280%2F9300000000485447%2F&name=LEGO%20Star%20Wars%20501st%20Legion%20Clone%20Troopers%20-%2075280");
			intent.setData(myUri);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The chooser makes the user pick the app that opens the link each time, titled
			// "Continue".
			Intent chooser = Intent.createChooser(intent, "Continue");

			// The check runs on the plain view intent, not on the chooser; when no app can open
			// the link, the tap does nothing and no toast appears, because the catch only runs if
			// startActivity itself throws.
			if (intent.resolveActivity(getPackageManager()) != null) {
				startActivity(chooser);
			}

		} catch (ActivityNotFoundException e) {

			Toast.makeText(this, "Oohpsie, try again", Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}

	}

	public void ZinBijPlaatje(View view){
		// No extras are sent, so the started activity begins from its own defaults and picks its
		// first item itself.
		Intent intent = new Intent(this, ZinBijPlaatje.class);
 		startActivity(intent);
 	}

	public void PlaatjeBijZin(View view){
		Intent intent = new Intent(this, PlaatjeBijZin.class);
 		startActivity(intent);
 	}

	public void ZinnenLezen(View view){

		Intent intent = new Intent(this, ZinnenLezen.class);
		startActivity(intent);
	}


 	public void VoorOuders(View view){

 		Intent intent = new Intent(this, VoorOuders.class);

 		startActivity(intent);
	}

 	public void FoutjeInZin(View view){

 		Intent intent = new Intent(this, FoutjeInZin.class);

 		startActivity(intent);
	}

 	public void WoordInZin(View view){

 		Intent intent = new Intent(this, WoordInZin.class);

 		startActivity(intent);
 	}

	public void taalGroep4(View view){

		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// The market scheme opens the store listing of the named package; without a store app
			// the check below fails and nothing happens.
			Uri myUri = Uri.parse("market://details?id=com.fenvitia.taallerengroep4");
			intent.setData(myUri);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Intent chooser = Intent.createChooser(intent, "Continue");

			if (intent.resolveActivity(getPackageManager()) != null) {
				startActivity(chooser);
			}

		} catch (ActivityNotFoundException e) {

			Toast.makeText(this, "Oohpsie, try again", Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}
	}

	public void engelsgroep5(View view){

		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			Uri myUri = Uri.parse("market://details?id=com.fenvitia.engelslerengroep5");
			intent.setData(myUri);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Intent chooser = Intent.createChooser(intent, "Continue");

			if (intent.resolveActivity(getPackageManager()) != null) {
				startActivity(chooser);
			}

		} catch (ActivityNotFoundException e) {

			Toast.makeText(this, "Oohpsie, try again", Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}
	}

	public void bolzinnen(View view){

		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// Same flow as Reclame, only with another link.
			Uri myUri = Uri.parse("https://partnerprogramma.bol.com/click/click?p=1&t=url&s=45736&f=TXL&url=https%3A%2F%2Fwww.bol.com%2Fnl%2Fp%2Fmaan-roos-vis-ik-lees-zinnen%2F1001004011232447&name=zinnenleren&subid=zinnen");
			intent.setData(myUri);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			Intent chooser = Intent.createChooser(intent, "Continue");

			if (intent.resolveActivity(getPackageManager()) != null) {
				startActivity(chooser);
			}

		} catch (ActivityNotFoundException e) {

			Toast.makeText(this, "Oohpsie, try again", Toast.LENGTH_LONG).show();
			e.printStackTrace();
		}

	}
}
