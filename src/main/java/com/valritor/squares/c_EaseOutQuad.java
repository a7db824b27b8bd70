/*
 * Quadratic ease-out: with t scaled to t/d it returns b-c*t(t-2), so t=d/2 gives b+0.75c.
 */
package com.valritor.squares;

class c_EaseOutQuad implements c_Tweener{
	public final c_EaseOutQuad m_EaseOutQuad_new(){
		return this;
	}
	@Override
	public final float p_Do(float t,float b,float c,float d){
		t /= d;
		return -c * t*(t-2.0f) + b;
	}
}
