/*
 * Runs as a c_Action on a c_Node2d. Each step updates the speed first and then moves the node by
 * that new speed, so acceleration counts within the same step. Once the speed is exactly zero on
 * both axes, p_isDone queues any chained action on its node and tells the callback receiver.
 */
package com.valritor.squares;

/**
 * Changes the node's speed (c_Node2d.m_speed, px/s, set by the caller) by an acceleration in
 * px/s², keeps speed and position within their bounds (a position bound stops that axis), and
 * moves the node. Done once the node stands still.
 */
class c_AccelerateAction extends c_Action{
	float m__ax=0.0f;
	float m__ay=0.0f;
	c_IActionCallback m__callbackReceiver=null;
	/**
	 * Both bounds arrays hold {minX, minY, maxX, maxY}; ±2E06 leaves an axis in practice
	 * unbounded.
	 */
	float[] m__speedBounds={-2E06f,-2E06f,2E06f,2E06f};
	float[] m__positionBounds={-2E06f,-2E06f,2E06f,2E06f};
	public final c_AccelerateAction m_AccelerateAction_new(float t_ax,float t_ay,c_IActionCallback t_callbackReceiver){
		super.m_Action_new();
		p_init5(t_ax,t_ay);
		m__callbackReceiver=t_callbackReceiver;
		return this;
	}
	public final void p_init5(float t_ax,float t_ay){
		m__ax=t_ax;
		m__ay=t_ay;
	}
	public final void p_setSpeedBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__speedBounds=new float[]{t_minX,t_minY,t_maxX,t_maxY};
	}
	public final void p_setPositionBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__positionBounds=new float[]{t_minX,t_minY,t_maxX,t_maxY};
	}
	public final void p_onActivated(c_Node2d t_node){
	}
	public final void p_doStep(c_Node2d t_node,int t_deltaMs){
		// Example: a 16 ms step gives s = 0.016. With ax = 500 px/s² the x speed grows by 8 px/s,
		// and the node then moves speed × 0.016 px.
		float t_s=(float)t_deltaMs/1000.0f;
		c_Point t_v=t_node.m_speed;
		t_v.m_x=bb_math.g_Clamp2(t_v.m_x+m__ax*t_s,m__speedBounds[0],m__speedBounds[2]);
		t_v.m_y=bb_math.g_Clamp2(t_v.m_y+m__ay*t_s,m__speedBounds[1],m__speedBounds[3]);
		float t_x=t_node.p_x()+t_v.m_x*t_s;
		float t_y=t_node.p_y()+t_v.m_y*t_s;
		float t_cx=bb_math.g_Clamp2(t_x,m__positionBounds[0],m__positionBounds[2]);
		float t_cy=bb_math.g_Clamp2(t_y,m__positionBounds[1],m__positionBounds[3]);
		// Only a clamped position zeroes that axis's speed; a clamped speed keeps its bound value.
		if(t_cx!=t_x){
			t_v.m_x=0.0f;
		}
		if(t_cy!=t_y){
			t_v.m_y=0.0f;
		}
		t_node.p_setPosition(t_cx,t_cy);
	}
	public final boolean p_isDone(c_Node2d t_node,int t_deltaMs){
		// The test is for exact zero. A node pushed against position bounds on both axes ends the
		// action, while one still moving freely keeps it alive.
		if(t_node.m_speed.m_x==0.0f && t_node.m_speed.m_y==0.0f){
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
