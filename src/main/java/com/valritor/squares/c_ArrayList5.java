/*
 * Wraps a java.util.ArrayList of c_HttpRequest with append, indexed read and in-place replace.
 */
package com.valritor.squares;

/**
 * List of c_HttpRequest kept in insertion order; elements are compared by reference.
 */
class c_ArrayList5 extends c_ICollection5{
	java.util.ArrayList<c_HttpRequest> m_data=new java.util.ArrayList<c_HttpRequest>();

	public final c_ArrayList5 m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final boolean p_Add4(c_HttpRequest t_value){
		return m_data.add(t_value);
	}
	public final int p_Size(){
		return m_data.size();
	}
	public final c_HttpRequest p_Get2(int t_index){
		return m_data.get(t_index);
	}
	/**
	 * Returns the request that was at t_index; the size does not change.
	 */
	public final c_HttpRequest p_Set3(int t_index,c_HttpRequest t_value){
		return m_data.set(t_index,t_value);
	}
	public final Object[] p_ToArray(){
		return m_data.toArray();
	}
}
