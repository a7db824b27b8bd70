package com.valritor.squares;

/**
 * List of c_Action kept in insertion order; elements are compared by reference.
 */
class c_ArrayList3 extends c_ICollection3{
	java.util.ArrayList<c_Action> m_data=new java.util.ArrayList<c_Action>();

	public final c_ArrayList3 m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final boolean p_Add2(c_Action t_value){
		return m_data.add(t_value);
	}
	public final boolean p_Contains4(c_Action t_value){
		return m_data.contains(t_value);
	}
	public final int p_Size(){
		return m_data.size();
	}
	public final c_Action p_Get2(int t_index){
		return m_data.get(t_index);
	}
	/**
	 * Removes the first match and shifts later items down; null is accepted.
	 */
	public final boolean p_Remove2(c_Action t_value){
		return m_data.remove(t_value);
	}
	public final void p_Clear(){
		m_data.clear();
	}
	public final Object[] p_ToArray(){
		return m_data.toArray();
	}
}
