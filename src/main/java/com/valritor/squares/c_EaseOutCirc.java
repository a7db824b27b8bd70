/*
 * Quarter-circle ease-out: with u=t/d-1 it returns b+c*sqrt(1-u²), which is b at t=0 and b+c at
 * t=d.
 */
package com.valritor.squares;

class c_EaseOutCirc implements c_Tweener{
	@Override
	public final float p_Do(float t,float b,float c,float d){
		t=t / d - 1.0f;
		return c * (float)Math.sqrt(1.0f - t * t) + b;
	}
	public final c_EaseOutCirc m_EaseOutCirc_new(){
		return this;
	}
}
