package com.valritor.squares;

import android.media.SoundPool;

/**
 * One sound loaded into gxtkAudio's SoundPool.
 */
class gxtkSample{
	int sound;
	void SetSound(int sound){
		this.sound=sound;
	}
	/**
	 * Nothing discards samples, so there is nothing to unload from the pool.
	 */
	static void FlushDiscarded(SoundPool pool){
	}
}
