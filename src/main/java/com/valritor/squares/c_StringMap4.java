/*
 * Gives c_Map6 its key order through String.compareTo, which compares UTF-16 code units and is
 * case-sensitive.
 */
package com.valritor.squares;

class c_StringMap4 extends c_Map6{
	public c_StringMap4(){
	}
	public final c_StringMap4 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
