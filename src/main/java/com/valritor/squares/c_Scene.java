/*
 * Base scene node sized to the device screen with a top-left anchor. It owns a viewport child
 * whose position offsets everything it draws. Input goes first to the last receiver in
 * m__inputReceivers, and subclasses fall back to their own handling when that returns false. The
 * lifecycle hooks are empty defaults for subclasses.
 */
package com.valritor.squares;

class c_Scene extends c_Node2d implements c_IUserInputReceiver{
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),false,true);
		p_setAnchorPoint(0.0f,0.0f);
		p_setPosition(0.0f,0.0f);
		p_setScene(this);
		m_viewport=new c_Viewport().m_Viewport_new();
		p_addChild2(m_viewport,999999);
		m_viewport.p_setPosition(0.0f,0.0f);
		return this;
	}
	public final void p_onPush(){
	}
	public final void p_onDestroy(){
	}
	@Override
	public boolean p_receiveInput(){
		if(m__inputReceivers.p_Size()>0){
			// Only the last receiver gets the input, and the scene reports it as handled even when
			// that entry is null.
			c_IUserInputReceiver t_selected=m__inputReceivers.p_GetLast();
			if((t_selected)!=null){
				t_selected.p_receiveInput();
			}
			return true;
		}
		return false;
	}
	c_ArrayList2 m__inputReceivers=new c_ArrayList2().m_ArrayList_new();
	public final float p_safeBottomY(){
		// The safe bottom is the viewport height minus the bottom inset from c_UIGraphics.
		return m_viewport.p_height()-c_UIGraphics.m_SAFE_BOTTOM();
	}
	public final float p_safeTopY(){
		return c_UIGraphics.m_SAFE_TOP();
	}
	public final float p_safeHeight(){
		return p_safeBottomY()-p_safeTopY();
	}
	c_Viewport m_viewport=null;
	@Override
	public final void p_draw(){
		// Translating by the negated viewport position before drawing and back afterwards scrolls
		// the whole scene and restores the transform for later drawing.
		bb_graphics.g_Translate(-m_viewport.p_x(),-m_viewport.p_y());
		super.p_draw();
		bb_graphics.g_Translate(m_viewport.p_x(),m_viewport.p_y());
	}
	public void p_onCreate(){
	}
	public boolean p_onResume(){
		return true;
	}
	public boolean p_onPause(){
		return true;
	}
	public void p_onPop(){
	}
	public final void p_onLayoutChanged(){
	}
	float m_minViewportX=-999999.0f;
	float m_maxViewportX=999999.0f;
	float m_minViewportY=-999999.0f;
	float m_maxViewportY=999999.0f;
}
