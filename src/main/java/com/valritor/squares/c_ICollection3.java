/*
 * Abstract collection of actions supporting add, membership test, removal, clearing, size and a
 * copy to an array.
 */
package com.valritor.squares;

abstract class c_ICollection3 extends Object{
	public c_ICollection3() {
	}
	public final c_ICollection3 m_ICollection_new() {
		return this;
	}
	public abstract boolean p_Add2(c_Action t_value);
	public abstract boolean p_Contains4(c_Action t_value);
	public abstract int p_Size();
	public abstract boolean p_Remove2(c_Action t_value);
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
}
