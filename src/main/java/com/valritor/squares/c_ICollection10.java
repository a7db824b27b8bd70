/*
 * Abstract collection base exposing only its element count.
 */
package com.valritor.squares;

abstract class c_ICollection10 extends Object{
	public c_ICollection10() {
	}
	public abstract int p_Size();
}
