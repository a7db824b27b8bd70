package com.valritor.squares;

/**
 * Moves a node from where it stands when activated to (x, y) over timeMs with a tween id of
 * bb_tweening. On finishing it snaps to the target, chains the next action, then calls back.
 */
class c_MoveToWithTweenAction extends c_Action{
	float m__finalX=0.0f;
	float m__finalY=0.0f;
	int m__timeMs=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	float m__startX=0.0f;
	float m__startY=0.0f;
	int m__elapsedTime=0;
	public final c_MoveToWithTweenAction m_MoveToWithTweenAction_new(float t_x,float t_y,int t_timeMs,c_IActionCallback t_callbackReceiver,int t_tween){
		super.m_Action_new();
		m__finalX=t_x;
		m__finalY=t_y;
		m__timeMs=t_timeMs;
		m__callbackReceiver=t_callbackReceiver;
		m__tween=t_tween;
		return this;
	}
	public final void p_onActivated(c_Node2d t_node){
		m__startX=t_node.p_x();
		m__startY=t_node.p_y();
		m__elapsedTime=0;
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaMs){
		m__elapsedTime+=t_deltaMs;
		t_node.p_setPosition(bb_tweening.g_Tweening(m__tween,m__elapsedTime,m__startX,m__finalX-m__startX,m__timeMs),bb_tweening.g_Tweening(m__tween,m__elapsedTime,m__startY,m__finalY-m__startY,m__timeMs));
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaMs){
		if(m__elapsedTime>=m__timeMs){
			t_node.p_setPosition(m__finalX,m__finalY);
			if(p_nextAction()!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_node);
			}
			return true;
		}
		return false;
	}
}
