/*
 * Mutable holder for one int, set through m_IntObject_new.
 */
package com.valritor.squares;

class c_IntObject{
	int m_value=0;

	public final c_IntObject m_IntObject_new(int t_value){
		m_value=t_value;
		return this;
	}
}
