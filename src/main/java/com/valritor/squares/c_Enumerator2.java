/*
 * Walks a c_Stack3 by index from 0, returning its m_data entries; p_HasNext re-reads p_Length2 on
 * each call, so the bound follows the stack's current length.
 */
package com.valritor.squares;

class c_Enumerator2{
	c_Stack3 m_stack=null;
	int m_index=0;

	public final c_Enumerator2 m_Enumerator_new(c_Stack3 t_stk){
		m_stack=t_stk;
		return this;
	}
	public final boolean p_HasNext(){
		return m_index<m_stack.p_Length2();
	}
	public final c_Product p_NextObject(){
		m_index+=1;
		return m_stack.m_data[m_index-1];
	}
	public final c_Enumerator2 m_Enumerator_new2(){
		return this;
	}
}
