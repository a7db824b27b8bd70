/*
 * Walks the keys of a c_Map in ascending order by following each node's successor until it reaches
 * null.
 */
package com.valritor.squares;

class c_KeyEnumerator{
	c_Node m_node=null;

	public final c_KeyEnumerator m_KeyEnumerator_new(c_Node t_node){
		m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	public final String p_NextObject(){
		c_Node t_t=m_node;
		m_node=m_node.p_NextNode();
		return t_t.m_key;
	}
}
