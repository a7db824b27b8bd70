/*
 * Maps t/d through four joined parabolas with coefficient 7.5625, each later segment shifted up by
 * 0.75, 0.9375 or 0.984375. For example, t/d=0.2 gives x=0.3025, so the result is b+0.3025c.
 */
package com.valritor.squares;

class c_EaseOutBounce implements c_Tweener{
	public final c_EaseOutBounce m_EaseOutBounce_new(){
		return this;
	}
	@Override
	public final float p_Do(float t,float b,float c,float d){
		float x;
		t /= d;
		if(t<0.36363637f){
			x=7.5625f*t*t;
		}else{
			if(t<0.72727275f){
				t -= 0.54545456f;
				x=7.5625f * t * t+0.75f;
			}else{
				if(t<0.90909094f){
					t-=0.8181818f;
					x=7.5625f * t * t+0.9375f;
				}else{
					t-=0.95454544f;
					x=7.5625f * t * t+0.984375f;
				}
			}
		}
		return c * x + b;
	}
}
