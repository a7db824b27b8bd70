/*
 * A preview tile for one theme file. The frame outline, the background and a size-3 board showing
 * the given dots are drawn in the tile's own theme. p_applyTheme colors the frame and two triangle
 * markers from whichever theme it is given, and the constructor passes the global theme. The
 * markers show only while the tile's file matches the global theme file, and p_setSelected toggles
 * them.
 */
package com.valritor.squares;

class c_ThemeTile extends c_Node2d implements c_IThemable
{
	String m_themeFile;
	c_Sprite m_frame;
	c_Board m_board;
	c_Sprite[] m_markers;
	public c_ThemeTile()
	{
		m_themeFile = "";
		m_frame = null;
		m_board = null;
		m_markers = new c_Sprite[2];
	}
	/**
	 * Assumes the constructor has already created the frame and both markers.
	 */
	public final void p_applyTheme(c_ThemeData t_theme){
		for(int t_i=0;t_i<bb_std_lang.length(m_markers);t_i=t_i+1){
			m_markers[t_i].p_setColor2(t_theme.p_c("settingsThemeSwitchMarkers"));
		}
		m_frame.p_setColor2(t_theme.p_c("settingsTitleLabel"));
	}
	public final c_ThemeTile m_ThemeTile_new(float t_w,float t_h,String t_themeFile,int[][] t_dots){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_themeFile=t_themeFile;
		c_ThemeData t_theme=new c_ThemeData().m_ThemeData_new(m_themeFile);
		// Both the outline and the padding are 1% of the height, but never below 1; for h=200 the
		// frame is 196x(w-4) and the background another 4 smaller.
		float t_outline=bb_math.g_Max2(1.0f,t_h*0.01f);
		float t_scenePadding=bb_math.g_Max2(1.0f,t_h*0.01f);
		m_frame=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,(c_Image.m_DefaultFlags)));
		m_frame.p_setSize(t_w-t_outline*2.0f,t_h-t_outline*2.0f,true,true);
		m_frame.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(m_frame);
		c_Sprite t_bgScene=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,(c_Image.m_DefaultFlags)));
		t_bgScene.p_setColor2(t_theme.p_c("bgScene"));
		t_bgScene.p_setSize(m_frame.p_width()-t_scenePadding*2.0f,m_frame.p_height()-t_scenePadding*2.0f,true,true);
		t_bgScene.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(t_bgScene);
		m_board=(new c_Board()).m_Board_new(t_h*0.7f,3,null,t_theme,false);
		m_board.p_setPosition(t_w*0.5f,t_h*0.5f);
		m_board.p_addDots(t_dots);
		p_addChild(m_board);
		m_board.p_showShapes(c_Data.m_getShowShapes());
		for(int t_i=0;t_i<bb_std_lang.length(m_markers);t_i=t_i+1){
			m_markers[t_i]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/shape_triangle.png","",1,(c_Image.m_DefaultFlags)));
			m_markers[t_i].p_resizeBy2(t_h*0.2f/m_markers[t_i].p_height(),true,true);
			if(t_i==0){
				m_markers[t_i].m_mirrorX=true;
			}
			// Marker 0 is mirrored and anchored at its bottom at y=-0.05h, above the tile. Marker
			// 1 is anchored at its top at y=1.05h, below the tile. Each is scaled to 0.2h tall.
			m_markers[t_i].p_setAnchorPoint(0.5f,1-t_i);
			m_markers[t_i].p_setPosition(t_w*0.5f,-t_h*0.05f+t_i*1.1f*t_h);
			p_addChild(m_markers[t_i]);
			m_markers[t_i].p_visible2(t_themeFile.compareTo(bb_manager_colors.g_theme.m_themeFile)==0);
		}
		// Runs last because it needs the frame and markers created above.
		p_applyTheme(bb_manager_colors.g_theme);
		return this;
	}
	public final c_ThemeTile m_ThemeTile_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_onShapesSwitched(){
		m_board.p_showShapes(c_Data.m_getShowShapes());
	}
	public final void p_setSelected(boolean t_selected){
		for(int t_i=0;t_i<bb_std_lang.length(m_markers);t_i=t_i+1){
			m_markers[t_i].p_visible2(t_selected);
		}
	}
}
