package com.valritor.squares;

class c_EaseInCirc implements c_Tweener{
	public c_EaseInCirc(){
	}
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		float t_df=t_t/t_d;
		// Quarter-circle curve. A t outside 0..d takes the root of a negative number and gives
		// NaN.
		return -t_c*((float)Math.sqrt(1.0f-t_df*t_df)-1.0f)+t_b;
	}
	public final c_EaseInCirc m_EaseInCirc_new(){
		return this;
	}
}
