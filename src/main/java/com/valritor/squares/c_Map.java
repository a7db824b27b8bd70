package com.valritor.squares;

/**
 * Map from String to c_JSONDataItem, the members of a JSON object.
 * Ordered by p_Compare in a plain (unbalanced) binary search tree.
 */
abstract class c_Map{
	c_Node m_root;

	public final c_Map m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	public final c_Node p_FindNode(String t_key){
		c_Node t_node=m_root;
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
	public final c_JSONDataItem p_Get(String t_key){
		c_Node t_node=p_FindNode(t_key);
		return t_node!=null?t_node.m_value:null;
	}
	/**
	 * Replaces the value of an existing key. Returns true when the key is new.
	 */
	public final boolean p_Set(String t_key,c_JSONDataItem t_value){
		c_Node t_node=m_root;
		c_Node t_parent=null;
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
		t_node=new c_Node().m_Node_new(t_key,t_value,0,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp>0){
			t_parent.m_right=t_node;
		}else{
			t_parent.m_left=t_node;
		}
		return true;
	}
	/**
	 * Unlinks the key's node; a node with two children takes its successor's key and value.
	 */
	public final boolean p_Remove(String t_key){
		c_Node t_node=p_FindNode(t_key);
		if(t_node==null){
			return false;
		}
		if(t_node.m_left!=null && t_node.m_right!=null){
			c_Node t_next=t_node.p_NextNode();
			t_node.m_key=t_next.m_key;
			t_node.m_value=t_next.m_value;
			t_node=t_next;
		}
		c_Node t_child=t_node.m_left!=null?t_node.m_left:t_node.m_right;
		if(t_child!=null){
			t_child.m_parent=t_node.m_parent;
		}
		if(t_node.m_parent==null){
			m_root=t_child;
		}else if(t_node==t_node.m_parent.m_left){
			t_node.m_parent.m_left=t_child;
		}else{
			t_node.m_parent.m_right=t_child;
		}
		return true;
	}
	public final c_Node p_FirstNode(){
		c_Node t_node=m_root;
		while(t_node!=null && t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final c_NodeEnumerator p_ObjectEnumerator(){
		return new c_NodeEnumerator().m_NodeEnumerator_new(p_FirstNode());
	}
	public final c_MapKeys p_Keys(){
		return new c_MapKeys().m_MapKeys_new(this);
	}
}
