/*
 * Ease-out shaped by bb_tweening.g_Bounce, with u=t/d-1. At t=0, u=-1 and the result is exactly b;
 * at t=d it is b+c.
 */
package com.valritor.squares;

class c_EaseOutBack implements c_Tweener{
	@Override
	public final float p_Do(float t,float b,float c,float d){
		t = t / d - 1;
		return c * (t * t * ((bb_tweening.g_Bounce + 1.0f) * t + bb_tweening.g_Bounce) + 1.0f) + b;
	}
	public final c_EaseOutBack m_EaseOutBack_new(){
		return this;
	}
}
