/*
 * Wraps a java.util.ArrayList of c_Scene and, through p_Add, p_GetLast and p_RemoveLast, lets
 * callers push, read and pop scenes at the end.
 */
package com.valritor.squares;

/**
 * List of c_Scene kept in insertion order; elements are compared by reference.
 */
class c_ArrayList extends c_ICollection{
	java.util.ArrayList<c_Scene> m_data=new java.util.ArrayList<c_Scene>();

	public final c_ArrayList m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final boolean p_Add(c_Scene t_value){
		return m_data.add(t_value);
	}
	public final int p_Size(){
		return m_data.size();
	}
	public final c_Scene p_Get2(int t_index){
		return m_data.get(t_index);
	}
	/**
	 * On an empty list size()-1 is -1, so this throws an IndexOutOfBoundsException, as does
	 * p_RemoveLast.
	 */
	public final c_Scene p_GetLast(){
		return m_data.get(m_data.size()-1);
	}
	public final c_Scene p_RemoveLast(){
		return m_data.remove(m_data.size()-1);
	}
	public final Object[] p_ToArray(){
		return m_data.toArray();
	}
}
