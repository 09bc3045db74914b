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
 * Shows a picture with three sentences, one correct, with the correct one on a random button.
 */
public class ZinBijPlaatje extends Activity {
	
	private AudioPlayer mPlayer;
	float y;
	private int goedewoord;	// Stores correct word 
	private int knopselectie;	// Button with the correct sentence
	private String[] afbeeldingenMatrix;
	private String[] goedeZinnenMatrix;
	private String[] fouteZinnen1Matrix;
	private String[] fouteZinnen2Matrix;

	private Random mRandom = new Random();
	private CountDownTimer mTimer;
	/**
	 * 2000 lies outside the index range of arrays up to 2000 entries, so the first pick is
	 * unrestricted.
	 */
	private int lastwoord = 2000;
	private boolean newwoord = true;
	private static final String GOEDEwoord_STORAGE_KEY = "goedewoord";
	private static final String KNOPSELECTIE_STORAGE_KEY = "knopselectie";
	private static final String NEWwoord_STORAGE_KEY   = "newwoord";


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zin_bij_plaatje);

		mPlayer = new AudioPlayer();
		afbeeldingenMatrix = PlaatjesMatrix.vulAfbeeldingenMatrix(this);
		goedeZinnenMatrix = PlaatjesMatrix.vulGoedeZinnenMatrix(this);
		fouteZinnen1Matrix = PlaatjesMatrix.vulFouteZinnen1Matrix(this);
		fouteZinnen2Matrix = PlaatjesMatrix.vulFouteZinnen2Matrix(this);

		// newwoord is always true here, so a word is picked. onRestoreInstanceState runs after
		// onCreate and then shows the saved word instead.
		if(newwoord == true)
		{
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

	// Keep all relevant variables save
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		outState.putBoolean(NEWwoord_STORAGE_KEY  , newwoord);
		outState.putInt(GOEDEwoord_STORAGE_KEY    , goedewoord);
		outState.putInt(KNOPSELECTIE_STORAGE_KEY  , knopselectie);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy()
	{
		if (mTimer != null)
			mTimer.cancel();
		super.onDestroy();
	}

	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		
		newwoord        =      savedInstanceState.getBoolean(NEWwoord_STORAGE_KEY)       ;
		goedewoord      =      savedInstanceState.getInt(GOEDEwoord_STORAGE_KEY   )       ; 
		knopselectie    =      savedInstanceState.getInt(KNOPSELECTIE_STORAGE_KEY)       ;
		
		// The saved newwoord is true only while a correct answer waits for its next word. Then a
		// word other than the answered one is picked, else the saved word and button order are
		// shown again.
		if(newwoord == true)
		{
			kieswoord(goedewoord);
			newwoord = false;
		}
		showwoord();
	}		
		
 /**
  * Repeats until the pick differs from lastwoord. Once lastwoord is a real index, this needs at
  * least two images to end.
  */
 private void kieswoord(int lastwoord)                        // Read previous word to ensure a new word is chosen
	    {
	        goedewoord = randomWoord();
	        while(goedewoord == lastwoord)                                 // Ensure word is new
	            goedewoord = randomWoord();                              // Generate new random number
	        
	        // 0 to 2: the button that gets the correct sentence.
	        knopselectie = mRandom.nextInt(3);	
	      }
    
 
 	private void showwoord()
	    {
		Button one   = (Button)findViewById(R.id.button1);
        Button two   = (Button)findViewById(R.id.button2);
        Button three = (Button)findViewById(R.id.button3);
 
   // Put the correct sentence on the selected button
	        
	    	switch(knopselectie)
	    	{
	    		// The two wrong sentences always fill the other two buttons.
	    		case 0: one.setText(goedeZinnenMatrix[goedewoord]);
	    				two.setText(fouteZinnen1Matrix[goedewoord]);
	    				three.setText(fouteZinnen2Matrix[goedewoord]);
	    				break;
	    		case 1: two.setText(goedeZinnenMatrix[goedewoord]);
	    				one.setText(fouteZinnen1Matrix[goedewoord]);
	    				three.setText(fouteZinnen2Matrix[goedewoord]);
	    				break;
	    		case 2: three.setText(goedeZinnenMatrix[goedewoord]);
	    				two.setText(fouteZinnen1Matrix[goedewoord]);
	    				one.setText(fouteZinnen2Matrix[goedewoord]);
	    				break;
	    	}
	    	
	    // Show correct image
	        ImageView view  = (ImageView)findViewById(R.id.imageView1);	                               	        
		    // afbeeldingenMatrix holds drawable names, which are looked up by name at runtime.
		    view.setImageResource(getBaseContext().getResources().getIdentifier(afbeeldingenMatrix[goedewoord], "drawable", getPackageName()) );
	}        
    	

  
    
    private int randomWoord()
	    {
	        // Generate a random image index
	        return mRandom.nextInt(afbeeldingenMatrix.length);
	    }
 
    
    
	/**
	 * Plays sound 91, then after one second picks a new word that differs from the current one.
	 */
	public void goedewoordGekozen()
	{
	// A correct tap while the next word is coming starts no second timer.
	if(newwoord == true)
		return;
	newwoord = true;
	mPlayer.playSound(this, 91);
	// Start timer: After a correct answer, a new word needs to follow!!!
	mTimer = new CountDownTimer(1000, 1000) 
    	{

         @Override
         public void onTick(long millisUntilFinished) 
         {
         }

         @Override
         public void onFinish() 
         	{
        	 lastwoord = goedewoord;
        	 kieswoord(lastwoord);
     		 newwoord = false;      		 
        	 showwoord();
        	 }
    	}.start();
	}
    
    
	public void KeuzeEen(View v)
		{
    	// Each button checks its own index, 0 to 2, against knopselectie.
    	if(knopselectie == 0)
    		goedewoordGekozen();
    	else
    		mPlayer.playSound(this, 92)	;  
		}
    
	public void KeuzeTwee(View v)
		{
    	if(knopselectie == 1)
    		goedewoordGekozen();
    	else
    		mPlayer.playSound(this, 92)	;  
		}
	
	public void KeuzeDrie(View v)
		{
    	if(knopselectie == 2)
    		goedewoordGekozen();
    	else
    		mPlayer.playSound(this, 92)	;  
		}
}
