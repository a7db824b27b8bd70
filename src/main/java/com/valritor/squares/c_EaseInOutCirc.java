package com.valritor.squares;

class c_EaseInOutCirc implements c_Tweener{
	public c_EaseInOutCirc(){
	}
	public float p_Do(float t_t,float t_b,float t_c,float t_d){
		// Here df runs from 0 to 2. The first half ends at b + c/2, and the second continues from
		// there to b+c.
		float t_df=t_t/(t_d/2.0f);
		if(t_df<1.0f){
			return -t_c/2.0f*((float)Math.sqrt(1.0f-t_df*t_df)-1.0f)+t_b;
		}
		t_df-=2.0f;
		return t_c/2.0f*((float)Math.sqrt(1.0f-t_df*t_df)+1.0f)+t_b;
	}
	public final c_EaseInOutCirc m_EaseInOutCirc_new(){
		return this;
	}
}
