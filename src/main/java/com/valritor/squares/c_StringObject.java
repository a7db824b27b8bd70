/*
 * Holds one string. The int and float variants turn their number into text with String.valueOf, so
 * 2.0f becomes "2.0". Each variant returns this.
 */
package com.valritor.squares;

class c_StringObject
{
	String m_value;
	public c_StringObject()
	{
		m_value = "";
	}
	public final c_StringObject m_StringObject_new(int t_value){
		m_value=String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new2(float t_value){
		m_value=String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new3(String t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return m_value;
	}
	public final c_StringObject m_StringObject_new4(){
		return this;
	}
}
