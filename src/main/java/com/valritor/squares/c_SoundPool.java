/*
 * Maps integer sound ids to c_SoundConfig entries. p_put loads the audio file at once and stores
 * it under the id.
 */
package com.valritor.squares;

class c_SoundPool extends c_IntMap2
{
	public final c_SoundPool m_SoundPool_new(){
		super.m_IntMap_new();
		return this;
	}
	public final void p_put(int t_id,String t_filePath,int t_channel,float t_volumeLevel){
		p_Set4(t_id,(new c_SoundConfig()).m_SoundConfig_new(bb_audio.g_LoadSound(t_filePath),t_channel,t_volumeLevel));
	}
}
