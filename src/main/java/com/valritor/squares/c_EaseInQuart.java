/*
 * Quartic ease-in that returns b+c*(t/d)⁴, so t=d/2 gives only b+c/16.
 */
package com.valritor.squares;

class c_EaseInQuart implements c_Tweener{
	public final c_EaseInQuart m_EaseInQuart_new(){
		return this;
	}
	@Override
	public final float p_Do(float t,float b,float c,float d){
		t/=d;
		return c*t*t*t*t + b;
	}
}
