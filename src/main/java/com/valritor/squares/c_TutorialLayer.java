/*
 * A full-size layer holding a hand pointer that starts hidden. doTapAt records the last tap
 * position and repeat flag, starts the hand's tap animation and marks the layer active. hideHand
 * stops the hand's actions, hides it and clears the active flag. Input goes to the callout when
 * one is set; otherwise receiveInput reports false.
 */
package com.valritor.squares;

class c_TutorialLayer extends c_Node2d implements c_IUserInputReceiver{
	c_ITutorialCallback m_callback=null;
	c_Hand m_hand=null;
	c_Point m_lastTapPos=null;
	boolean m_lastTapRepeatedly=false;
	boolean m__isActive=false;
	c_Callout m_callout=null;
	public final c_TutorialLayer m_TutorialLayer_new(float width,float height,c_ITutorialCallback callback){
		super.m_Node2d_new();
		p_setSize(width,height,true,true);
		this.m_callback=callback;
		this.m_hand=new c_Hand().m_Hand_new(bb_app.g_DeviceHeight()*0.08f,15.0f,this);
		p_addChild2(this.m_hand,1);
		this.m_hand.p_visible2(false);
		return this;
	}
	public final c_TutorialLayer m_TutorialLayer_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_doTapAt(float x,float y,boolean repeatedly){
		m_lastTapPos=new c_Point().m_Point_new2(x,y);
		this.m_lastTapRepeatedly=repeatedly;
		this.m_hand.p_doTapAt(x,y,repeatedly);
		this.m__isActive=true;
	}
	public final void p_hideHand(){
		this.m_hand.p_removeAllActions();
		this.m_hand.p_visible2(false);
		this.m__isActive=false;
	}
	public final boolean p_receiveInput(){
		if(this.m_callout!=null){
			return this.m_callout.p_receiveInput();
		}
		return false;
	}
}
