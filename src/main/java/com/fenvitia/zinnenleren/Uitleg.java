package com.fenvitia.zinnenleren;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.widget.TextView;

/**
 * @file		Uitleg.java
 * @brief		Toon de uitlegtekst
 */

public class Uitleg extends Activity {
	
	/**
	 * Same value as VoorOuders.EXTRA_MESSAGE, which sends the text, so the two keys must stay
	 * equal.
	 */
	public final static String EXTRA_MESSAGE = "leerapp.example";

	/**
	 * The one-argument Html.fromHtml below is deprecated on newer API levels. This annotation only
	 * silences that warning.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {	
	    
       super.onCreate(savedInstanceState);
       
       Intent intent = getIntent();
       
       String message = intent.getStringExtra(EXTRA_MESSAGE);
       
	   setContentView(R.layout.activity_uitleg);
	   
       TextView t = (TextView) this.findViewById(R.id.uitlegText);
       
       t.setText(Html.fromHtml(message));

        
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}
}
