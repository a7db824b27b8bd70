/*
 * Exponential ease from b to b+c over d, split at the midpoint; at t=d/2 the exponent is 0, so
 * either branch gives b+c/2.
 */
package com.valritor.squares;

class c_EaseInOutExpo implements c_Tweener{
	@Override
	public final float p_Do(float t,float b,float c,float d){
		t/=d/2.0f;
		if(t<1.0f){
			return c/2.0f * (float)Math.pow(2.0, 10.0f * (t - 1.0f)) + b;
		}
		return c/2.0f * (-(float)Math.pow(2.0, (t-1.0f)*-10.0f) + 2.0f) + b;
	}
	public final c_EaseInOutExpo m_EaseInOutExpo_new(){
		return this;
	}
}
