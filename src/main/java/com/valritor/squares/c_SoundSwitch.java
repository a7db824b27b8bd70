/*
 * A settings row that turns sound effects on and off, with a central toggle, a muted icon on the
 * left and an active icon on the right. Tapping the toggle flips the value, and tapping an icon
 * selects its side. p_setValue passes the choice to the global sound manager, which saves it, and
 * re-tints and dims both icons to match.
 */
package com.valritor.squares;

class c_SoundSwitch extends c_Node2d implements c_IUserInputReceiver, c_IThemable
{
	c_ToggleWidget m_toggleWidget;
	c_Sprite[] m_icons;
	static String[] m_imgId;
	/**
	 * The active icon gets full alpha and the theme's active colour; the other gets a quarter
	 * alpha and the inactive colour.
	 */
	public final void p_setActive(boolean t_active,c_Sprite t_icon){
		if(t_active){
			t_icon.p_setAlpha(1.0f,true);
			t_icon.p_setColor2(bb_manager_colors.g_theme.p_c("settingsSoundIconActive"));
		}else{
			t_icon.p_setAlpha(0.25f,true);
			t_icon.p_setColor2(bb_manager_colors.g_theme.p_c("settingsSoundIconInactive"));
		}
	}
	/**
	 * Icon colours depend on the state, so applying a theme re-tints the icons from the toggle's
	 * current value.
	 */
	public final void p_applyTheme(c_ThemeData t_theme){
		m_toggleWidget.p_applyTheme(t_theme);
		boolean t_isOn=m_toggleWidget.p_isOn();
		p_setActive(!t_isOn,m_icons[0]);
		p_setActive(t_isOn,m_icons[1]);
	}
	public final void p_setValue(boolean t_soundEnabled){
		m_toggleWidget.p_setValue(t_soundEnabled);
		bb_director.g_soundManager.p_soundEnabled(t_soundEnabled);
		p_setActive(!t_soundEnabled,m_icons[0]);
		p_setActive(t_soundEnabled,m_icons[1]);
	}
	public c_SoundSwitch(){
		super();
		m_toggleWidget=null;
		m_icons=new c_Sprite[2];
	}
	public final c_SoundSwitch m_SoundSwitch_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_toggleWidget=(new c_ToggleWidget()).m_ToggleWidget_new(t_height*0.25f*2.0f,t_height*0.25f);
		m_toggleWidget.p_setPosition(t_width*0.5f,t_height*0.5f);
		p_addChild(m_toggleWidget);
		for(int t_i=0;t_i<=1;t_i=t_i+1){
			// m_imgId must hold at least two image ids before construction: index 0 is the left
			// (off) icon and index 1 the right (on) icon.
			m_icons[t_i]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached(m_imgId[t_i],"",1,c_Image.m_DefaultFlags));
			// Scales each image so its height becomes three quarters of the row height; for
			// example, a 64 px image in an 80 px row gets a factor of 60/64.
			m_icons[t_i].p_resizeBy2(t_height*0.75f/m_icons[t_i].p_height(),true,true);
			m_icons[t_i].p_setPosition(t_i*(t_width-t_height)+t_height*0.5f,t_height*0.5f);
			p_addChild(m_icons[t_i]);
		}
		p_applyTheme(bb_manager_colors.g_theme);
		p_setValue(bb_director.g_soundManager.p_soundEnabled2());
		return this;
	}
	public final c_SoundSwitch m_SoundSwitch_new2(){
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
				return true;
			}
			for(int t_i=0;t_i<=1;t_i=t_i+1){
				if(m_icons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					boolean t_soundEnabled=t_i==1;
					// Tapping the icon that is already selected consumes the touch without
					// changing anything.
					if(t_soundEnabled!=m_toggleWidget.p_isOn()){
						p_setValue(t_soundEnabled);
					}
					return true;
				}
			}
		}
		return false;
	}
}
