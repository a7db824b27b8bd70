package com.valritor.squares;

class c_EaseInElastic implements c_Tweener{
	public c_EaseInElastic(){
	}
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		if(t_t==0.0f){
			return t_b;
		}
		float t_df=t_t/t_d;
		if(t_df==1.0f){
			return t_b+t_c;
		}
		if(bb_tweening.g_Power==0.0f){
			// The period defaults to 30% of the duration and is written back to the shared
			// g_Power, so later calls reuse it.
			bb_tweening.g_Power=t_d*0.3f;
		}
		float t_s=0.0f;
		// An unset or too-small amplitude is replaced by c, and that value is kept in the shared
		// state.
		if(bb_tweening.g_Amplitude==0.0f || bb_tweening.g_Amplitude<bb_math.g_Abs2(t_c)){
			bb_tweening.g_Amplitude=t_c;
			t_s=bb_tweening.g_Power/4.0f;
		}else{
			t_s=bb_tweening.g_Power/6.2831855f*(float)(Math.asin(t_c/bb_tweening.g_Amplitude));
		}
		return -(bb_tweening.g_Amplitude*(float)Math.pow(2.0f,10.0f*(t_df-1.0f))*(float)Math.sin(((t_df-1.0f)*t_d-t_s)*6.2831855f/bb_tweening.g_Power))+t_b;
	}
	public final c_EaseInElastic m_EaseInElastic_new(){
		return this;
	}
}
