/*
 * Quadratic ease in and out from b to b+c over d; at t=d/2, t becomes 1, the second branch runs,
 * and the result is b+c/2.
 */
package com.valritor.squares;

class c_EaseInOutQuad implements c_Tweener{
	public final c_EaseInOutQuad m_EaseInOutQuad_new(){
		return this;
	}
	@Override
	public final float p_Do(float t,float b,float c,float d){
		t /= d/2.0f;
		if(t<1.0f){
			return c / 2.0f * t * t + b;
		}
		t -= 1.0f;
		return -c / 2.0f * (t * (t - 2.0f) - 1.0f) + b;
	}
}
