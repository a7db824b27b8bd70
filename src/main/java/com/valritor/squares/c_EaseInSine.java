/*
 * Quarter-cosine ease-in that returns b+c-c*cos(t/d*1.5707964), with the angle scaled by
 * bb_std_lang.R2D and D2R; t=0 gives b.
 */
package com.valritor.squares;

class c_EaseInSine implements c_Tweener{
	@Override
	public final float p_Do(float t,float b,float c,float d){
		return -c * (float)Math.cos(t/d * 1.5707964f * bb_std_lang.R2D * bb_std_lang.D2R) + c + b;
	}
	public final c_EaseInSine m_EaseInSine_new(){
		return this;
	}
}
