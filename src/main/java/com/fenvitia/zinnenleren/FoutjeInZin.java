package com.fenvitia.zinnenleren;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.util.Random;

/**
 * Shows a picture and three sentence buttons, all taken from the same index goedewoord. The
 * sentence arrays must be at least as long as afbeeldingenMatrix.
 */
public class FoutjeInZin extends Activity {

	float y;
	private String[] afbeeldingenMatrix;
	private String[] goedeZinnenMatrix;
	private String[] fouteZinnen1Matrix;
	private String[] fouteZinnen2Matrix;

	private AudioPlayer mPlayer;
	private int goedewoord;
	private int knopselectie;
	private Random mRandom = new Random();
	private CountDownTimer mTimer;
	/**
	 * 2000 never matches a picked index unless there are more than 2000 pictures, so the first
	 * pick is unrestricted.
	 */
	private int lastwoord = 2000;
	/**
	 * True means a new word must be picked, from a correct tap until the timer picks it. It is set
	 * back to false right after picking, so otherwise the saved state keeps the current word.
	 */
	private boolean newwoord = true;
	private final static String NEWwoord_STORAGE_KEY = "newwoord";
	private final static String KNOPSELECTIE_STORAGE_KEY = "knopselectie";
	private final static String GOEDEwoord_STORAGE_KEY = "goedewoord";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zin_bij_plaatje);

		// Soundplayer aanmaken
		mPlayer = new AudioPlayer();

		// De goede zin plus de foute alternatieven, uit een matrix halen
		afbeeldingenMatrix   	= PlaatjesMatrix.vulAfbeeldingenMatrix(this);
		goedeZinnenMatrix 		= PlaatjesMatrix.vulGoedeZinnenMatrix(this);
		fouteZinnen1Matrix 		= PlaatjesMatrix.vulFouteZinnen3Matrix(this);
		fouteZinnen2Matrix 		= PlaatjesMatrix.vulFouteZinnen4Matrix(this);

		// Pas als er een nieuw woord is gekozen, wordt er een goede letter en het
		// goede knopje bepaald. Anders post rotatie wordt er verkeerde letter getoond

		if (newwoord)
		{
			// A fresh instance always starts with newwoord true, so a word is picked here even
			// after rotation. onRestoreInstanceState then overwrites it with the saved indices.
			kieswoord(lastwoord);
			newwoord = false;
		}
		showwoord();

	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;

	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		outState.putBoolean(NEWwoord_STORAGE_KEY, newwoord);
 		outState.putInt(GOEDEwoord_STORAGE_KEY, goedewoord);
 		outState.putInt(KNOPSELECTIE_STORAGE_KEY, knopselectie);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		if (mTimer != null)
			mTimer.cancel();
		super.onDestroy();
	}

	@Override
	protected void onRestoreInstanceState(final Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

		newwoord		= savedInstanceState.getBoolean(NEWwoord_STORAGE_KEY);
 		goedewoord		= savedInstanceState.getInt(GOEDEwoord_STORAGE_KEY);
 		knopselectie	= savedInstanceState.getInt(KNOPSELECTIE_STORAGE_KEY);

 		// newwoord is true in a saved state only while a correct answer waits for its next word.
 		// Then a word other than the answered one is picked, else the saved word is shown.
 		if (newwoord)
		{
 			kieswoord(goedewoord);
			newwoord = false;
		}
 		showwoord();
	}

/**
 * The loop only ends once an index other than lastwoord comes up, so at least two pictures are
 * needed.
 */
private void kieswoord(int lastwoord){
	//hier gaan we het goede woord ophalen
	goedewoord = randomWoord();

	//please make sure we do not use the same word again
	while (goedewoord == lastwoord)
	{
		goedewoord = randomWoord();
	}
	//What button will have the correct word 0..2
	knopselectie = mRandom.nextInt(3);
}

private void showwoord(){
//Hier gaan we de daadwerkelijke tekst aan de knoppen toevoegen
Button keuzeEen = (Button) findViewById(R.id.button1);
Button keuzeTwee = (Button) findViewById(R.id.button2);
Button keuzeDrie = (Button) findViewById(R.id.button3);

// Each case puts the correct sentence on button knopselectie and the two wrong ones on the other
// buttons.
switch (knopselectie){
  	case 0:
  		keuzeEen.setText(goedeZinnenMatrix[goedewoord]);	//keuzeEen is the correct sentence
  		keuzeTwee.setText(fouteZinnen1Matrix[goedewoord]);	//keuzeTwee is Wrong sentence #1
  		keuzeDrie.setText(fouteZinnen2Matrix[goedewoord]);	//keuzeDrie is Wrong sentence #2
  		break;
  	case 1:
  		keuzeTwee.setText(goedeZinnenMatrix[goedewoord]);
  		keuzeEen.setText(fouteZinnen1Matrix[goedewoord]);
  		keuzeDrie.setText(fouteZinnen2Matrix[goedewoord]);
  		break;
  	case 2:
  		keuzeDrie.setText(goedeZinnenMatrix[goedewoord]);
  		keuzeTwee.setText(fouteZinnen1Matrix[goedewoord]);
  		keuzeEen.setText(fouteZinnen2Matrix[goedewoord]);
  		break;
}

ImageView imageView = (ImageView) findViewById(R.id.imageView1);
// Looks up the drawable by the name stored at this index. If no drawable has that name, the id is
// 0.
imageView.setImageResource(this.getBaseContext().getResources().getIdentifier(afbeeldingenMatrix[goedewoord], "drawable", getPackageName()));

}


	private int randomWoord()
	{
		return mRandom.nextInt(afbeeldingenMatrix.length);
	}


	//Als het juiste woord is gekozen hebben we CountDownTimer nodig om na een seconde een nieuw woord te tonen
	public void goedewoordGekozen() {

		// A correct tap while the next word is coming starts no second timer.
		if (newwoord)
			return;
		newwoord = true;
		mPlayer.playSound(this, 91); //91=GeluidGoed

		// One tick of 1000 ms, so onFinish runs one second after the correct tap.
		mTimer = new CountDownTimer(1000, 1000) {
		     public void onTick(long millisUntilFinished) {
		     }
		     public void onFinish() {
	 			// Remembering the answered word makes the next pick differ from it.
	 			lastwoord = goedewoord;
		     	kieswoord(lastwoord);
		     	newwoord = false;
		    	showwoord();
		     }
		}.start();

	}


	//Voor alledrie de knoppen
	public void KeuzeEen(View view) {
		// knopselectie 0, 1 and 2 map to button1, button2 and button3.
		if (knopselectie == 0)
			goedewoordGekozen();
		else
		{
			mPlayer.playSound(this, 92); //92=GeluidFout
		}
	}

	public void KeuzeTwee(View view) {
		if (knopselectie == 1)
			goedewoordGekozen();
		else
		{
			mPlayer.playSound(this, 92);
		}
	}

	public void KeuzeDrie(View view) {
		if (knopselectie == 2)
			goedewoordGekozen();
		else
		{
			mPlayer.playSound(this, 92);
		}
	}

}
