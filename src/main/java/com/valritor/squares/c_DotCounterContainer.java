package com.valritor.squares;

class c_DotCounterContainer extends c_Node2d implements c_IThemable{
	c_DotCounter[] m_counters;
	public c_DotCounterContainer(){
		super();
		m_counters=new c_DotCounter[0];
	}
	public final c_DotCounterContainer m_DotCounterContainer_new(float t_width,float t_height){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		int t_numCounters=0;
		for(int t_i=0;t_i<bb_std_lang.length(bb_manager_data.g_sharedGameState.m_targetCount);t_i=t_i+1){
			if(bb_manager_data.g_sharedGameState.m_targetCount[t_i]>0){
				t_numCounters+=1;
			}
		}
		// The array is sized to all colors, not only the shown ones, so the index always equals
		// the color id.
		m_counters=new c_DotCounter[bb_std_lang.length(bb_manager_data.g_sharedGameState.m_targetCount)];
		// Width is split only among shown colors; for example, width 300 with targets {5,0,3}
		// gives two 150-wide slots, for colors 0 and 2.
		float t_dotWidth=t_width/t_numCounters;
		float t_dotLeft=0.0f;
		for(int t_i2=0;t_i2<bb_std_lang.length(bb_manager_data.g_sharedGameState.m_targetCount);t_i2=t_i2+1){
			if(bb_manager_data.g_sharedGameState.m_targetCount[t_i2]>0){
				c_DotCounter t_dotCounter=(new c_DotCounter().m_DotCounter_new(t_dotWidth,t_height,
					t_i2,bb_manager_data.g_sharedGameState.m_targetCount[t_i2]-bb_manager_data.g_sharedGameState.m_achievedCount[t_i2]));
				t_dotCounter.p_setAnchorPoint(0.0f,0.0f);
				t_dotCounter.p_setPosition(t_dotLeft,0.0f);
				p_addChild(t_dotCounter);
				t_dotLeft+=t_dotCounter.p_width();
				m_counters[t_i2]=t_dotCounter;
			}
		}
		return this;
	}
	public final c_DotCounterContainer m_DotCounterContainer_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_applyTheme(c_ThemeData t_theme){
		for(int t_i=0;t_i<bb_std_lang.length(m_counters);t_i=t_i+1){
			if(m_counters[t_i]!=null){
				m_counters[t_i].p_applyTheme(t_theme);
			}
		}
	}
	public final void p_refresh(){
		for(int t_i=0;t_i<bb_std_lang.length(bb_manager_data.g_sharedGameState.m_targetCount);t_i=t_i+1){
			if(m_counters[t_i]!=null){
				m_counters[t_i].p_setCount(bb_manager_data.g_sharedGameState.m_targetCount[t_i]-bb_manager_data.g_sharedGameState.m_achievedCount[t_i]);
			}
		}
	}
}
