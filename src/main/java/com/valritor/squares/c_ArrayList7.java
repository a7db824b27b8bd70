package com.valritor.squares;

/**
 * List of c_Board kept in insertion order; elements are compared by reference.
 */
class c_ArrayList7 extends c_ICollection7{
	java.util.ArrayList<c_Board> m_data=new java.util.ArrayList<c_Board>();

	public final c_ArrayList7 m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final boolean p_Add6(c_Board t_value){
		return m_data.add(t_value);
	}
	public final int p_Size(){
		return m_data.size();
	}
	public final c_Board p_Get2(int t_index){
		return m_data.get(t_index);
	}
	public final c_Board p_RemoveAt(int t_index){
		return m_data.remove(t_index);
	}
	public final boolean p_IsEmpty(){
		return m_data.isEmpty();
	}
	public final boolean p_AddAll(c_ICollection7 t_other){
		Object[] t_arr=t_other.p_ToArray();
		for(int t_i=0;t_i<t_arr.length;t_i=t_i+1){
			m_data.add((c_Board)t_arr[t_i]);
		}
		return t_arr.length>0;
	}
	/**
	 * Copies the elements into the front of t_res and returns how many were copied.
	 */
	public final int p_FillArray(Object[] t_res){
		for(int t_i=0;t_i<m_data.size();t_i=t_i+1){
			t_res[t_i]=m_data.get(t_i);
		}
		return m_data.size();
	}
	public final Object[] p_ToArray(){
		return m_data.toArray();
	}
}
