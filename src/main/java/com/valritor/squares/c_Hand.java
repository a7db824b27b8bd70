/*
 * A tutorial hand sprite that shows taps and drags through chained move and scale actions. When
 * the chain it is given ends, the callback either replays the drag or asks the tutorial layer to
 * hide the hand.
 */
package com.valritor.squares;

class c_Hand extends c_Sprite implements c_IActionCallback{
	c_TutorialLayer m_tutorialLayer;
	float m_handHeight;
	float m_handAngle;
	boolean m_isDragRepeating;
	c_ArrayList10 m_points;
	boolean m_dragWithTap;
	public c_Hand() {
		super();
		m_tutorialLayer=null;
		m_handHeight=.0f;
		m_handAngle=.0f;
		m_isDragRepeating=false;
		m_points=null;
		m_dragWithTap=false;
	}
	public final c_Hand m_Hand_new(float t_height,float t_angle,c_TutorialLayer t_tutorialLayer) {
		super.m_Sprite_new(bb_director.g_imagePool.p_getCached("hand.png","",1,c_Image.m_DefaultFlags));
		m_tutorialLayer=t_tutorialLayer;
		// The height p_restoreSize returns the sprite to before each gesture.
		m_handHeight=t_height;
		m_handAngle=t_angle;
		p_setAnchorPoint(0.32f,0.1f);
		p_setAngle(m_handAngle);
		return this;
	}
	public final c_Hand m_Hand_new2() {
		super.m_Sprite_new3();
		return this;
	}
	public final void p_restoreSize(){
		// Target height over current height, e.g. 100/200 = 0.5.
		float t_scaleY=m_handHeight/p_height();
		p_resizeBy2(t_scaleY,true,true);
	}
	/**
	 * Starts the hand at 1.5 times its rest height, offset one width right and 0.75 of its height
	 * down from the target. Over 1000 ms it moves to the point with a 0.6666667 scale, the inverse
	 * of the 1.5 enlargement. When repeating, down and up actions are linked into two endless
	 * loops and null is returned. Otherwise the move-down action is returned so a caller can chain
	 * after it.
	 */
	public final c_MoveToWithTweenAction p_doTapAt(float t_x,float t_y,boolean t_isRepeating){
		p_removeAllActions();
		p_restoreSize();
		p_visible2(true);
		float t_toX=t_x+p_width();
		float t_toY=t_y+p_height()*0.75f;
		p_setPosition(t_toX,t_toY);
		p_resizeBy2(m_handHeight*1.5f/p_height(),true,true);
		c_MoveToWithTweenAction m_moveDown=null;
		c_ScaleAction m_scaleDown=null;
		c_MoveToWithTweenAction m_moveUp=null;
		c_ScaleAction m_scaleUp=null;
		m_moveDown=(new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(t_x,t_y,1000,null,14);
		m_scaleDown=(new c_ScaleAction()).m_ScaleAction_new(0.6666667f,1000,null,14);
		p_addAction(m_moveDown);
		p_addAction(m_scaleDown);
		if(t_isRepeating){
			m_moveUp=(new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(t_toX,t_toY,1000,null,14);
			m_scaleUp=(new c_ScaleAction()).m_ScaleAction_new(1.5f,1000,null,14);
			m_moveDown.p_setNextAction(m_moveUp,this);
			m_moveUp.p_setNextAction(m_moveDown,this);
			m_scaleDown.p_setNextAction(m_scaleUp,this);
			m_scaleUp.p_setNextAction(m_scaleDown,this);
			m_moveDown=null;
		}
		return m_moveDown;
	}
	/**
	 * Chains one move per pair of consecutive points; it needs at least two points, or the tap, so
	 * there is an action to attach the final 500 ms timer to. With a tap, the first segment
	 * follows the tap's move-down. Without one, the hand is placed on the first point and the
	 * first segment is added directly.
	 */
	public final void p_doDrag(c_ArrayList10 t_points,boolean t_dragWithTap,boolean t_isRepeating){
		p_removeAllActions();
		p_restoreSize();
		p_visible2(true);
		m_isDragRepeating=t_isRepeating;
		m_dragWithTap=t_dragWithTap;
		m_points=t_points;
		c_MoveToWithTweenAction t_mainAction=null;
		if(t_dragWithTap){
			t_mainAction=p_doTapAt(t_points.p_Get2(0).m_x,t_points.p_Get2(0).m_y,false);
		}
		for(int t_i=1;t_i<t_points.p_Size();t_i=t_i+1){
			c_Point t_from=t_points.p_Get2(t_i-1);
			c_Point t_to=t_points.p_Get2(t_i);
			float t_distance=bb_utilities.g_distanceBetween(t_from.m_x,t_from.m_y,t_to.m_x,t_to.m_y);
			// Speed is 0.00025 of the device height per ms: at a height of 1000, a 200-unit
			// segment takes 200/0.25 = 800 ms.
			int t_time=(int)(t_distance/(bb_app.g_DeviceHeight()*0.00025f));
			c_MoveToWithTweenAction t_segment=(new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(t_to.m_x,t_to.m_y,t_time,null,0);
			if(t_mainAction==null && t_i==1){
				p_setPosition(t_from.m_x,t_from.m_y);
				p_addAction(t_segment);
			}
			if(t_mainAction!=null){
				t_mainAction.p_setNextAction(t_segment,this);
			}
			t_mainAction=t_segment;
		}
		t_mainAction.p_setNextAction((new c_TimerAction()).m_TimerAction_new(500,1,this,false),this);
	}
	@Override
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		if(m_isDragRepeating){
			p_doDrag(m_points,m_dragWithTap,true);
		}else{
			m_tutorialLayer.p_hideHand();
		}
	}
}
