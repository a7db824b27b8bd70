/*
 * Quartic ease-out with u=t/d-1 that returns b-c*(u⁴-1); t=d/2 gives u=-0.5 and a result of
 * b+0.9375c.
 */
package com.valritor.squares;

class c_EaseOutQuart implements c_Tweener{
	public final c_EaseOutQuart m_EaseOutQuart_new(){
		return this;
	}
	@Override
	public final float p_Do(float t,float b,float c,float d){
		t = t / d - 1.0f;
		return -c * (t * t * t * t - 1.0f) + b;
	}
}
