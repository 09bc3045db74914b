package com.fenvitia.zinnenleren;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Random;

/**
 * Shows one sentence and four picture buttons. Only the picture on button knopselectie has the
 * same index as the sentence.
 */
public class PlaatjeBijZin extends Activity {

	private String[] afbeeldingenMatrix;
	private String[] goedeZinnenMatrix;
	private AudioPlayer mPlayer;
    private int goedeletter;
	private int knopselectie;
	private Random mRandom = new Random();
	private CountDownTimer mTimer;
	private boolean newLetter = true;   //does the app have to pick a new letter?
	/**
	 * Starts at 2000 so no index is excluded on the first pick, unless there are more than 2000
	 * pictures.
	 */
	private int lastLetter = 2000;    //The last letter used
	private int letter1;    //The four words to choose from
	private int letter2;    //The four words to choose from
	private int letter3;    //The four words to choose from
	private int letter4;    //The four words to choose from
	private final static String NEWLETTER_STORAGE_KEY = "newletter";
	private final static String KNOPSELECTIE_STORAGE_KEY = "knopselectie";
	private final static String LETTER1_STORAGE_KEY = "letter1";
	private final static String LETTER2_STORAGE_KEY = "letter2";
	private final static String LETTER3_STORAGE_KEY = "letter3";
	private final static String LETTER4_STORAGE_KEY = "letter4";
	private final static String GOEDELETTER_STORAGE_KEY = "goedeLetter";
	private final static String PNG_FILE_SUFFIX = ".png";

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_plaatje_bij_zin);

		mPlayer = new AudioPlayer();

		// De goede letter en de foute alternatieven, uit een matrix halen
		afbeeldingenMatrix    = PlaatjesMatrix.vulAfbeeldingenMatrix(this);
		goedeZinnenMatrix = PlaatjesMatrix.vulGoedeZinnenMatrix(this);

		// Pas als er een nieuwe letter is gekozen, wordt er een goede letter en het
		// goede knopje bepaald. Anders poost rotatie wordt er verkeerde letter getoond

		if (newLetter)
		{
			// Runs on every fresh instance. After rotation, onRestoreInstanceState replaces this
			// pick with the saved letters.
			kiesletter(lastLetter);
			newLetter = false;
		}
		showLetters();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		outState.putBoolean(NEWLETTER_STORAGE_KEY, newLetter);
		outState.putInt(LETTER1_STORAGE_KEY, letter1);
		outState.putInt(LETTER2_STORAGE_KEY, letter2);
		outState.putInt(LETTER3_STORAGE_KEY, letter3);
		outState.putInt(LETTER4_STORAGE_KEY, letter4);
		outState.putInt(GOEDELETTER_STORAGE_KEY, goedeletter);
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

		newLetter = savedInstanceState.getBoolean(NEWLETTER_STORAGE_KEY);
		letter1 = savedInstanceState.getInt(LETTER1_STORAGE_KEY);
		letter2 = savedInstanceState.getInt(LETTER2_STORAGE_KEY);
		letter3 = savedInstanceState.getInt(LETTER3_STORAGE_KEY);
		letter4 = savedInstanceState.getInt(LETTER4_STORAGE_KEY);
		goedeletter = savedInstanceState.getInt(GOEDELETTER_STORAGE_KEY);
		knopselectie = savedInstanceState.getInt(KNOPSELECTIE_STORAGE_KEY);

		// newLetter is true in a saved state only while a correct answer waits for its next
		// sentence. Then pictures without the answered one are picked, else the restored four
		// pictures stay as they were.
		if (newLetter)
		{
			kiesletter(goedeletter);
			newLetter = false;
		}
		showLetters();
	}

	/**
	 * Needs four distinct indices, none equal to lastLetter, so at least five pictures after the
	 * first round; with fewer the loop never ends. All four are redrawn together. With 10 pictures
	 * a draw succeeds with chance 9/10·8/10·7/10·6/10 ≈ 0.30, about 3.3 draws on average.
	 */
	private void kiesletter(int lastLetter){
		//hier gaan we de vier letters ophalen en geven we aan welke keuzeknop de goede heeft.
		letter1 = randomWoord();    //fill with data
		letter2 = randomWoord();    //fill with data
		letter3 = randomWoord();    //fill with data
		letter4 = randomWoord();    //fill with data
		goedeletter = 0;


		while ((letter1==letter2)||(letter2==letter3)||(letter3==letter1)||(letter4==letter1)||(letter4==letter2)||(letter4==letter3)||(letter1 == lastLetter)||(letter2 == lastLetter)||(letter3 == lastLetter)||(letter4 == lastLetter))
		{     //no duplicates
			letter1 = randomWoord();    //fill with data
			letter2 = randomWoord();    //fill with data
			letter3 = randomWoord();    //fill with data
			letter4 = randomWoord();    //fill with data
		}

		// 0..3 maps to button1..button4, and goedeletter copies that button's index.
		knopselectie = mRandom.nextInt(4);

		switch (knopselectie){
			case 0:  goedeletter = letter1;
				break;
			case 1:  goedeletter = letter2;
				break;
			case 2:  goedeletter = letter3;
				break;
			case 3:  goedeletter = letter4;
				break;
		}

	}

	private void showLetters(){
		//Hier gaan we de daadwerkelijke plaatjes aan de keuzenknoppen toevoegen

		//This is for the sentence in the middle
		TextView letterInMiddle = (TextView) findViewById(R.id.woord);
		// The sentence uses goedeletter, which equals the index on button knopselectie.
		letterInMiddle.setText(goedeZinnenMatrix[goedeletter]);

		ImageButton keuzeEen 	= (ImageButton) findViewById(R.id.button1);
 		ImageButton keuzeTwee 	= (ImageButton) findViewById(R.id.button2);
		ImageButton keuzeDrie 	= (ImageButton) findViewById(R.id.button3);
		ImageButton keuzeVier 	= (ImageButton) findViewById(R.id.button4);

		// Each button image is looked up by name; a name without a matching drawable gives id 0.
		keuzeEen.setImageResource(this.getBaseContext().getResources().getIdentifier(afbeeldingenMatrix[letter1], "drawable", getPackageName()));
		keuzeTwee.setImageResource(this.getBaseContext().getResources().getIdentifier(afbeeldingenMatrix[letter2], "drawable", getPackageName()));
		keuzeDrie.setImageResource(this.getBaseContext().getResources().getIdentifier(afbeeldingenMatrix[letter3], "drawable", getPackageName()));
		keuzeVier.setImageResource(this.getBaseContext().getResources().getIdentifier(afbeeldingenMatrix[letter4], "drawable", getPackageName()));

	}


	private int randomWoord()
	{
		return mRandom.nextInt(afbeeldingenMatrix.length);
	}


	//Als de juiste letter is gekozen hebben we CountDownTimer nodig om na een seconde een nieuwe letter te tonen
	public void goedeLetterGekozen() {

		// A correct tap while the next sentence is coming starts no second timer.
		if (newLetter)
			return;
		newLetter = true;
		mPlayer.playSound(this, 91); //91=GeluidGoed

		mTimer = new CountDownTimer(1000, 1000) {
			public void onTick(long millisUntilFinished) {
			}
			public void onFinish() {
				// The answered index is excluded from all four buttons in the next round, not only
				// from the correct one.
				lastLetter = goedeletter;
				kiesletter(lastLetter);
				newLetter = false;
				showLetters();
			}
		}.start();

	}


	//Voor alle vier de knoppen
	public void KeuzeEen(View view) {
		// knopselectie 0..3 maps to button1..button4.
		if (knopselectie == 0)
			goedeLetterGekozen();
		else
		{
			mPlayer.playSound(this, 92); //92=GeluidFout
		}
	}

	public void KeuzeTwee(View view) {
		if (knopselectie == 1)
			goedeLetterGekozen();
		else
		{
			mPlayer.playSound(this, 92);
		}
	}

	public void KeuzeDrie(View view) {
		if (knopselectie == 2)
			goedeLetterGekozen();
		else
		{
			mPlayer.playSound(this, 92);
		}
	}
	public void KeuzeVier(View view) {
		if (knopselectie == 3)
			goedeLetterGekozen();
		else
		{
			mPlayer.playSound(this, 92);
		}
	}


}
