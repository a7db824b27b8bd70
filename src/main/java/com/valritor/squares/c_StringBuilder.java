/*
 * Gathers strings in an array that doubles when full and joins them with no separator in
 * p_ToString. The clamp in m_StringBuilder_new keeps the starting capacity at least 1 so that
 * doubling grows it.
 */
package com.valritor.squares;

class c_StringBuilder
{
	String[] m_retStrings;
	int m_index;
	public c_StringBuilder()
	{
		m_retStrings = bb_std_lang.emptyStringArray;
		m_index = 0;
	}
	public final c_StringBuilder m_StringBuilder_new(int t_initialCapacity){
		if(t_initialCapacity<1){
			t_initialCapacity=1;
		}
		m_retStrings=bb_std_lang.stringArray(t_initialCapacity);
		return this;
	}
	public final void p_AddString(String t_s){
		if(m_index==bb_std_lang.length(m_retStrings)){
			m_retStrings=bb_std_lang.resize(m_retStrings,bb_std_lang.length(m_retStrings)*2);
		}
		m_retStrings[m_index]=t_s;
		m_index+=1;
	}
	public final String p_ToString(){
		// With at most one string the first slot is returned directly and no join is done.
		if(m_index<2){
			return m_retStrings[0];
		}else{
			return bb_std_lang.join("",(String[])bb_std_lang.sliceArray(m_retStrings,0,m_index));
		}
	}
}
