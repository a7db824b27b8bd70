/*
 * Shows a callout that grows in when shown and shrinks out when closed. While visible and closable
 * it can be closed by user input. A call to p_show while a scale animation runs is ignored.
 * p_onActionComplete hides the node after a close animation and tells m_callback that the callout
 * closed.
 */
package com.valritor.squares;

class c_Callout extends c_Node2d implements c_IActionCallback, c_IUserInputReceiver{
	boolean m_closable=true;
	boolean m_isAnimating=false;
	boolean m_isOut=false;
	float m_originalHeight=.0f;
	c_ITutorialCallback m_callback=null;
	public final void p_show(boolean t_show){
		if(m_isAnimating){
			return;
		}
		this.p_removeAllActions();
		m_isAnimating=true;
		// Records the direction of this animation, so that p_onActionComplete knows whether to
		// hide the node and notify the callback.
		m_isOut=t_show==false;
		if(t_show){
			this.p_visible2(true);
			// Shrinks the node to a tenth of m_originalHeight before it grows. For example, an
			// original height of 200 gives a starting height of 20.
			this.p_resizeBy2(m_originalHeight*0.1f/this.p_height(),true,true);
			this.p_addAction((new c_ScaleAction()).m_ScaleAction_new(10.0f,250,this,23));
		}else{
			this.p_addAction((new c_ScaleAction()).m_ScaleAction_new(0.1f,250,this,22));
		}
	}
	public final boolean p_receiveInput(){
		if(!this.p_visible()){
			return false;
		}
		if(!m_closable){
			return false;
		}
		// Close on escape, joystick back, device back or a touch inside the callout
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0
				|| bb_director.g_activity.p_isBackPressed(false)
				|| bb_input.g_TouchHit(0)!=0 && this.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			this.p_show(false);
			return true;
		}
		return false;
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		m_isAnimating=false;
		// The node stays visible while it shrinks and is hidden only once the close animation has
		// finished.
		this.p_visible2(!m_isOut);
		if(m_isOut){
			if((m_callback)!=null){
				m_callback.p_onCalloutClosed();
			}
		}
	}
}
