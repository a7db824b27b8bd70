/*
 * Abstract collection of scenes offering add, size and a copy to an array.
 */
package com.valritor.squares;

abstract class c_ICollection extends Object{
	public c_ICollection() {
	}
	public final c_ICollection m_ICollection_new() {
		return this;
	}
	public abstract boolean p_Add(c_Scene t_value);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
