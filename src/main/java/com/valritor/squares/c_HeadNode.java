/*
 * Sentinel of a circular doubly linked list: its successor and predecessor point to itself, so an
 * empty list is a lone head.
 */
package com.valritor.squares;

class c_HeadNode extends c_Node2{
	public c_HeadNode() {
		super();
	}
	public final c_HeadNode m_HeadNode_new() {
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
