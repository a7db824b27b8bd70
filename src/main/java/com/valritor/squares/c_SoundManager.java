/*
 * Central audio state: sound and music on/off flags saved to the shared preferences, master
 * volumes, and a pool of sounds keyed by integer id. Sounds must be registered with p_loadSound
 * before p_playSound can find them, and nothing plays while sound is disabled. Music state is kept
 * locally as 0, 1 or 2; pause moves 1 to 2, resume moves 2 to 1 and stop sets 0. p_syncMusicState
 * copies the audio layer's state into it.
 */
package com.valritor.squares;

class c_SoundManager
{
	boolean m__soundEnabled;
	boolean m__musicEnabled;
	int m__musicState;
	float m__masterSoundVolume;
	float m__masterMusicVolume;
	c_SoundPool m__soundPool;
	int m__lastUsedChannel;
	public final void p_soundEnabled(boolean t_value){
		// The early return on an unchanged value means preferences are written only on a real
		// change.
		if(m__soundEnabled==t_value){
			return;
		}
		m__soundEnabled=t_value;
		bb_director.g_sharedPreferences.p_AddPrim("sound_enabled",t_value);
		bb_director.g_sharedPreferences.p_commit();
	}
	public final boolean p_soundEnabled2(){
		return m__soundEnabled;
	}
	public final void p_stopMusic(){
		bb_audio.g_StopMusic();
		m__musicState=0;
	}
	public final void p_musicEnabled(boolean t_value){
		if(m__musicEnabled==t_value){
			return;
		}
		m__musicEnabled=t_value;
		bb_director.g_sharedPreferences.p_AddPrim("music_enabled",t_value);
		bb_director.g_sharedPreferences.p_commit();
		// Disabling music stops it at once, but enabling it does not start playback.
		if(!t_value){
			p_stopMusic();
		}
	}
	public final boolean p_musicEnabled2(){
		return m__musicEnabled;
	}
	public final void p_masterSoundVolume(float t_value){
		// Values under 0.01 snap to exactly zero.
		if(t_value<0.01f){
			t_value=0.0f;
		}
		m__masterSoundVolume=t_value;
	}
	public final float p_masterSoundVolume2(){
		return m__masterSoundVolume;
	}
	public final void p_masterMusicVolume(float t_value){
		if(t_value<0.01f){
			t_value=0.0f;
		}
		// Music volume goes to the audio layer at once, whereas the sound volume only takes effect
		// on the next p_playSound.
		bb_audio.g_SetMusicVolume(t_value);
		m__masterMusicVolume=t_value;
	}
	public final float p_masterMusicVolume2(){
		return m__masterMusicVolume;
	}
	public final void p_syncMusicState(){
		int t_musicState=bb_audio.g_MusicState();
		if(t_musicState==0){
			m__musicState=0;
		}else{
			if(t_musicState==1){
				m__musicState=1;
			}else{
				if(t_musicState==2){
					m__musicState=2;
				}
			}
		}
	}
	public final void p_pauseMusic(){
		if(m__musicState==1){
			bb_audio.g_PauseMusic();
			m__musicState=2;
		}
	}
	public final void p_resumeMusic(){
		// Resume is ignored while music is disabled, and only a paused track (state 2) is resumed.
		if(!p_musicEnabled2()){
			return;
		}
		if(m__musicState==2){
			bb_audio.g_ResumeMusic();
			m__musicState=1;
		}
	}
	public final void p_loadSound(int t_id,String t_filePath,int t_channel,float t_volumeLevel){
		m__soundPool.p_put(t_id,t_filePath,t_channel,t_volumeLevel);
	}
	public final void p_playSound(int t_id,int t_channel,float t_pitch){
		if(!p_soundEnabled2()){
			return;
		}
		c_SoundConfig t_soundConfig=m__soundPool.p_Get2(t_id);
		// An id that was never loaded is ignored without error.
		if(t_soundConfig!=null){
			// -1 uses the sound's own channel, -2 the next channel after the last one used
			if(t_channel==-1){
				t_channel=t_soundConfig.m_channel;
			}
			if(t_channel==-2){
				// Picks the channel after the last one used, wrapped by wrapNumber into the range
				// 0 to 31.
				t_channel=bb_utilities.g_wrapNumber(m__lastUsedChannel+1,0,31);
			}
			bb_audio.g_SetChannelRate(t_channel,t_pitch);
			// The effective volume is the sound's level times the master volume; for example, 1.0
			// * 0.5 gives 0.5.
			bb_audio.g_SetChannelVolume(t_channel,t_soundConfig.m_volumeLevel*m__masterSoundVolume);
			bb_audio.g_PlaySound(t_soundConfig.m_sound,t_channel,0);
			// Remembers the channel so the next request for channel -2 moves on from it.
			m__lastUsedChannel=t_channel;
		}
	}
	public c_SoundManager(){
		m__soundEnabled=true;
		m__musicEnabled=true;
		m__musicState=0;
		m__masterSoundVolume=1.0f;
		m__masterMusicVolume=1.0f;
		m__soundPool=(new c_SoundPool()).m_SoundPool_new();
		m__lastUsedChannel=0;
	}
	public final c_SoundManager m_SoundManager_new(){
		return this;
	}
}
