package com.valritor.squares;

/**
 * List of c_IUserInputReceiver kept in insertion order; elements are compared by reference.
 */
class c_ArrayList2 extends c_ICollection2{
	java.util.ArrayList<c_IUserInputReceiver> m_data=new java.util.ArrayList<c_IUserInputReceiver>();

	public final c_ArrayList2 m_ArrayList_new(){
		super.m_ICollection_new();
		return this;
	}
	public final int p_Size(){
		return m_data.size();
	}
	public final c_IUserInputReceiver p_GetLast(){
		return m_data.get(m_data.size()-1);
	}
	public final Object[] p_ToArray(){
		return m_data.toArray();
	}
}
