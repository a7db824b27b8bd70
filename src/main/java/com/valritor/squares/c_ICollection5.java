/*
 * Abstract collection of HTTP requests with add, size and a copy to an array.
 */
package com.valritor.squares;

abstract class c_ICollection5 extends Object{
	public c_ICollection5() {
	}
	public final c_ICollection5 m_ICollection_new() {
		return this;
	}
	public abstract boolean p_Add4(c_HttpRequest t_value);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
