package com.valritor.squares;

class c_EaseInBounce implements c_Tweener{
	public c_EaseInBounce(){
	}
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		// Mirrors easing 26 in time: c minus its value at d-t.
		return t_c-bb_tweening.g_Tweening(26,t_d-t_t,0.0f,t_c,t_d)+t_b;
	}
	public final c_EaseInBounce m_EaseInBounce_new(){
		return this;
	}
}
