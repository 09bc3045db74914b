/*
 * Parent screen that offers six public methods taking a View, the form Android uses for click
 * handlers. One opens Uitleg and passes an explanation text as an Intent extra, and one opens
 * ZelfGeluid. The other four send an ACTION_VIEW Intent: three to app store pages through market:
 * addresses and one to an https web page. These four share one pattern: build the Intent, wrap it
 * in a chooser, check that some installed app can handle it, then start it.
 */
package com.fenvitia.zinnenleren;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import java.util.Locale;

/**
 * @file		VoorOuders
 * @brief		Scherm voor ouders: uitleg, eigen geluid en
 * 				links naar andere apps en het boek
 */

public class VoorOuders extends Activity {

	/**
	 * This value must stay equal to Uitleg.EXTRA_MESSAGE, because Uitleg reads the text under its
	 * own constant. If the two differ, Uitleg finds no text under the key.
	 */
	public final static String EXTRA_MESSAGE = "leerapp.example";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_voor_ouders);	
	    
	    boolean nederlands;
	    
	    String test = Locale.getDefault().getLanguage();
	    
	    if (test.equals("nl")){
	    	nederlands = true;
	    }
	    
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}
	
	public void Uitleg(View c){
		Intent intent = new Intent(this, Uitleg.class);
		// Uitleg shows this string resource through Html.fromHtml, so the resource may carry
		// simple HTML markup.
		String message = getString(R.string.uitlegtekst);
		intent.putExtra(EXTRA_MESSAGE, message);
			     
		startActivity(intent);
	}
	
	public void ZelfGeluid(View c){
		Intent intent = new Intent(this, ZelfGeluid.class);
	    startActivity(intent);
	}
	
	public void leerKlokKijken(View c){
	    //---open play store--- 
	    try {  	      
	        Intent intent = new Intent(Intent.ACTION_VIEW);
	        // The market: scheme points at the store page for the given package name. Only an
	        // installed app that handles this scheme can open it.
	        intent.setData(Uri.parse("market://details?id=" + "com.fenvitia.kloklerenkijken"));
	        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        // The chooser, titled "Continue", lets the user pick when several apps can handle the
	        // address.
	        Intent chooser = Intent.createChooser(intent,"Continue");
	        // resolveActivity returns null when no installed app handles the Intent. In that case
	        // the chooser is not started and the tap does nothing, so the toast below appears only
	        // if startActivity itself throws ActivityNotFoundException.
	        ComponentName cn = intent.resolveActivity(getPackageManager());
	        if (cn != null)
	        {
	            startActivity(chooser);
	        }
	    } catch (ActivityNotFoundException anfe) {
	        Toast.makeText(this,"Oohpsie, try again", Toast.LENGTH_LONG).show();
	        anfe.printStackTrace();
	    }
	    
	}
	
	public void leerMinSommen(View v) {
	    //---open play store--- 
	    try {  	      
	        Intent intent = new Intent(Intent.ACTION_VIEW);
	        // Same steps as leerKlokKijken; only the package name in the address differs.
	        intent.setData(Uri.parse("market://details?id=" + "com.fenvitia.minsommenleren"));
	        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        Intent chooser = Intent.createChooser(intent,"Continue");
	        ComponentName cn = intent.resolveActivity(getPackageManager());
	        if (cn != null)
	        {
	            startActivity(chooser);
	        }
	    } catch (ActivityNotFoundException anfe) {
	        Toast.makeText(this,"Oohpsie, try again", Toast.LENGTH_LONG).show();
	        anfe.printStackTrace();
	    }
	}
	
	public void taalGroep4(View v) {
	    //---open play store--- 
	    try {  	      
	        Intent intent = new Intent(Intent.ACTION_VIEW);
	        // Same steps again, with a third package name.
	        intent.setData(Uri.parse("market://details?id=" + "com.fenvitia.taallerengroep4"));
	        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        Intent chooser = Intent.createChooser(intent,"Continue");
	        ComponentName cn = intent.resolveActivity(getPackageManager());
	        if (cn != null)
	        {
	            startActivity(chooser);
	        }
	    } catch (ActivityNotFoundException anfe) {
	        Toast.makeText(this,"Oohpsie, try again", Toast.LENGTH_LONG).show();
	        anfe.printStackTrace();
	    }
	}
	
	public void bolzinnen(View c){
		
	    try {

	        // create the Intent
	        Intent intent = new Intent(Intent.ACTION_VIEW);
	        // Unlike the market: addresses above, an https address is normally handled by any
	        // installed web browser, so resolveActivity rarely returns null here.
	        intent.setData(Uri.parse("https://partnerprogramma.bol.com/click/click?p=1&t=url&s=PARTNER_ID&f=TXL&url=https%3A%2F%2Fwww.bol.com%2Fnl%2Fp%2Fmaan-roos-vis-ik-lees-zinnen%2F1001004011232447&name=zinnenleren&subid=zinnen"));

	        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

	        Intent chooser = Intent.createChooser(intent,"Continue");
	        ComponentName cn = intent.resolveActivity(getPackageManager());
	        if (cn != null)
	        {
	            startActivity(chooser);
	        }


	    } catch (ActivityNotFoundException anfe) {
	        Toast.makeText(this,"Oohpsie, try again", Toast.LENGTH_LONG).show();
	        anfe.printStackTrace();
	    }
		
	}
	
}
