/*
 * Shows the shared game state's achieved score as a label above a progress bar toward the target
 * score. The constructor reads the score once, so p_refresh has to be called to show later
 * changes. p_applyTheme colours the label and passes the theme on to the bar.
 */
package com.valritor.squares;

class c_ScoreWidget extends c_Node2d implements c_IThemable{
	public final c_ScoreWidget m_ScoreWidget_new(float w,float h){
		super.m_Node2d_new();
		p_setSize(w,h,true,true);
		m_scoreLabel=new c_Label().m_Label_new(String.valueOf(bb_manager_data.g_sharedGameState.m_achievedScore),bb_.g_digitFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The label is scaled to half the widget height and anchored at its top centre, while the
		// bar is anchored at its bottom centre on the widget's bottom edge.
		m_scoreLabel.p_resizeBy2((h*0.5f)/m_scoreLabel.p_height(),true,true);
		m_scoreLabel.p_setAnchorPoint(0.5f,0.0f);
		m_scoreLabel.p_setPosition(w*0.5f,0.0f);
		p_addChild(m_scoreLabel);
		m_pb=new c_ProgressBarWithMark().m_ProgressBarWithMark_new(w,h*0.05f,h*0.15f,h*0.2f,false);
		m_pb.p_setAnchorPoint(0.5f,1.0f);
		m_pb.p_setPosition(w*0.5f,h);
		p_addChild(m_pb);
		m_pb.p_setScore(bb_manager_data.g_sharedGameState.m_achievedScore,bb_manager_data.g_sharedGameState.m_targetScore);
		p_applyTheme(bb_manager_colors.g_theme);
		return this;
	}
	public final c_ScoreWidget m_ScoreWidget_new2(){
		super.m_Node2d_new();
		return this;
	}
	c_Label m_scoreLabel=null;
	c_ProgressBarWithMark m_pb=null;
	public final void p_refresh(){
		m_scoreLabel.p_setText(String.valueOf(bb_manager_data.g_sharedGameState.m_achievedScore),"");
		m_pb.p_setScore(bb_manager_data.g_sharedGameState.m_achievedScore,bb_manager_data.g_sharedGameState.m_targetScore);
	}
	@Override
	public final void p_applyTheme(c_ThemeData t_theme){
		m_scoreLabel.p_setColor2(t_theme.p_c("scoreLabel"));
		m_pb.p_applyTheme(t_theme);
	}
}
