/*
 * A settings row that switches whether boards show shapes, with a toggle in the middle and two
 * sample boards at its ends: the left one drawn without shapes and the right one with them.
 * Tapping the toggle flips the value, and tapping an icon picks its side. Both paths go through
 * p_setValue, which updates the toggle, stores the setting in c_Data when it changed, and dims the
 * icon that is not selected. The settings scene is then told of the change.
 */
package com.valritor.squares;

class c_ShapesSwitch extends c_Node2d implements c_IUserInputReceiver, c_IThemable
{
	c_ToggleWidget m_toggleWidget;
	c_Board[] m_icons;
	public final void p_applyTheme(c_ThemeData t_theme){
		m_toggleWidget.p_applyTheme(t_theme);
		for(int t_i=0;t_i<bb_std_lang.length(m_icons);t_i=t_i+1){
			m_icons[t_i].p_applyTheme(t_theme);
		}
	}
	/**
	 * The selected icon draws at full alpha and the other at a quarter, so the current choice
	 * stands out.
	 */
	public final void p_setActive2(boolean t_enabled,c_Node2d t_icon){
		if(t_enabled){
			t_icon.p_setAlpha(1.0f,true);
		}else{
			t_icon.p_setAlpha(0.25f,true);
		}
	}
	public final void p_setValue(boolean t_showShapes){
		m_toggleWidget.p_setValue(t_showShapes);
		// The setting is saved only when it differs from the stored one, so the constructor's call
		// with the stored value writes nothing.
		if(t_showShapes!=c_Data.m_getShowShapes()){
			c_Data.m_setShowShapes(t_showShapes);
			c_Data.m_saveData(false);
		}
		p_setActive2(!t_showShapes,m_icons[0]);
		p_setActive2(t_showShapes,m_icons[1]);
	}
	public c_ShapesSwitch(){
		super();
		m_toggleWidget=null;
		m_icons=new c_Board[2];
	}
	public final c_ShapesSwitch m_ShapesSwitch_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		// The toggle is half the row height wide and a quarter of it high.
		m_toggleWidget=(new c_ToggleWidget()).m_ToggleWidget_new(t_height*0.25f*2.0f,t_height*0.25f);
		m_toggleWidget.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_toggleWidget);
		// Both icons share one random dot grid, so they differ only in whether shapes are shown.
		int[][] t_dots=c_ArrayUtil3.m_createArray(3,3);
		for(int t_i=0;t_i<3;t_i=t_i+1){
			for(int t_j=0;t_j<3;t_j=t_j+1){
				t_dots[t_i][t_j]=(int)bb_random.g_Rnd3(5.0f);
			}
		}
		for(int t_k=0;t_k<=1;t_k=t_k+1){
			m_icons[t_k]=new c_Board().m_Board_new(t_height,3,null,bb_manager_colors.g_theme,false);
			m_icons[t_k].p_addDots(t_dots);
			m_icons[t_k].p_showShapes(t_k==1);
			// The x position is height/2 for the left icon and width - height/2 for the right one;
			// for a 400x60 row that gives 30 and 370.
			m_icons[t_k].p_setPosition(t_k*(t_width-t_height)+t_height*0.5f,t_height*0.5f);
			p_addChild(m_icons[t_k]);
		}
		p_applyTheme(bb_manager_colors.g_theme);
		p_setValue(c_Data.m_getShowShapes());
		return this;
	}
	public final c_ShapesSwitch m_ShapesSwitch_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_toggle(){
		p_setValue(!m_toggleWidget.p_isOn());
	}
	public final boolean p_receiveInput(){
		if((bb_input.g_TouchHit(0))!=0){
			if(m_toggleWidget.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				p_toggle();
				bb_std_lang.as(c_SettingsScene.class,p_scene()).p_onShapesSwitched();
				return true;
			}
			for(int t_i=0;t_i<=1;t_i=t_i+1){
				if(m_icons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					boolean t_showShapes=t_i==1;
					// Tapping the icon that is already selected consumes the touch without
					// changing anything or notifying the scene.
					if(t_showShapes!=m_toggleWidget.p_isOn()){
						p_setValue(t_showShapes);
						bb_std_lang.as(c_SettingsScene.class,p_scene()).p_onShapesSwitched();
					}
					return true;
				}
			}
		}
		return false;
	}
}
