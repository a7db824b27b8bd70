/*
 * Abstract forward iterator over 2D nodes; call p_HasNext before each p_NextObject.
 */
package com.valritor.squares;

abstract class c_IEnumerator extends Object{
	public c_IEnumerator() {
	}
	public final c_IEnumerator m_IEnumerator_new() {
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_Node2d p_NextObject();
}
