package com.valritor.squares;

/**
 * List of c_PointInt kept in insertion order; elements are compared by reference.
 */
class c_ArrayList9 extends c_ICollection9{
	java.util.ArrayList<c_PointInt> m_data=new java.util.ArrayList<c_PointInt>();

	public final c_ArrayList9 m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final boolean p_Add8(c_PointInt t_value){
		return m_data.add(t_value);
	}
	public final int p_Size(){
		return m_data.size();
	}
	public final c_PointInt p_RemoveAt(int t_index){
		return m_data.remove(t_index);
	}
	public final Object[] p_ToArray(){
		return m_data.toArray();
	}
}
