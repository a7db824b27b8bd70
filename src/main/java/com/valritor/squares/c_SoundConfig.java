/*
 * Pairs a loaded sound with its default playback channel and its own volume level, which
 * c_SoundManager multiplies by the master sound volume.
 */
package com.valritor.squares;

class c_SoundConfig
{
	c_Sound m_sound;
	int m_channel;
	float m_volumeLevel;
	public c_SoundConfig(){
		m_sound=null;
		m_channel=0;
		m_volumeLevel=.0f;
	}
	public final c_SoundConfig m_SoundConfig_new(c_Sound t_sound,int t_channel,float t_volumeLevel){
		m_sound=t_sound;
		m_channel=t_channel;
		m_volumeLevel=t_volumeLevel;
		return this;
	}
	public final c_SoundConfig m_SoundConfig_new2(){
		return this;
	}
}
