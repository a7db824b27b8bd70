/*
 * Static front for the audio device. Every call forwards to g_device, so g_SetAudioDevice must run
 * before any other call here, or that call throws a NullPointerException.
 */
package com.valritor.squares;

class bb_audio{
	static gxtkAudio g_device;
	public static int g_SetAudioDevice(gxtkAudio t_dev){
		g_device=t_dev;
		return 0;
	}
	/**
	 * Returns null when the sound can't be loaded.
	 */
	public static c_Sound g_LoadSound(String t_path){
		// The path goes through g_FixDataPath first, as the text loader's path does.
		gxtkSample t_sample=g_device.LoadSample(bb_data.g_FixDataPath(t_path));
		if(t_sample!=null){
			return new c_Sound().m_Sound_new(t_sample);
		}
		return null;
	}
	/**
	 * A sound that failed to load plays nothing.
	 */
	public static int g_PlaySound(c_Sound t_sound,int t_channel,int t_flags){
		// This check covers two failures: the null that g_LoadSound returns, and a c_Sound that
		// holds no sample.
		if(t_sound!=null && t_sound.m_sample!=null){
			g_device.PlaySample(t_sound.m_sample,t_channel,t_flags);
		}
		return 0;
	}
	public static int g_SetChannelVolume(int t_channel,float t_volume){
		g_device.SetVolume(t_channel,t_volume);
		return 0;
	}
	public static int g_SetChannelRate(int t_channel,float t_rate){
		g_device.SetRate(t_channel,t_rate);
		return 0;
	}
	public static int g_StopMusic(){
		g_device.StopMusic();
		return 0;
	}
	public static int g_PauseMusic(){
		g_device.PauseMusic();
		return 0;
	}
	public static int g_ResumeMusic(){
		g_device.ResumeMusic();
		return 0;
	}
	public static int g_MusicState(){
		return g_device.MusicState();
	}
	public static int g_SetMusicVolume(float t_volume){
		g_device.SetMusicVolume(t_volume);
		return 0;
	}
}
