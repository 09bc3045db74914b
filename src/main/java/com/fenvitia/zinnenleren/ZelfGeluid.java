/*
 * Lets the user record a microphone clip of at most two seconds, play it back, and store it in the
 * app's files directory as the replacement for one of six feedback sounds, or write the bundled
 * original back. The layout is set only once the needed permissions are held. Radio buttons set
 * keuze. Opnemen records into a temporary file, and Beluisteren and Vervangen act on that file.
 * The flags mStartRecording, mRecordingDone and isPlaying are shared by the button handlers and
 * the media callbacks, and they decide which button presses are ignored.
 */
package com.fenvitia.zinnenleren;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZelfGeluid extends Activity {
	/**
	 * Intent extra key whose value onCreate reads into message.
	 */
	public final static String EXTRA_MESSAGE = "zinnenleren.example";
	
	String message;
	private File mFile = null;                                                			// Temporary recording file, renamed to the chosen sound file
	/**
	 * Sound code from the checked radio button, 92 to 97. It stays 0 until a radio button is
	 * clicked. With 0, copyFile raises it to 30, finds no case and returns.
	 */
	private int keuze = 0;
	
	private boolean   isPlaying = false;                                                // Playing
    private MediaPlayer mPlayer = null;                                                 // MediaPlayer
    
    private MediaRecorder mRecorder = null;	                                            // MediaRecorder
    private boolean mStartRecording = false;                                            // Start recording
    private boolean mRecordingDone = false;                                             // Recording done
    private String newText = null;  
     
    
    /**
     * Fires when the two-second limit set in startRecording is reached. It resets the button the
     * same way a second Opnemen press does, so the label and flags match a manual stop.
     */
    private MediaRecorder.OnInfoListener infoListener = new MediaRecorder.OnInfoListener() 
    	{
       		@Override
       		public void onInfo(MediaRecorder mr, int what, int extra)
       		{

       			// React when the maximum recording duration has been reached
       			if(what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) 
       			{
       				// The record button's label still reads Stop at this point and must be
       				// switched back.
       				Button btn  = (Button)findViewById(R.id.button1);
       				// Time to stop recording, after maximum duration has been reached
           				if(mStartRecording == true)
           				{
           					newText = getString(R.string.Opnemen);                          // Show opnemen
           					btn.setText(newText);  
           					mStartRecording = false;
           					mRecordingDone  = true;
           					stopRecording();
           				}
       			}
       		}
    	};
    	

	/**
	 * The layout is set only on the paths where permissions are already held. Otherwise
	 * onRequestPermissionsResult sets it after the user grants them.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
			Intent intent = getIntent();
			message = intent.getStringExtra(EXTRA_MESSAGE);
			
			int permission = 0;
			
			List<String> listPermissionsNeeded = new ArrayList<String>();
			List<String> permlijst = new ArrayList<String>();
			
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)   
				setContentView(R.layout.activity_zelf_geluid);   // For API level < 23
			else                                        // Only for API level >= 23   
			{
				// addPermission puts each missing permission into listPermissionsNeeded. Its
				// return value only decides whether the name also goes into permlijst.
				if (!addPermission(listPermissionsNeeded, Manifest.permission.RECORD_AUDIO           ))
					permlijst.add("RECORD_AUDIO");
			    
				if (!addPermission(listPermissionsNeeded, Manifest.permission.READ_EXTERNAL_STORAGE  ))
					permlijst.add("READ_EXTERNAL_STORAGE");
				
				if (!addPermission(listPermissionsNeeded, Manifest.permission.WRITE_EXTERNAL_STORAGE ))
			    	permlijst.add("WRITE_EXTERNAL_STORAGE");
				
				
				// The request code 1 sent here is the code that onRequestPermissionsResult
				// handles.
				if (listPermissionsNeeded.size() > 0)
					requestPermissions(listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
				else
				{
					permission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
			
					if( permission != PackageManager.PERMISSION_GRANTED) 
						requestPermissions(new String[] { Manifest.permission.RECORD_AUDIO}, 1);
					else
					{
						setContentView(R.layout.activity_zelf_geluid);							// This is a good place to initialize all views
					}
				}
			}
	}
	
	/**
	 * Returns true when the permission is granted, or when it is missing and a rationale should be
	 * shown. Returns false only for a missing permission without a rationale. Each missing
	 * permission is added to the list either way.
	 */
	@SuppressLint("NewApi")
	private boolean addPermission(List<String> permissionsList, String permission) 
	{
		if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) 	
		{
		    permissionsList.add(permission);
		                    // Check for Rationale Option
		    if (shouldShowRequestPermissionRationale(permission) == true)
		    	return true;
		    else
		    	return false;
		}
		else
			return true;
	}	
	
	
	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults) 
	{
	  switch (requestCode) 
	  {
	      case 1: 
	    	  	{
	    	  		// Every entry starts as granted, so a permission that was not in this request,
	    	  		// because it was already held, does not block the check. Example: only
	    	  		// RECORD_AUDIO is asked for and denied; the map then holds a denied result for
	    	  		// it, and the activity shows a toast and finishes.
	    	  		Map<String, Integer> perms = new HashMap<String, Integer>();
	    	  		
	    	  			// Initialize the map with three elements for the needed permissions
	    	  		perms.put(Manifest.permission.RECORD_AUDIO   , PackageManager.PERMISSION_GRANTED);
	    	  		perms.put(Manifest.permission.READ_EXTERNAL_STORAGE , PackageManager.PERMISSION_GRANTED);
	    	  		perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

	    	  			// Fill with actual results from user
	    	  		for(int i = 0; i < permissions.length; i++)
	    	  			perms.put(permissions[i], grantResults[i]);
	    	  	
	    	  		if (perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED&&
	                    perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
	                    perms.get(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
	    	  		{
			    	   			// All Permissions Granted
					    setContentView(R.layout.activity_zelf_geluid);
	    	  		} 
	    	  		else                                        // Permission Denied
	    	  		{
	                    Toast.makeText(this, "Some Permission is Denied", Toast.LENGTH_SHORT).show();
	                    finish();
	    	  		}
	    	  	}
	    	  	break;
	      default: super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	            
	    }
	}
	    


	
	// Reload the layout and pass the configuration change on
	public void onConfigChange (Configuration config) 
		{
		// The layout is inflated again before the configuration change is passed to the
		// superclass.
		setContentView(R.layout.activity_zelf_geluid);
	    super.onConfigurationChanged(config);
		}
	
	

	public void onRadioButtonClicked(View view)
	{
	    // Is the button now checked?
	    boolean checked = ((RadioButton) view).isChecked();
	    // A new choice clears mRecordingDone, so Vervangen does nothing until a fresh recording
	    // exists. This keeps a clip made earlier from being saved under a different sound.
	    mRecordingDone  = false;
	    
	    // Check which radio button was clicked
	    switch(view.getId()) 
	    {
	        // The codes match the cases in copyFile and copyOriginalFile. Example: radioHelaas
	        // gives 97, which selects the Helaas string and R.raw.helaas. NogEenKeer is 96 and
	        // Helaas is 97, which is the reverse of their order here.
	        case R.id.radioGoed:
	            if (checked)
	                keuze = 92;
	            break;
	
	        case R.id.radioSupergoed:
	            if (checked )
	                keuze = 93;
	            break;
	        
	        case R.id.radioGazodoor:
	            if (checked)
	                keuze = 94;
	            break;
	        
	        case R.id.radioFantastisch:
	            if (checked)
	                keuze = 95;
	            break;
	        
	        case R.id.radioHelaas:
	            if (checked)
	            	keuze = 97;
	            break;
	        
	        case R.id.radioNogEenKeer:
	            if (checked)
	            	keuze = 96;
	            break;
	        
	    }
	}
	
	
    /**
     * The finally block clears mPlayer even if stop or release throws, so the next startPlaying
     * always starts from a new player.
     */
    private void cleanupMediaPlayer() 
    {
        if (mPlayer != null) 
        {
            try 
            {
                mPlayer.stop( );
                mPlayer.release( );
            } 
            finally 
            {
                mPlayer = null;
            }
        }
    }

    // Stop playing audio sample
    private void stopAudio( ) 
    {
		try 
		{
		    cleanupMediaPlayer( );
		} 
		finally 
		{
		    // Clearing isPlaying lets Beluisteren start playback again.
		    isPlaying = false;
		    mStartRecording = false;

		}
	}
    
  
    
    /**
     * Plays mFile, which is the last recording or the file it was renamed to. Beluisteren calls
     * this only after a recording is done.
     */
    private void startPlaying() 
    {
    	mPlayer = new MediaPlayer();
    	try 
    	{
    		mPlayer.setDataSource(mFile.getPath());
    		mPlayer.prepare();
    		mPlayer.start();
    	
    		// Define MediaPlayer onCompletion Listener
	
    		mPlayer.setOnCompletionListener
    			(
    					new MediaPlayer.OnCompletionListener() 
    					{
                
    						// Runs when playback ends and releases the player through stopAudio.
    						@Override
    						public void onCompletion(MediaPlayer mp) 
    						{
                			// Playback completed
                			// Release player
    							stopAudio( );
    						}
                
    					}
    			);
    		
    		// MediaPlayer onCompletion Listener END
    		isPlaying = true;                                                                    // Player is playing
    	} 
    	catch (IOException e) 
    	{
    		// If the data source cannot be opened or prepared, the player is released and dropped,
    		// and isPlaying stays false.
    		mPlayer.release();
    		mPlayer = null;
    	}    
    
    }


    
    
    private void startRecording() 
    {
    	
		try 
			{
    				// Each recording goes to a new uniquely named .3gp file in the app's private
    				// files directory. copyFile later renames it to the chosen sound's name.
    				mFile =  File.createTempFile ("tempfile", ".3gp", getBaseContext().getFilesDir());
			} 
		catch (IOException e) 
			{
			}
        
        mRecorder = new MediaRecorder();
        // MediaRecorder requires this order: audio source, then output format, then output file
        // and encoder, all before prepare and start.
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mRecorder.setOutputFile(mFile.getPath());
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mRecorder.setMaxDuration(2000);                                          // Maximum duration is 2 seconds
        // When the 2000 ms limit is reached, the recorder stops itself and reports through
        // infoListener.
        mRecorder.setOnInfoListener(infoListener);
        try 
        	{
             mRecorder.prepare();
        	} 
        catch (IOException e) 
        	{
        	}

        mRecorder.start();
        mStartRecording = true;

    }

    
    
    
    
    /**
     * mRecordingDone is set before stop, so it stays true only when stop succeeds.
     */
    private void stopRecording() 
    {                
        mStartRecording = false;
        mRecordingDone  = true;
            
        try
        {
            mRecorder.stop();
        }
        catch (RuntimeException e)
        {
            // Stopped before any sound came in: the file holds no recording.
            mRecordingDone = false;
        }
        // The recorder is released and dropped on both paths, so the next startRecording builds a
        // new one.
        mRecorder.release();
        mRecorder = null;
    }
    
    
	private void copyFile(View view) 
    {
		String bestandsnaam = null;
		
		// Values below 30 are raised by 30. Only 92 to 97 select a file name; without one nothing
		// is replaced.
		if (keuze < 30)
			keuze = keuze + 30;
    
			
    	// Example: keuze 93 selects the Supergoed string, so the recording becomes that name plus
    	// ".3gp" in the files directory.
    	switch (keuze)                                                           	// Choose correct sound
    	{
                                                        
    	case 92: bestandsnaam = getString(R.string.Goed )                                 ;  	break;
    	case 93: bestandsnaam = getString(R.string.Supergoed  )                                 ;	break;
    	case 94: bestandsnaam = getString(R.string.Gazodoor)                                 ;  	break;
    	case 95: bestandsnaam = getString(R.string.Fantastisch)                                 ;	break;
    	case 96: bestandsnaam = getString(R.string.NogEenKeer)                                 ; 	break;
    	case 97: bestandsnaam = getString(R.string.Helaas)                                  ; 	break;
    	default: return;
    	}
	
    	// The target path has the same form that copyOriginalFile writes to, so each of the two
    	// methods overwrites what the other stored for the same sound.
    	File vervang = new File(getBaseContext().getFilesDir() + "/" + bestandsnaam + ".3gp");
    	mFile.renameTo(vervang);
    	// mFile now points to the renamed file, so a later Beluisteren plays the stored sound.
    	mFile = new File(getBaseContext().getFilesDir() + "/" + bestandsnaam + ".3gp");
    
    	ShowAlert(view, getString(R.string.GeluidVervangen), getString(R.string.GaVerder));
		     
    }
    
    
	/**
	 * Copies the bundled raw resource for the chosen sound over the file in the files directory,
	 * undoing a replacement made by copyFile.
	 */
	private void copyOriginalFile(View view)
    {
    	String bestandsnaam = null;
    	int origineel = 0;
	    
	   	// This uses the same adjustment and codes as copyFile, so both methods read the same file
	   	// name for the same keuze.
	   	if (keuze < 30)
    		keuze = keuze + 30;
    	
	   	switch (keuze)                                                          // Select correct sound
    	{
                                                            
	   		case  92: bestandsnaam = getString(R.string.Goed )                              ; origineel = R.raw.goed; break;
	   		case  93: bestandsnaam = getString(R.string.Supergoed  )                              ; origineel = R.raw.supergoed; break;
	   		case  94: bestandsnaam = getString(R.string.Gazodoor)                             ; origineel = R.raw.gazodoor; break;
	   		case  95: bestandsnaam = getString(R.string.Fantastisch)                             ; origineel = R.raw.fantastisch; break;
	   		case  96: bestandsnaam = getString(R.string.NogEenKeer)                             ; origineel = R.raw.nogkeer; break;
	   		case  97: bestandsnaam = getString(R.string.Helaas)                                ; origineel = R.raw.helaas; break;
    	}
    	
	   	// The alert is shown only once the original is written back.
	   	try 
	   	{
	   		InputStream in  =  getResources().openRawResource(origineel);
			OutputStream out = new FileOutputStream((getBaseContext().getFilesDir() +  "/" + bestandsnaam + ".3gp"));
			// Transfer bytes from in to out
			byte[] buf = new byte[1024];
			int len;
			// read returns -1 at the end of the resource, which ends the loop. Each pass writes
			// only the len bytes that were just read from the 1024-byte buffer.
			while ((len = in.read(buf)) > 0)
				{
				out.write(buf, 0, len);
				}
			out.flush();
			out.close();
			in.close();
			ShowAlert(view, getString(R.string.OrigineelTerug),  getString(R.string.GaVerder));
	    } catch (Exception e) 
	    {
	    }

    }	
    
    
  
    
 
    /**
     * Shows a cancelable dialog with the given title and one neutral button, labelled with
     * AlertText, that closes it.
     */
    private void ShowAlert(View view, String AlertTitle, String AlertText) 
    {
		AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
	 
		builder.setTitle(AlertTitle);
	    
		builder.setCancelable(true)
			   .setNeutralButton(AlertText, new DialogInterface.OnClickListener() 
			   {        
				   @Override
				   public void onClick(DialogInterface dialog, int id) 
				   {
				   // Close the dialog when pressed OK
				   dialog.cancel();
			   	   }
			   });
	 
			AlertDialog alert = builder.create();
			alert.show();
	 }
	    

    
// Button Opnemen

    	public void Opnemen(View v)
	    {
		// One button toggles recording: the first press starts recording and shows Stop, the next
		// press stops it and shows Opnemen again.
		Button btn = (Button)           findViewById(R.id.button1  );

		if(mStartRecording)                                                      // Zet Opnemen bij verder
				{
			
					newText = getString(R.string.Opnemen);                          // Show opnemen
					btn.setText(newText);  
					mStartRecording = false;
					mRecordingDone  = true;
					stopRecording();
				}
		else                                                                     // Zet Verder bij opnemen
				{
					newText = getString(R.string.Stop);                             // Show stop
					 btn.setText(newText); 
					mStartRecording = true;
					startRecording();
				}
	    }
    

// Button Beluisteren 
    
    	public void Beluisteren(View v)
	    {
    		// Playback is refused while recording, while already playing, or when no finished
    		// recording exists, for example right after a radio choice or a stop that captured no
    		// sound.
    		if (mStartRecording || isPlaying || !mRecordingDone)
    			return;
		
		startPlaying();                                                
	    }
    
// Button Vervangen
    
    	public void Vervangen(View v)
	    {
    		// Only a finished recording can replace a sound, so a failed or unstarted recording
    		// never overwrites a stored file.
    		if (!mRecordingDone)
    			return;
    		
        	copyFile(v);
	    }
    

// Button TerugNaarOrigineel
    
    	public void TerugNaarOrigineel(View v)
	    {
    	// No recording is needed here. Only keuze decides which sound is restored.
    	copyOriginalFile(v);
	    }
 
}
