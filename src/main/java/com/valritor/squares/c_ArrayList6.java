package com.valritor.squares;

/**
 * List of c_JSONObject kept in insertion order; elements are compared by reference.
 */
class c_ArrayList6 extends c_ICollection6{
	java.util.ArrayList<c_JSONObject> m_data=new java.util.ArrayList<c_JSONObject>();

	public final c_ArrayList6 m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final boolean p_Add5(c_JSONObject t_value){
		return m_data.add(t_value);
	}
	public final int p_Size(){
		return m_data.size();
	}
	public final c_JSONObject p_Get2(int t_index){
		return m_data.get(t_index);
	}
	public final Object[] p_ToArray(){
		return m_data.toArray();
	}
}
