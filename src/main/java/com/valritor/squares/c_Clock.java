/*
 * Draws a countdown clock: a round progress face plus a seconds label, with colours taken from the
 * theme. p_init6 sets the range and the low-time mark at 25% of the maximum. p_time updates the
 * display and plays a warning sound once at the low mark and another sound once at half of it.
 */
package com.valritor.squares;

class c_Clock extends c_Node2d implements c_IThemable{
	c_RoundProgressBar m_face=null;
	c_Label m_counter=null;
	float m_lowTime=.0f;
	int m_timeSec=0;
	boolean m_hadWarning=false;
	boolean m_hadTick=false;
	/**
	 * Does nothing when the value is unchanged. For example, with a maximum of 60 the warning
	 * sound fires at 15 and the second sound fires at 7, because 7 is the first whole second at or
	 * below 7.5.
	 */
	public final void p_time(int t_newTimeSec){
		if(m_timeSec!=t_newTimeSec){
			m_timeSec=t_newTimeSec;
			m_face.p_value2(m_timeSec);
			m_counter.p_setText(String.valueOf(m_timeSec),"");
			if(!m_hadWarning && m_timeSec<=m_lowTime){
				m_hadWarning=true;
				bb_director.g_soundManager.p_playSound(9,-1,1.0f);
			}
			if(!m_hadTick && m_timeSec<=m_lowTime*0.5f){
				m_hadTick=true;
				bb_director.g_soundManager.p_playSound(8,-1,1.0f);
			}
		}
	}
	public final int p_time2(){
		return m_timeSec;
	}
	public final void p_init6(int t_remainingTime,int t_maxTime){
		m_face.p_setRange(.0f,t_maxTime);
		m_lowTime=t_maxTime*0.25f;
		m_face.p_activateLowValueColor(m_lowTime,bb_manager_colors.g_theme.p_c("clockCritical"));
		// p_time can set the sound flags, so they are then recomputed from the remaining time. A
		// clock that starts above a mark can still sound at that mark later.
		this.p_time(t_remainingTime);
		m_hadWarning=t_remainingTime<m_lowTime;
		m_hadTick=t_remainingTime<m_lowTime*0.5f;
	}
	public final c_Clock m_Clock_new(float t_size,int t_timeSec){
		super.m_Node2d_new();
		this.p_setSize(t_size,t_size,true,true);
		m_face=(new c_RoundProgressBar()).m_RoundProgressBar_new(.0f,t_timeSec,24,bb_director.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_Image.m_DefaultFlags),0.075f,bb_manager_colors.g_theme.p_c("clockBg"),bb_manager_colors.g_theme.p_c("clockFill"),1,90.0f,true);
		m_face.p_activateLowValueColor(t_timeSec*0.25f,bb_manager_colors.g_theme.p_c("clockCritical"));
		m_face.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		m_face.p_setSize(p_width(),p_height(),true,true);
		p_addChild(m_face);
		m_counter=(new c_Label()).m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,.0f,.0f,"");
		m_counter.p_resizeBy2(p_height()*0.5f/m_counter.p_height(),true,true);
		m_counter.p_setPosition(p_width()*0.52f,p_height()*0.52f);
		m_counter.p_setColor2(bb_manager_colors.g_theme.p_c("clockText"));
		p_addChild(m_counter);
		this.p_init6(t_timeSec,t_timeSec);
		return this;
	}
	public final c_Clock m_Clock_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_applyTheme(c_ThemeData t_theme){
		m_face.p_setColors(t_theme.p_c("clockBg"),t_theme.p_c("clockFill"),t_theme.p_c("clockCritical"));
		m_counter.p_setColor2(t_theme.p_c("clockText"));
	}
	public final void p_flashDigits(){
		// Resets to full opacity before restarting the blink, so a blink that is already running
		// does not leave the digits faded.
		m_counter.p_removeAllActions();
		m_counter.p_setAlpha(1.0f,true);
		m_counter.p_addAction((new c_BlinkAlphaAction()).m_BlinkAlphaAction_new(.0f,200,1800,null));
	}
}
