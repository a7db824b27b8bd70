/*
 * Abstract collection of boards that, besides add and size, can fill a given array, test for
 * emptiness and add every item of another such collection.
 */
package com.valritor.squares;

abstract class c_ICollection7 extends Object{
	public c_ICollection7() {
	}
	public final c_ICollection7 m_ICollection_new() {
		return this;
	}
	public abstract boolean p_Add6(c_Board t_value);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
	public abstract int p_FillArray(Object[] t_res);
	public abstract boolean p_IsEmpty();
	public abstract boolean p_AddAll(c_ICollection7 t_other);
}
