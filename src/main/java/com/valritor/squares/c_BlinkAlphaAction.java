/*
 * Blinks a node by swapping its alpha between the value captured on activation and an alternate
 * value once per period. When the duration runs out, it restores the captured alpha, queues any
 * chained action and notifies the callback. p_onActivated must run first so that the captured
 * alpha and both counters start fresh. After that, p_doStep advances time and p_isDone decides
 * completion.
 */
package com.valritor.squares;

class c_BlinkAlphaAction extends c_Action{
	float m__altAlpha;
	int m__periodMs;
	int m__durationMs;
	c_IActionCallback m__callbackReceiver;
	int m__elapsedTime;
	int m__sinceLastChange;
	float m__originalAlpha;
	public final c_BlinkAlphaAction m_BlinkAlphaAction_new(float t_altAlpha,int t_periodMs,int t_durationMs,c_IActionCallback t_callbackReceiver){
		super.m_Action_new();
		this.m__altAlpha=t_altAlpha;
		this.m__periodMs=t_periodMs;
		this.m__durationMs=t_durationMs;
		this.m__callbackReceiver=t_callbackReceiver;
		return this;
	}
	public final c_BlinkAlphaAction m_BlinkAlphaAction_new2(){
		super.m_Action_new();
		return this;
	}
	public c_BlinkAlphaAction(){
		m__altAlpha=0.0f;
		m__periodMs=0;
		m__durationMs=0;
		m__callbackReceiver=null;
		m__elapsedTime=0;
		m__sinceLastChange=0;
		m__originalAlpha=0.0f;
	}
	public final void p_onActivated(c_Node2d t_node){
		m__elapsedTime=0;
		m__sinceLastChange=0;
		m__originalAlpha=t_node.p_alpha();
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaMs){
		// A duration of 0 never completes, so the blink runs until something removes it. On
		// completion the captured alpha is restored before the chained action is queued on its
		// node and the callback fires.
		if(m__elapsedTime>=m__durationMs && m__durationMs!=0){
			t_node.p_setAlpha(m__originalAlpha,true);
			if(p_nextAction()!=null){
				this.p_nextNode().p_addAction(this.p_nextAction());
			}
			if(this.m__callbackReceiver!=null){
				this.m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			return true;
		}else{
			return false;
		}
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaMs){
		m__elapsedTime+=t_deltaMs;
		m__sinceLastChange+=t_deltaMs;
		if(m__sinceLastChange>=m__periodMs){
			m__sinceLastChange=0;
			// The toggle keys off the node's current alpha, so any alpha other than the captured
			// one flips back to it.
			if(t_node.p_alpha()==m__originalAlpha){
				t_node.p_setAlpha(m__altAlpha,true);
			}else{
				t_node.p_setAlpha(m__originalAlpha,true);
			}
		}
	}
}
