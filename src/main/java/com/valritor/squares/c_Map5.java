package com.valritor.squares;

/**
 * Map from String to int[].
 * Ordered by p_Compare in a plain (unbalanced) binary search tree.
 */
abstract class c_Map5{
	c_Node6 m_root;

	public final c_Map5 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final c_Node6 p_FindNode(String t_key){
		c_Node6 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				return t_node;
			}
			t_node=t_cmp>0?t_node.m_right:t_node.m_left;
		}
		return null;
	}
	public final boolean p_Contains(String t_key){
		return p_FindNode(t_key)!=null;
	}
	public final int[] p_Get(String t_key){
		c_Node6 t_node=p_FindNode(t_key);
		return t_node!=null?t_node.m_value:null;
	}
	/**
	 * Replaces the value of an existing key. Returns true when the key is new.
	 */
	public final boolean p_Set6(String t_key,int[] t_value){
		c_Node6 t_node=m_root;
		c_Node6 t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				t_node.m_value=t_value;
				return false;
			}
			t_node=t_cmp>0?t_node.m_right:t_node.m_left;
		}
		t_node=new c_Node6().m_Node_new(t_key,t_value,0,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp>0){
			t_parent.m_right=t_node;
		}else{
			t_parent.m_left=t_node;
		}
		return true;
	}
	public final void p_Clear(){
		m_root=null;
	}
}
