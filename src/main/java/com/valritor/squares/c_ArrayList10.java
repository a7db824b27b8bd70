package com.valritor.squares;

/**
 * List of c_Point kept in insertion order; elements are compared by reference.
 */
class c_ArrayList10 extends c_ICollection10{
	java.util.ArrayList<c_Point> m_data=new java.util.ArrayList<c_Point>();

	public final int p_Size(){
		return m_data.size();
	}
	public final c_Point p_Get2(int t_index){
		return m_data.get(t_index);
	}
}
