/*
 * Abstract collection of JSON objects with add, size and a copy to an array.
 */
package com.valritor.squares;

abstract class c_ICollection6 extends Object{
	public c_ICollection6() {
	}
	public final c_ICollection6 m_ICollection_new() {
		return this;
	}
	public abstract boolean p_Add5(c_JSONObject t_value);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
