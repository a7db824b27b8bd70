/*
 * Elastic ease from b to b+c over d, split at t=d/2. The swing grows up to the midpoint and then
 * dies away. It reads and writes the shared bb_tweening.g_Power and g_Amplitude.
 */
package com.valritor.squares;

class c_EaseInOutElastic implements c_Tweener{
	@Override
	public final float p_Do(float t,float b,float c,float d){
		// t=0 returns exactly b and t=d (scaled to 2) returns exactly b+c, so the sine math is
		// skipped at both ends.
		if(t==0.0f){
			return b;
		}
		t/=d/2.0f;
		if(t==2.0f){
			return b+c;
		}
		// A zero period is replaced by d*0.45 and stays in the global, so later calls with another
		// d reuse that first value.
		if(bb_tweening.g_Power==0.0f){
			bb_tweening.g_Power=d*0.3f*1.5f;
		}
		float s;
		// When the amplitude is reset to c, the phase offset s is a quarter period; otherwise s is
		// derived through asin(c/amplitude).
		if(bb_tweening.g_Amplitude==0.0f || bb_tweening.g_Amplitude<bb_math.g_Abs2(c)){
			bb_tweening.g_Amplitude=c;
			s=bb_tweening.g_Power/4.0f;
		}else{
			s=bb_tweening.g_Power/6.2831855f * (float)(Math.asin(c / bb_tweening.g_Amplitude));
		}
		if(t<1.0f){
			t-=1.0f;
			return b + bb_tweening.g_Amplitude * (float)Math.pow(2.0, 10.0f * t) * (float)Math.sin(  ( t * d - s) * 6.2831855f / bb_tweening.g_Power )*-.5f;
		}
		t -= 1.0f;
		return bb_tweening.g_Amplitude * (float)Math.pow(2.0, -10.0f * t) * (float)Math.sin( ( t * d - s ) * 6.2831855f / bb_tweening.g_Power )*.5f+c + b;
	}
	public final c_EaseInOutElastic m_EaseInOutElastic_new(){
		return this;
	}
}
