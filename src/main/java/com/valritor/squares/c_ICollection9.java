/*
 * Abstract collection of integer points with add, size and a copy to an array.
 */
package com.valritor.squares;

abstract class c_ICollection9 extends Object{
	public c_ICollection9() {
	}
	public final c_ICollection9 m_ICollection_new() {
		return this;
	}
	public abstract boolean p_Add8(c_PointInt t_value);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
