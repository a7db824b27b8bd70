package com.valritor.squares;

/**
 * List of c_Dot kept in insertion order; elements are compared by reference.
 */
class c_ArrayList8 extends c_ICollection8{
	java.util.ArrayList<c_Dot> m_data=new java.util.ArrayList<c_Dot>();

	public final c_ArrayList8 m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final boolean p_Add7(c_Dot t_value){
		return m_data.add(t_value);
	}
	public final int p_Size(){
		return m_data.size();
	}
	public final c_Dot p_Get2(int t_index){
		return m_data.get(t_index);
	}
	public final boolean p_Remove4(c_Dot t_value){
		return m_data.remove(t_value);
	}
	/**
	 * Sorts ascending unless t_reverse. The comparator falls back to the collection's, then the default one.
	 */
	public final void p_Sort(boolean t_reverse,c_IComparator t_comparator){
		if(t_comparator==null){
			t_comparator=m_comparator!=null?m_comparator:bb_collections.g_DEFAULT_COMPARATOR;
		}
		Object[] t_arr=m_data.toArray();
		bb_collections.g_QuickSort(t_arr,0,t_arr.length-1,t_comparator,!t_reverse);
		for(int t_i=0;t_i<t_arr.length;t_i=t_i+1){
			m_data.set(t_i,(c_Dot)t_arr[t_i]);
		}
	}
	public final Object[] p_ToArray(){
		return m_data.toArray();
	}
}
