/*
 * Turns a node to a fixed angle at constant speed along the shorter arc, shaped by a tween.
 * p_init7 stores the normalized target and the speed per millisecond. p_onActivated reads the
 * start angle and derives the signed arc and the duration. p_doStep sets tweened angles until
 * p_isDone snaps to the target, chains the next action and notifies the callback.
 */
package com.valritor.squares;

class c_RotateToAction extends c_Action
{
	float m__finalAngle=0.0f;
	float m__angularVelocity=0.0f;
	c_IActionCallback m__callbackReceiver=null;
	int m__tween=0;
	int m__elapsedTime=0;
	float m__startAngle=0.0f;
	float m__delta=0.0f;
	int m__timeMs=0;
	public final void p_init7(float t_finalAngle,float t_angularVelocity,c_IActionCallback t_callbackReceiver,int t_tween){
		m__finalAngle=bb_utilities.g_normalizeAngle(t_finalAngle);
		m__angularVelocity=bb_math.g_Abs2(t_angularVelocity/1000.0f);
		m__callbackReceiver=t_callbackReceiver;
		m__tween=t_tween;
	}
	public final c_RotateToAction m_RotateToAction_new(float t_finalAngle,float t_angularVelocity,c_IActionCallback t_callbackReceiver,int t_tween){
		super.m_Action_new();
		p_init7(t_finalAngle,t_angularVelocity,t_callbackReceiver,t_tween);
		return this;
	}
	public final c_RotateToAction m_RotateToAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(c_Node2d t_target){
		m__elapsedTime=0;
		m__startAngle=t_target.p_angle();
		m__delta=m__finalAngle-m__startAngle;
		int t_rotationDirection=1;
		// Direction is -1 when the raw difference exceeds 180 or lies between -180 and 0. Start
		// 350 with target 10 gives -340, so direction +1 and an arc of 10+(360-350)=20. Start 10
		// with target 350 gives 340, so direction -1 and the same 20-degree arc, turned backward.
		if(!(m__delta>180.0f) && !(m__delta>-180.0f && m__delta<0.0f)){
			t_rotationDirection=1;
		}else{
			t_rotationDirection=-1;
		}
		if(t_rotationDirection==-1){
			if(m__startAngle>=m__finalAngle){
				m__delta=m__startAngle-m__finalAngle;
			}else{
				m__delta=m__startAngle+(360.0f-m__finalAngle);
			}
		}else if(m__startAngle<=m__finalAngle){
			m__delta=m__finalAngle-m__startAngle;
		}else{
			m__delta=m__finalAngle+(360.0f-m__startAngle);
		}
		m__angularVelocity=bb_math.g_Abs2(m__angularVelocity);
		// Duration is the arc divided by the speed, truncated to whole milliseconds; a zero arc
		// finishes on the first p_isDone.
		m__timeMs=(int)(m__delta/m__angularVelocity);
		m__angularVelocity*=t_rotationDirection;
		m__delta*=t_rotationDirection;
	}
	public final boolean p_isDone(c_Node2d t_target,int t_deltaTime){
		if(m__elapsedTime>=m__timeMs){
			t_target.p_setAngle(m__finalAngle);
			if(p_nextAction()!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_target);
			}
			return true;
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_target,int t_deltaTime){
		m__elapsedTime+=t_deltaTime;
		t_target.p_setAngle(bb_tweening.g_Tweening(m__tween,m__elapsedTime,m__startAngle,m__delta,m__timeMs));
	}
}
