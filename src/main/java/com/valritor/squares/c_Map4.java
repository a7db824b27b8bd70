package com.valritor.squares;

/**
 * Map from String to c_Image.
 * Ordered by p_Compare in a plain (unbalanced) binary search tree.
 */
abstract class c_Map4{
	c_Node5 m_root;

	public final c_Map4 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final c_Node5 p_FindNode(String t_key){
		c_Node5 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				return t_node;
			}
			t_node=t_cmp>0?t_node.m_right:t_node.m_left;
		}
		return null;
	}
	public final c_Image p_Get(String t_key){
		c_Node5 t_node=p_FindNode(t_key);
		return t_node!=null?t_node.m_value:null;
	}
	/**
	 * Replaces the value of an existing key. Returns true when the key is new.
	 */
	public final boolean p_Set5(String t_key,c_Image t_value){
		c_Node5 t_node=m_root;
		c_Node5 t_parent=null;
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
		t_node=new c_Node5().m_Node_new(t_key,t_value,0,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp>0){
			t_parent.m_right=t_node;
		}else{
			t_parent.m_left=t_node;
		}
		return true;
	}
}
