package com.valritor.squares;

class c_EaseInCubic implements c_Tweener{
	public c_EaseInCubic(){
	}
	public final c_EaseInCubic m_EaseInCubic_new(){
		return this;
	}
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		// Grows with the cube of progress, e.g. at half the duration the result is b + c/8.
		float t_df=t_t/t_d;
		return t_c*t_df*t_df*t_df+t_b;
	}
}
