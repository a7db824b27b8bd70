package com.valritor.squares;

class c_EaseInOutBounce implements c_Tweener{
	public c_EaseInOutBounce(){
	}
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		// First half plays easing 25 at double speed and half height. The second plays easing 26,
		// offset by c/2.
		if(t_t<t_d/2.0f){
			return bb_tweening.g_Tweening(25,t_t*2.0f,0.0f,t_c,t_d)*0.5f+t_b;
		}else{
			return bb_tweening.g_Tweening(26,t_t*2.0f-t_d,0.0f,t_c,t_d)*0.5f+t_c*0.5f+t_b;
		}
	}
	public final c_EaseInOutBounce m_EaseInOutBounce_new(){
		return this;
	}
}
