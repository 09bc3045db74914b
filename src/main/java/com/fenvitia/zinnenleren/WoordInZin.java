package com.fenvitia.zinnenleren;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

/**
 * @file		WoordInZin
 * @brief		Toon een zin met een open plek en laat het goede woord kiezen
 */

public class WoordInZin extends Activity {

	float y;
	private AudioPlayer mPlayer;
	private Random mRandom = new Random();
	private CountDownTimer mTimer;
	private String[] zinnenMatrix;
	/**
	 * These three hold the 13-entry word arrays, parallel to zinnenMatrix by index.
	 */
	private String[] goedeWoordenMatrix;
	private String[] fouteWoorden1Matrix;
	private String[] fouteWoorden2Matrix;
	private int goedewoord;
	private int knopselectie;
	/**
	 * Starts outside 0..12, so the first pick in kieswoord never has to be drawn again.
	 */
	private int lastwoord = 2000;
	private boolean newwoord = true;
	private static final String NEWwoord_STORAGE_KEY = "newwoord";
	private static final String GOEDEwoord_STORAGE_KEY = "goedewoord";
	private static final String KNOPSELECTIE_STORAGE_KEY = "knopselectie";
		
	/** Vult de matrices en toont de eerste zin */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_woord_in_zin);
		
	    mPlayer = new AudioPlayer();
	    zinnenMatrix = PlaatjesMatrix.vulZinnenMatrix(this);
		goedeWoordenMatrix = PlaatjesMatrix.vulGoedeWoordenMatrix(this);
		fouteWoorden1Matrix = PlaatjesMatrix.vulFouteWoorden1Matrix(this);
		fouteWoorden2Matrix = PlaatjesMatrix.vulFouteWoorden2Matrix(this);
		
	    // newwoord is true on every new instance, so a word is always picked here. After a
	    // rotation, onRestoreInstanceState then replaces it with the saved word and button.
	    if (newwoord == true) {
	    	kieswoord(lastwoord);
	    	newwoord = false;
	    }
		showwoord();
	
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}
	
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		savedInstanceState.putBoolean(NEWwoord_STORAGE_KEY, newwoord);
		savedInstanceState.putInt(GOEDEwoord_STORAGE_KEY, goedewoord);
		savedInstanceState.putInt(KNOPSELECTIE_STORAGE_KEY, knopselectie);
		super.onSaveInstanceState(savedInstanceState);
	}
	
	@Override
	protected void onDestroy() {
		if (mTimer != null) {
			mTimer.cancel();
		}
		super.onDestroy();
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		newwoord = savedInstanceState.getBoolean(NEWwoord_STORAGE_KEY);
		goedewoord = savedInstanceState.getInt(GOEDEwoord_STORAGE_KEY);
		knopselectie = savedInstanceState.getInt(KNOPSELECTIE_STORAGE_KEY);
		// True only while a correct answer waits for its next sentence: then pick one other than
		// the answered one.
		if (newwoord == true) {
	    	kieswoord(goedewoord);
	    	newwoord = false;
	    }
		showwoord();
	}
	
	/**
	 * Picks a sentence index other than lastwoord and a button 0 to 2 for the correct word. The
	 * redraw loop can only end when there are at least two sentences.
	 */
	private void kieswoord(int lastwoord) {

	    goedewoord = randomWoord();
	    while (goedewoord == lastwoord) {
	    	goedewoord = randomWoord();
	    }
	    knopselectie = mRandom.nextInt(3);

	}
	
	private void showwoord() {
		
	    Button button1 = (Button) findViewById(R.id.button1);
	    Button button2 = (Button) findViewById(R.id.button2);
	    Button button3 = (Button) findViewById(R.id.button3);
	    
		// knopselectie is the button that holds the correct word, and the other two get the wrong
		// words in a fixed order. E.g. 2 puts the correct word on button3, fout 1 on button2 and
		// fout 2 on button1.
		switch(knopselectie) {
	    case 0:
	    	button1.setText(goedeWoordenMatrix[goedewoord]);
	    	button2.setText(fouteWoorden1Matrix[goedewoord]);
	    	button3.setText(fouteWoorden2Matrix[goedewoord]);
	        break;
	    case 1:
	    	button2.setText(goedeWoordenMatrix[goedewoord]);
	    	button1.setText(fouteWoorden1Matrix[goedewoord]);
	    	button3.setText(fouteWoorden2Matrix[goedewoord]);
	        break;
	    case 2:
	    	button3.setText(goedeWoordenMatrix[goedewoord]);
	    	button2.setText(fouteWoorden1Matrix[goedewoord]);
	    	button1.setText(fouteWoorden2Matrix[goedewoord]);
	        break;
	    }
		
		TextView zin = (TextView) findViewById(R.id.Woord);
		zin.setText(zinnenMatrix[goedewoord]);
		
	}
	
	// Generates new woord.
	private int randomWoord() {
		return mRandom.nextInt(zinnenMatrix.length);
	}
	
	// Speelt het goed-geluid en toont na een seconde een nieuwe zin
	public void goedewoordGekozen() {		

	    // A correct tap while the next sentence is coming starts no second timer.
	    if (newwoord == true) {
	    	return;
	    }
	    newwoord = true;
	    mPlayer.playSound(this, 91);
	    
	    // Serves only as a one-second delay before the next sentence. onFinish runs on the thread
	    // that started the timer, here the UI thread, so it may update the views.
	    mTimer = new CountDownTimer(1000, 1000) {     
	    	 
	         @Override
	         public void onTick(long millisUntilFinished) {}
	 
	         @Override
	         public void onFinish() {					
			    // Passing the answered index on keeps the next sentence from being the same one.
			    lastwoord = goedewoord;
			    kieswoord(lastwoord);
			    newwoord = false;
				showwoord();						
	         }
	    }.start();	    
	    
	}

	// Handler van KeuzeEen-knop
	public void KeuzeEen(View v) {
		
	    // Each handler counts as correct only when its own button index equals knopselectie.
	    if (knopselectie == 0) {
	    	goedewoordGekozen();
	    }
	    else {
	    	mPlayer.playSound(this, 92);
	    }
	}

	// Handler van KeuzeTwee-knop
	public void KeuzeTwee(View v) {
		
	    if (knopselectie == 1) {
	    	goedewoordGekozen();
	    }
	    else {
	    	mPlayer.playSound(this, 92);
	    }
	}

	// Handler van KeuzeDrie-knop
	public void KeuzeDrie(View v) {
		
	    if (knopselectie == 2) {
	    	goedewoordGekozen();
	    }
	    else {
	    	mPlayer.playSound(this, 92);
	    }
	}
}
