/*
 * Gives c_Map5 its key order through String.compareTo; c_ThemeData caches parsed colors in this
 * map.
 */
package com.valritor.squares;

class c_StringMap3 extends c_Map5{
	public c_StringMap3(){
	}
	public final c_StringMap3 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
