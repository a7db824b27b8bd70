/*
 * Abstract collection of 2D nodes supporting add, remove, clear, size and a copy to an array. It
 * sorts with a reverse flag and a comparator passed per call, and is enumerated through
 * p_Enumerator. p_ObjectEnumerator simply forwards to it.
 */
package com.valritor.squares;

abstract class c_ICollection4 extends Object{
	/**
	 * Comparator kept by the collection, null until set with p_Comparator2.
	 */
	c_IComparator m_comparator;
	public c_ICollection4() {
		m_comparator=null;
	}
	public final c_IComparator p_Comparator(){
		return m_comparator;
	}
	public final void p_Comparator2(c_IComparator t_value){
		m_comparator=t_value;
	}
	public abstract boolean p_Add3(c_Node2d t_data);
	public abstract int p_Size();
	public abstract void p_Sort(boolean t_reverse,c_IComparator t_comparator);
	public abstract c_IEnumerator p_Enumerator();
	public abstract void p_Clear();
	public abstract Object[] p_ToArray();
	public final c_ICollection4 m_ICollection_new() {
		return this;
	}
	public final c_IEnumerator p_ObjectEnumerator(){
		return p_Enumerator();
	}
	public abstract boolean p_Remove3(c_Node2d t_value);
}
