/*
 * Single-method interface for a tween function mapping four floats to one.
 */
package com.valritor.squares;

interface c_Tweener{
	float p_Do(float t,float b,float c,float d);
}
