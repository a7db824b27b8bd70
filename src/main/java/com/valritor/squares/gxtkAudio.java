/*
 * An Android audio backend: 32 sound channels share one SoundPool, and a single MediaPlayer plays
 * music. Each channel keeps its stream id, pan, rate, volume and a state of stopped, playing or
 * paused. The play, stop, pause and resume calls move a channel between these states. Music has
 * the same three states in musicState, which drops to 0 when polling finds the player has
 * finished. Suspend and Resume pause and restart only what is playing, and OnDestroy stops
 * everything and releases the pool.
 */
package com.valritor.squares;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

class gxtkAudio{
	BBAndroidGame game;
	SoundPool pool;
	MediaPlayer music;
	gxtkAudio(){
		game=BBAndroidGame.AndroidGame();
		// The pool's 32-stream limit matches the 32 channels.
		pool=new SoundPool( 32,AudioManager.STREAM_MUSIC,0 );
		for( int i=0;i<32;++i ){
			channels[i]=new gxtkChannel();
		}
	}
	void OnDestroy(){
		for( int i=0;i<32;++i ){
			if( channels[i].state!=0 ) pool.stop( channels[i].stream );
		}
		pool.release();
		pool=null;
		StopMusic();
	}
	int Suspend(){
		// States are left unchanged here, so Resume restarts exactly what was playing, and
		// channels paused by PauseChannel stay paused.
		if( musicState==1 ) music.pause();
		for( int i=0;i<32;++i ){
			if( channels[i].state==1 ) pool.pause( channels[i].stream );
		}
		return 0;
	}
	int Resume(){
		if( musicState==1 ) music.start();
		for( int i=0;i<32;++i ){
			if( channels[i].state==1 ) pool.resume( channels[i].stream );
		}
		return 0;
	}

	//***** Sound stuff *****

	boolean LoadSample__UNSAFE__( gxtkSample sample,String path ){
		gxtkSample.FlushDiscarded( pool );
		int sound=game.LoadSound( path,pool );
		// A zero sound id means the load failed; the sample is left unset and LoadSample returns
		// null.
		if( sound==0 ) return false;
		sample.SetSound( sound );
		return true;
	}
	gxtkSample LoadSample( String path ){
		gxtkSample sample=new gxtkSample();
		if( !LoadSample__UNSAFE__( sample,path ) ) return null;
		return sample;
	}
	
	
	int PlaySample( gxtkSample sample,int channelnum,int flags ){
		gxtkChannel chan=channels[channelnum];
		// Any stream still on this channel is stopped, so each channel plays at most one stream.
		if( chan.state!=0 ) pool.stop( chan.stream );
		// The right volume is the volume scaled by the pan mapped from -1..1 to 0..1, and the left
		// gets the rest: pan 0 at volume 1 gives 0.5 each side, and pan 1 gives left 0 and right
		// 1.
		float rv=(chan.pan*.5f+.5f) * chan.volume;
		float lv=chan.volume - rv;
		// Flag bit 1 makes SoundPool loop forever (-1); otherwise the sample plays once.
		int loop=( flags & 1 )!=0 ? -1 : 0 ;
		chan.stream=pool.play( sample.sound,lv,rv,0,loop,chan.rate );
		// A zero stream id means play failed, and the channel state is left as it was.
		if( chan.stream!=0 ){
			chan.state=1;
			return 0;
		}
		System.out.println( "PlaySample failed" );
		return -1;
	}
	
	int StopChannel( int channelnum ){
		gxtkChannel chan=channels[channelnum];
		if( chan.state!=0 ){
			pool.stop( chan.stream );
			chan.state=0;
		}
		return 0;
	}
	
	int PauseChannel( int channelnum ){
		gxtkChannel chan=channels[channelnum];
		if( chan.state==1 ){
			pool.pause( chan.stream );
			chan.state=2;
		}
		return 0;
	}
	
	int ResumeChannel( int channelnum ){
		gxtkChannel chan=channels[channelnum];
		if( chan.state==2 ){
			pool.resume( chan.stream );
			chan.state=1;
		}
		return 0;
	}
	
	int ChannelState( int channelnum ){
		return -1;
	}
	
	int SetVolume( int channelnum,float volume ){
		gxtkChannel chan=channels[channelnum];
		chan.volume=volume;
		// The value is always stored for the next PlaySample; a live stream is also updated at
		// once.
		if( chan.stream!=0 ){
			float rv=(chan.pan*.5f+.5f) * chan.volume;
			float lv=chan.volume-rv;
			pool.setVolume( chan.stream,lv,rv );
		}
		return 0;
	}
	
	int SetPan( int channelnum,float pan ){
		gxtkChannel chan=channels[channelnum];
		chan.pan=pan;
		if( chan.stream!=0 ){
			float rv=(chan.pan*.5f+.5f) * chan.volume;
			float lv=chan.volume - rv;
			pool.setVolume( chan.stream,lv,rv );
		}
		return 0;
	}
	
	int SetRate( int channelnum,float rate ){
		gxtkChannel chan=channels[channelnum];
		chan.rate=rate;
		if( chan.stream!=0 ){
			pool.setRate( chan.stream,chan.rate );
		}
		return 0;
	}
	
	// ***** Music stuff *****

	int PlayMusic( String path,int flags ){
		// Any previous player is released before a new one is opened.
		StopMusic();
		music=game.OpenMedia( path );
		if( music==null ) return -1;
		music.setLooping( ( flags&1 )!=0 );
		// Applies the volume stored by SetMusicVolume, which may have been set while no music was
		// loaded.
		music.setVolume( musicVolume,musicVolume );
		music.start();
		musicState=1;
		return 0;
	}

	int StopMusic(){
		// Music that ended on its own is in state 0 but still holds its player.
		if( music!=null ){
			music.stop();
			music.release();
			musicState=0;
			music=null;
		}
		return 0;
	}

	int PauseMusic(){
		// The isPlaying check keeps music that ended on its own from being marked paused.
		if( musicState==1 && music.isPlaying() ){
			music.pause();
			musicState=2;
		}
		return 0;
	}

	int ResumeMusic(){
		if( musicState==2 ){
			music.start();
			musicState=1;
		}
		return 0;
	}

	int MusicState(){
		// The end of playback is only noticed here, when the state is polled.
		if( musicState==1 && !music.isPlaying() ) musicState=0;
		return musicState;
	}

	int SetMusicVolume( float volume ){
		if( musicState!=0 ) music.setVolume( volume,volume );
		musicVolume=volume;
		return 0;
	}
	
	//***** INTERNAL *****
	static class gxtkChannel{
		int stream;
		float pan;
		float rate=1;
		float volume=1;
		int state;	//0=nuthin',1=playing,2=paused
	}
	
	gxtkChannel channels[]=new gxtkChannel[32];
	int musicState=0;
	float musicVolume=1;
}
