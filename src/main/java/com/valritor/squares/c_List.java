/*
 * Items are appended before the head and read back through an enumerator; p_ToArray counts first,
 * so the array is sized exactly and filled in enumeration order.
 */
package com.valritor.squares;

/**
 * Linked list of c_JSONDataItem, the elements of a JSON array.
 */
class c_List{
	c_HeadNode m__head=new c_HeadNode().m_HeadNode_new();

	public final c_List m_List_new(){
		return this;
	}
	public final c_Node2 p_AddLast(c_JSONDataItem t_data){
		// Linking between the head and its predecessor puts the new node at the tail of the
		// circular list.
		return new c_Node2().m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return new c_Enumerator().m_Enumerator_new(this);
	}
	public final int p_Count(){
		int t_n=0;
		c_Enumerator t_=p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_.p_NextObject();
			t_n=t_n+1;
		}
		return t_n;
	}
	public final c_JSONDataItem[] p_ToArray(){
		c_JSONDataItem[] t_arr=new c_JSONDataItem[p_Count()];
		int t_i=0;
		c_Enumerator t_=p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_arr[t_i]=t_.p_NextObject();
			t_i=t_i+1;
		}
		return t_arr;
	}
}
