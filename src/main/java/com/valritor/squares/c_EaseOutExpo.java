/*
 * Exponential ease-out: b+c*(1-2^(-10t/d)); t=0 gives b, and t=d gives b+c*1023/1024.
 */
package com.valritor.squares;

class c_EaseOutExpo implements c_Tweener{
	@Override
	public final float p_Do(float t,float b,float c,float d){
		return c * (-(float)Math.pow(2.0, -10.0f * t / d) + 1.0f) + b;
	}
	public final c_EaseOutExpo m_EaseOutExpo_new(){
		return this;
	}
}
