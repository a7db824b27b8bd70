/*
 * Animates a node's size from its size at activation to a multiple of it over a fixed time,
 * following a tween curve from bb_tweening. p_onActivated records the start size and resets the
 * clock. p_doStep advances the clock and applies the tweened scale. p_isDone snaps to the final
 * scale once time is up, hands any next action to its node and notifies the callback receiver. The
 * single-scale constructor locks the aspect ratio, so only the X curve is computed.
 */
package com.valritor.squares;

class c_ScaleAction extends c_Action{
	public final void p_init2(float t_finalScaleX,float t_finalScaleY,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tween){
		m__finalScaleX=t_finalScaleX;
		m__finalScaleY=t_finalScaleY;
		m__timeMs=t_timeMs;
		m__callbackReceiver=t_callbackReceiver;
		m__tween=t_tween;
		// p_init2 clears the lock, so p_init3 has to set it after calling p_init2.
		m__isLockedAspectRatio=false;
	}
	public final c_ScaleAction m_ScaleAction_new(float t_finalScale,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tween){
		super.m_Action_new();
		p_init3(t_finalScale,t_timeMs,t_callbackReceiver,t_tween);
		return this;
	}
	public final void p_init3(float t_finalScale,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tween){
		p_init2(t_finalScale,t_finalScale,t_timeMs,t_callbackReceiver,t_tween);
		m__isLockedAspectRatio=true;
	}
	public final c_ScaleAction m_ScaleAction_new2(float t_finalScaleX,float t_finalScaleY,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tween){
		super.m_Action_new();
		p_init2(t_finalScaleX,t_finalScaleY,t_timeMs,t_callbackReceiver,t_tween);
		return this;
	}
	public final c_ScaleAction m_ScaleAction_new3(){
		super.m_Action_new();
		return this;
	}
	float m__finalScaleX=.0f;
	float m__finalScaleY=.0f;
	int m__timeMs=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	@Override
	public final void p_onActivated(c_Node2d t_node2d){
		m__startWidth=t_node2d.p_width();
		m__startHeight=t_node2d.p_height();
		m__elapsedTime=0;
	}
	boolean m__isLockedAspectRatio=false;
	float m__startWidth=0.0f;
	float m__startHeight=0.0f;
	@Override
	public final void p_doStep(c_Node2d t_node2d,int t_deltaMs){
		m__elapsedTime=m__elapsedTime+t_deltaMs;
		// Starting at 1.0 with a change of finalScale-1 maps the elapsed time 0..timeMs onto
		// scales 1..finalScale; for example, a final scale of 0.5 passes a change of -0.5.
		float t_scaleX=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0f,m__finalScaleX-1.0f,m__timeMs);
		// A scale at or below zero becomes 0.001, so a curve that overshoots never produces zero
		// or negative sizes.
		if(t_scaleX<=0.0f){
			t_scaleX=0.001f;
		}
		float t_scaleY=t_scaleX;
		if(!m__isLockedAspectRatio){
			t_scaleY=bb_tweening.g_Tweening(m__tween,m__elapsedTime,1.0f,m__finalScaleY-1.0f,m__timeMs);
			if(t_scaleY<=0.0f){
				t_scaleY=0.001f;
			}
		}
		p_setScale(t_node2d,t_scaleX,t_scaleY);
	}
	public final void p_setScale(c_Node2d t_node2d,float t_scaleX,float t_scaleY){
		// The scale multiplies the size recorded at activation, not the current size, so
		// successive steps do not compound.
		t_node2d.p_setSize(m__startWidth*t_scaleX,m__startHeight*t_scaleY,m__scaleChildren,m__repositionChildren);
	}
	boolean m__scaleChildren=true;
	boolean m__repositionChildren=true;
	int m__elapsedTime=0;
	@Override
	public final boolean p_isDone(c_Node2d t_node2d,int t_deltaMs){
		// Once time is up, the exact final scale is applied whatever the last step reached; with a
		// locked ratio both finals hold the same value.
		if(m__elapsedTime>=m__timeMs){
			p_setScale(t_node2d,m__finalScaleX,m__finalScaleY);
			if(p_nextAction()!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if((m__callbackReceiver)!=null){
				m__callbackReceiver.p_onActionComplete(this,t_node2d);
			}
			return true;
		}
		return false;
	}
}
