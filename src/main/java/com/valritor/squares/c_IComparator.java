/*
 * Abstract comparator that orders two objects through p_Compare3.
 */
package com.valritor.squares;

abstract class c_IComparator extends Object{
	public c_IComparator() {
	}
	public final c_IComparator m_IComparator_new() {
		return this;
	}
	public abstract int p_Compare3(Object t_lhs,Object t_rhs);
}
