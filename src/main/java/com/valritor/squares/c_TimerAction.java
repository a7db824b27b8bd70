/*
 * A delay action that adds each step's delta to an elapsed count. Once the count reaches m__delay,
 * p_isDone calls the callback and queues any next action on the next node. A repeating timer then
 * resets and stays active; otherwise it reports done.
 */
package com.valritor.squares;

class c_TimerAction extends c_Action
{
	int m__delay;
	c_IActionCallback m__callbackReceiver;
	int m__timerId;
	boolean m__isRepeated;
	int m__elapsedTime;
	public c_TimerAction()
	{
		m__delay = 0;
		m__callbackReceiver = null;
		m__timerId = 0;
		m__isRepeated = false;
		m__elapsedTime = 0;
	}
	public final void p_init4(int t_milliseconds,int t_timerId,c_IActionCallback t_callbackReceiver,boolean t_repeated){
		m__delay=t_milliseconds;
		m__callbackReceiver=t_callbackReceiver;
		m__timerId=t_timerId;
		m__isRepeated=t_repeated;
	}
	public final c_TimerAction m_TimerAction_new(int t_milliseconds,int t_timerId,c_IActionCallback t_callbackReceiver,boolean t_repeated){
		super.m_Action_new();
		p_init4(t_milliseconds,t_timerId,t_callbackReceiver,t_repeated);
		return this;
	}
	public final c_TimerAction m_TimerAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(c_Node2d t_actor){
		m__elapsedTime=0;
	}
	public final void p_reset(){
		m__elapsedTime=0;
	}
	/**
	 * With a delay of 500 and 16 ms deltas, it fires once 32 steps have added up to 512. A
	 * repeating timer never returns true here, so its owner must remove it.
	 */
	public final boolean p_isDone(c_Node2d t_actor,int t_delta){
		if(m__elapsedTime>=m__delay){
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_actor);
			}
			if(p_nextAction()!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if(m__isRepeated){
				p_reset();
			}else{
				return true;
			}
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_actor,int t_delta){
		m__elapsedTime+=t_delta;
	}
	public final void p_delay(int t_newValue){
		m__delay=t_newValue;
	}
	public final int p_delay2(){
		return m__delay;
	}
}
