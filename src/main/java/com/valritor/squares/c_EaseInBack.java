package com.valritor.squares;

class c_EaseInBack implements c_Tweener{
	public c_EaseInBack(){
	}
	/**
	 * Dips below b before rising; at t=d the bracket equals 1, so the result is b+c.
	 */
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		float t_df=t_t/t_d;
		float t_s=bb_tweening.g_Bounce+1.0f;
		return t_c*t_df*t_df*(t_s*t_df-bb_tweening.g_Bounce)+t_b;
	}
	public final c_EaseInBack m_EaseInBack_new(){
		return this;
	}
}
