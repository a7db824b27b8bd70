/*
 * Abstract collection of dots supporting add, remove, size and a copy to an array. It sorts with a
 * reverse flag and a comparator passed per call, and can also keep a comparator set through
 * p_Comparator2.
 */
package com.valritor.squares;

abstract class c_ICollection8 extends Object{
	c_IComparator m_comparator;
	public c_ICollection8() {
		m_comparator=null;
	}
	public final c_IComparator p_Comparator(){
		return m_comparator;
	}
	public final void p_Comparator2(c_IComparator t_value){
		m_comparator=t_value;
	}
	public final c_ICollection8 m_ICollection_new() {
		return this;
	}
	public abstract boolean p_Add7(c_Dot t_value);
	public abstract int p_Size();
	public abstract void p_Sort(boolean t_reverse,c_IComparator t_comparator);
	public abstract Object[] p_ToArray();
	public abstract boolean p_Remove4(c_Dot t_value);
}
