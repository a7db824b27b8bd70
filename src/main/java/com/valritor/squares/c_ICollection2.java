/*
 * Abstract collection base with a size and a copy to an array; the element type is not fixed here.
 */
package com.valritor.squares;

abstract class c_ICollection2 extends Object{
	public c_ICollection2() {
	}
	public final c_ICollection2 m_ICollection_new() {
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
