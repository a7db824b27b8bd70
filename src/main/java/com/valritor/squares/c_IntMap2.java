package com.valritor.squares;

/**
 * Map from int to c_SoundConfig, a plain (unbalanced) binary search tree.
 */
class c_IntMap2{
	c_Node4 m_root;

	public final c_IntMap2 m_IntMap_new(){
		return this;
	}
	public final int p_Compare(int t_lhs,int t_rhs){
		return t_lhs<t_rhs?-1:(t_lhs>t_rhs?1:0);
	}
	public final c_Node4 p_FindNode(int t_key){
		c_Node4 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				return t_node;
			}
			t_node=t_cmp>0?t_node.m_right:t_node.m_left;
		}
		return null;
	}
	/**
	 * Null for an unknown key.
	 */
	public final c_SoundConfig p_Get2(int t_key){
		c_Node4 t_node=p_FindNode(t_key);
		return t_node!=null?t_node.m_value:null;
	}
	/**
	 * Replaces the value of an existing key. Returns true when the key is new.
	 */
	public final boolean p_Set4(int t_key,c_SoundConfig t_value){
		c_Node4 t_node=m_root;
		c_Node4 t_parent=null;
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
		t_node=new c_Node4().m_Node_new(t_key,t_value,0,t_parent);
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
