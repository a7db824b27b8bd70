/*
 * A growable array stack of display modes, where only the first m_length slots of m_data are live.
 * When full, a push grows the capacity to twice the length plus ten, for example 0 to 10 to 30.
 * p_ToArray copies out just the live part.
 */
package com.valritor.squares;

class c_Stack
{
	c_DisplayMode[] m_data;
	int m_length;
	public final c_Stack m_Stack_new2(c_DisplayMode[] t_data){
		m_data=(c_DisplayMode[])bb_std_lang.sliceArray(t_data,0);
		// The length equals the input's length, so the stack starts full and the next push grows
		// it.
		m_length=bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Push(c_DisplayMode t_value){
		if(m_length==bb_std_lang.length(m_data)){
			m_data=(c_DisplayMode[])bb_std_lang.resize(m_data,m_length*2+10,c_DisplayMode.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final void p_Push2(c_DisplayMode[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			p_Push(t_values[t_offset+t_i]);
		}
	}
	public final void p_Push3(c_DisplayMode[] t_values,int t_offset){
		// Pushes from the offset to the end; an offset past the end gives a negative count, and
		// the loop pushes nothing.
		p_Push2(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}
	public final c_DisplayMode[] p_ToArray(){
		c_DisplayMode[] t_t=new c_DisplayMode[m_length];
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			t_t[t_i]=m_data[t_i];
		}
		return t_t;
	}
	public c_Stack(){
		m_data=new c_DisplayMode[0];
		m_length=0;
	}
	public final c_Stack m_Stack_new(){
		return this;
	}
}
