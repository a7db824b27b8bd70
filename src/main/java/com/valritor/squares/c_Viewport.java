/*
 * A node anchored at its top-left corner and sized to its scene. Every setPosition clamps x and y
 * to the scene's viewport bounds.
 */
package com.valritor.squares;

class c_Viewport extends c_Node2d{
	public final c_Viewport m_Viewport_new(){
		super.m_Node2d_new();
		p_setAnchorPoint(0.0f,0.0f);
		return this;
	}
	
	public final void p_setScene(c_Scene scene){
		super.p_setScene(scene);
		p_setSize(scene.p_width(),scene.p_height(),true,true);
	}
	
	public final void p_setPosition(float px,float py){
		// p_scene() is dereferenced here, so setScene must run before any move.
		super.p_setPosition(bb_math.g_Clamp2(px,p_scene().m_minViewportX,p_scene().m_maxViewportX),bb_math.g_Clamp2(py,p_scene().m_minViewportY,p_scene().m_maxViewportY));
	}
}
