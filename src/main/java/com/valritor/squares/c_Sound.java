/*
 * Holds one loaded audio sample for the audio layer to play.
 */
package com.valritor.squares;

class c_Sound
{
	gxtkSample m_sample;
	public c_Sound(){
		m_sample=null;
	}
	public final c_Sound m_Sound_new(gxtkSample t_sample){
		m_sample=t_sample;
		return this;
	}
	public final c_Sound m_Sound_new2(){
		return this;
	}
}
