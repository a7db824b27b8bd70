/*
 * Elastic ease-out from b toward b+c over d: a sine wave around b+c whose swing halves every d/10,
 * with exact endpoints at t=0 and t=d. It shares bb_tweening.g_Power and g_Amplitude with the
 * in-out variant.
 */
package com.valritor.squares;

class c_EaseOutElastic implements c_Tweener{
	@Override
	public final float p_Do(float t,float b,float c,float d){
		if(t==0.0f){
			return b;
		}
		t/=d;
		if(t==1.0f){
			return b+c;
		}
		// A zero period is set to d*0.3 and kept in the global for later calls.
		if(bb_tweening.g_Power==0.0f){
			bb_tweening.g_Power=d*0.3f;
		}
		float s;
		if(bb_tweening.g_Amplitude==0.0f || bb_tweening.g_Amplitude<bb_math.g_Abs2(c)){
			bb_tweening.g_Amplitude=c;
			s=bb_tweening.g_Power/4.0f;
		}else{
			s=bb_tweening.g_Power/6.2831855f * (float)(Math.asin(c / bb_tweening.g_Amplitude));
		}
		return bb_tweening.g_Amplitude * (float)Math.pow(2.0, -10.0f * t) * (float)Math.sin( (t * d - s) * 6.2831855f / bb_tweening.g_Power ) + c + b;
	}
	public final c_EaseOutElastic m_EaseOutElastic_new(){
		return this;
	}
}
