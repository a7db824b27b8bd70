package com.valritor.squares.shadows;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

/** Host side: Robolectric shadows no SoundPool.load(AssetFileDescriptor,int); this gives each loaded sound an id. */
@Implements(SoundPool.class)
public class ShadowSoundPoolWithFd extends ShadowSoundPool{
	private int nextId;

	@Implementation
	protected int load(AssetFileDescriptor afd,int priority){
		return afd==null ? 0 : ++nextId;
	}
}
