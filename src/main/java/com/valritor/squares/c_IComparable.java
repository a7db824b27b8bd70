/*
 * Implemented by objects that compare themselves with another object.
 */
package com.valritor.squares;

interface c_IComparable{
	int p_Compare4(Object t_other);
}
