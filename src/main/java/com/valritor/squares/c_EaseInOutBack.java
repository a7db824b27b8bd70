package com.valritor.squares;

class c_EaseInOutBack implements c_Tweener{
	public c_EaseInOutBack(){
	}
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		// Measured against half the duration, df runs from 0 to 2, and the curve switches halves
		// at df=1.
		float t_df=t_t/(t_d/2.0f);
		// The overshoot is a local copy of the shared g_Bounce, scaled by 1.525 for the two halves.
		if(t_df<1.0f){
			float t_s=bb_tweening.g_Bounce*1.525f;
			return t_c/2.0f*(t_df*t_df*((t_s+1.0f)*t_df-t_s))+t_b;
		}
		t_df-=2.0f;
		float t_s=bb_tweening.g_Bounce*1.525f;
		return t_c/2.0f*(t_df*t_df*((t_s+1.0f)*t_df+t_s)+2.0f)+t_b;
	}
	public final c_EaseInOutBack m_EaseInOutBack_new(){
		return this;
	}
}
