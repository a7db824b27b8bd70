package com.valritor.squares;

class c_EaseInExpo implements c_Tweener{
	public c_EaseInExpo(){
	}
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		// At t=0 the result is b + c/1024, not exactly b; at t=d it reaches b+c.
		return t_c*(float)Math.pow(2.0f,10.0f*(t_t/t_d-1.0f))+t_b;
	}
	public final c_EaseInExpo m_EaseInExpo_new(){
		return this;
	}
}
