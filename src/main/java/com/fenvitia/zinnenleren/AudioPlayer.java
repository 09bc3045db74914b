package com.fenvitia.zinnenleren;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;
import java.util.Random;

//een soort bericht bij verkeerde letter of goed letter (zoals Helaas of Super)
public class AudioPlayer{
	/**
	 * True from start() until playback completes or the player is cleaned up. While it is true,
	 * playSound ignores new requests, so a tap during a sound plays nothing.
	 */
	private boolean isPlaying = false;
	private MediaPlayer mPlayer = null;

	/**
	 * Releases the current player and resets the flag. If mPlayer is null, only isPlaying is
	 * reset. The finally block clears mPlayer even when stop or release throws.
	 */
	private void cleanupMediaPlayer() {

		if( mPlayer != null )
		{
			try {
				if (isPlaying) {mPlayer.stop();}
				mPlayer.release();
			}
			finally {
				mPlayer = null;
			}
		}

		isPlaying = false;
	}

	/**
	 * 91 picks one of four cheering sounds (each 1 in 4) and 92 one of two retry sounds (each 1 in
	 * 2).
	 */
	public void playSound(Context context, int geluidNummer) {
		Random random = new Random();
		String stringGeluid;
		int intSoundRawID = 0;
		String stringSoundFileID = null;
		
		// geluidNummer is 91 bij goedewoordgekozen en 92 bij foutewoordgekozen.

		if( !isPlaying )
		{
			// Geluidnummer is 91 bij goed woord gekozen
			if (geluidNummer == 91)
			{
				int intChoice = random.nextInt(4);
				if (intChoice == 0){
					intSoundRawID = R.raw.goed;
					stringSoundFileID = context.getString(R.string.Goed);
				}
				else if (intChoice == 1){
					intSoundRawID = R.raw.fantastisch;
					stringSoundFileID = context.getString(R.string.Fantastisch);
				}
				else if (intChoice == 2){
					intSoundRawID = R.raw.gazodoor;
					stringSoundFileID = context.getString(R.string.Gazodoor);
					}
				else{
					intSoundRawID = R.raw.supergoed;
					stringSoundFileID = context.getString(R.string.Supergoed);
					}
			} else if (geluidNummer == 92)
			{
				int intChoice = random.nextInt(2);
				if (intChoice == 0){
					intSoundRawID = R.raw.nogkeer;
					stringSoundFileID = context.getString(R.string.NogEenKeer);
				}
				else{
					intSoundRawID = R.raw.helaas;
					stringSoundFileID = context.getString(R.string.Helaas);}
			}

			// A file in the app's files directory, named after the chosen string, is tried before
			// the bundled raw sound.
			stringGeluid = context.getFilesDir() + "/" + stringSoundFileID + ".3gp";

			maakMediaPlayer(stringGeluid, context, intSoundRawID);
		}
	}

	/**
	 * An IOException from the file falls back to the raw resource. If MediaPlayer.create returns
	 * null, nothing plays and isPlaying stays false.
	 */
	private void maakMediaPlayer(String stringFileName, Context context, int intSoundRawID) {

		try {
			// Probeer eerst om een nieuwe losse file af te spelen.
			// Dit kan mislukken omdat die file mogelijk nog niet bestaat
			// Mocht dat mislukken, dan valt de code in de catch, waar Android
			// zelf de raw resource file in mPlayer laadt. In beide gevallen wordt
			// de file afgespeeld.
			File file = new File(stringFileName);
			mPlayer = new MediaPlayer();
			mPlayer.setDataSource(file.getPath());
			mPlayer.prepare();
			}
		catch (IOException e){
			//raw resource afspelen
			cleanupMediaPlayer();
			mPlayer = MediaPlayer.create(context, intSoundRawID);
			}
		
		if (mPlayer != null ){
			// Releasing on completion sets isPlaying back to false, so the next playSound call is
			// accepted.
			mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
			{
				@Override
				public void onCompletion(MediaPlayer player)
				{
					cleanupMediaPlayer();
				}
			});
			mPlayer.start();
		isPlaying = true;
		}	
	}
}
