/*
 * Eases from b to b+c over duration d, speeding up then slowing down with a cubic curve; t=d/2
 * gives b+c/2.
 */
package com.valritor.squares;

class c_EaseInOutCubic implements c_Tweener{
	public final c_EaseInOutCubic m_EaseInOutCubic_new(){
		return this;
	}
	@Override
	public final float p_Do(float t,float b,float c,float d){
		t/=d/2.0f;
		if(t<1.0f){
			return c/2.0f * t * t * t + b;
		}
		t-=2.0f;
		return c/2.0f * (t * t * t + 2.0f) + b;
	}
}
