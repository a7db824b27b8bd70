/*
 * Half-cosine ease from b to b+c over d; the angle is π*t/d scaled by bb_std_lang.R2D and D2R.
 */
package com.valritor.squares;

class c_EaseInOutSine implements c_Tweener{
	@Override
	public final float p_Do(float t,float b,float c,float d){
		return -c/2.0f * ((float)Math.cos(3.1415927f*t/d*bb_std_lang.R2D*bb_std_lang.D2R) - 1.0f) + b;
	}
	public final c_EaseInOutSine m_EaseInOutSine_new(){
		return this;
	}
}
