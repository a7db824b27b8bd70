/*
 * Wraps a java.util.ArrayList of c_Node2d with index-based insert, remove and lookup, an in-place
 * sort done by bb_collections.g_QuickSort, and an enumerator that reads m_data live.
 */
package com.valritor.squares;

/**
 * List of c_Node2d kept in insertion order; elements are compared by reference.
 */
class c_ArrayList4 extends c_ICollection4{
	java.util.ArrayList<c_Node2d> m_data=new java.util.ArrayList<c_Node2d>();

	public final c_ArrayList4 m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final boolean p_Add3(c_Node2d t_value){
		return m_data.add(t_value);
	}
	public final int p_Size(){
		return m_data.size();
	}
	public final c_Node2d p_Get2(int t_index){
		return m_data.get(t_index);
	}
	/**
	 * Shifts later nodes down by one and returns the removed node; an index outside 0..p_Size()-1
	 * throws.
	 */
	public final c_Node2d p_RemoveAt(int t_index){
		return m_data.remove(t_index);
	}
	/**
	 * t_index may equal p_Size(), which appends.
	 */
	public final void p_Insert2(int t_index,c_Node2d t_value){
		m_data.add(t_index,t_value);
	}
	public final int p_IndexOf(c_Node2d t_value){
		return m_data.indexOf(t_value);
	}
	public final boolean p_Remove3(c_Node2d t_value){
		return m_data.remove(t_value);
	}
	public final void p_Clear(){
		m_data.clear();
	}
	/**
	 * Sorts ascending unless t_reverse. The comparator falls back to the collection's, then the default one.
	 */
	public final void p_Sort(boolean t_reverse,c_IComparator t_comparator){
		if(t_comparator==null){
			t_comparator=m_comparator!=null?m_comparator:bb_collections.g_DEFAULT_COMPARATOR;
		}
		// The sort runs on a snapshot array and then overwrites each slot of m_data, so the list
		// object itself is kept.
		Object[] t_arr=m_data.toArray();
		bb_collections.g_QuickSort(t_arr,0,t_arr.length-1,t_comparator,!t_reverse);
		for(int t_i=0;t_i<t_arr.length;t_i=t_i+1){
			m_data.set(t_i,(c_Node2d)t_arr[t_i]);
		}
	}
	public final c_IEnumerator p_Enumerator(){
		// The enumerator keeps only an index and reads m_data on every call, so adding or removing
		// nodes while enumerating changes what it returns.
		return new c_IEnumerator(){
			int m_index=0;
			public final boolean p_HasNext(){
				return m_index<m_data.size();
			}
			public final c_Node2d p_NextObject(){
				m_index=m_index+1;
				return m_data.get(m_index-1);
			}
		};
	}
	public final Object[] p_ToArray(){
		return m_data.toArray();
	}
}
