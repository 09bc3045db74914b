package com.fenvitia.zinnenleren;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

/**
 * Shows a picture with its correct sentence. Next shows another random one.
 */
public class ZinnenLezen extends Activity {
	
	private String[] afbeeldingenMatrix;
	private String[] goedeZinnenMatrix;

	private MediaPlayer mPlayer = null;
	private Random mRandom = new Random();
	/**
	 * 2000 lies outside the index range of arrays up to 2000 entries, so the first pick is
	 * unrestricted.
	 */
	private int lastZin = 2000;
	private boolean newZin = true;
	private int goedeZin = 0;

	private static final String GOEDEZIN_STORAGE_KEY     = "goedeZin";
	private static final String NEWZIN_STORAGE_KEY   = "newZin";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zinnen_lezen);

		afbeeldingenMatrix = PlaatjesMatrix.vulAfbeeldingenMatrix(this);
		goedeZinnenMatrix = PlaatjesMatrix.vulGoedeZinnenMatrix(this);

		if(newZin == true)
		{
			kiesZin(lastZin);
			newZin= false;
		}
		showZin();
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
			outState.putBoolean(NEWZIN_STORAGE_KEY  , newZin);
			outState.putInt(GOEDEZIN_STORAGE_KEY    , goedeZin);
			super.onSaveInstanceState(outState);
		}

		
		@Override
		protected void onRestoreInstanceState(Bundle savedInstanceState)
		{
			super.onRestoreInstanceState(savedInstanceState);
			
			newZin        =      savedInstanceState.getBoolean(NEWZIN_STORAGE_KEY)       ;
			// Runs after onCreate, replacing the sentence picked there with the saved one.
			goedeZin      =      savedInstanceState.getInt(GOEDEZIN_STORAGE_KEY   )       ; 
			
			if(newZin  == true)
			{
				kiesZin(lastZin);
				newZin = false;
			}
			showZin();
		}
	        
   
	
	/**
	 * Repeats until the pick differs from lastZin, so with one sentence and lastZin equal to 0 it
	 * never ends.
	 */
	private void kiesZin(int lastZin)                     	// Read previous word in order to choose next
	    {
	        goedeZin = randomZin();
	        while(goedeZin == lastZin)                                 // Ensure word is new
	        	goedeZin = randomZin();                              // Generate new random number  
	      }
    

 	private void showZin()                    	// Ensure image appears and then the word 
	    {
	    	// Set correct Image
		    ImageView view  = (ImageView)findViewById(R.id.imageView);
		    view.setImageResource(getBaseContext().getResources().getIdentifier(afbeeldingenMatrix[goedeZin], "drawable", getPackageName()) );
			TextView Zin = (TextView) findViewById(R.id.Zin);
            Zin.setText(goedeZinnenMatrix[goedeZin]);
	}        
    	

  
    
    private int randomZin()
	    {
	        // Generate a random image index
	        return mRandom.nextInt(afbeeldingenMatrix.length);
	    }
 
    
    
 	/**
 	 * Picks and shows a random sentence other than the one shown now.
 	 */
 	private void volgende()
		{
		lastZin = goedeZin;
		kiesZin(lastZin);
		newZin= false;
		showZin();
		}

	
	public void Next(View v)
		{
    	volgende();
		}
}
