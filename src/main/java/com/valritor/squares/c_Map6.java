package com.valritor.squares;

/**
 * Map from String to c_Product (nodes c_Node7). Nothing reads or writes one yet, so only the
 * members c_StringMap4 builds on are here.
 */
abstract class c_Map6{
	public final c_Map6 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
}
