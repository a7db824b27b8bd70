package com.valritor.squares;

class c_Dot extends c_Node2d implements c_IActionCallback, c_IComparable, c_IThemable{
	c_ThemeData m_dotTheme;
	c_Sprite m_shape;
	int m__colorIndex;
	c_Sprite m_sprite;
	c_BoardArea m_boardArea;
	int m_row;
	int m_col;
	c_Board m_target;
	/**
	 * Sort key read by p_Compare4.
	 */
	float m_distToTarget;
	public c_Dot(){
		super();
		m_dotTheme=null;
		m_shape=null;
		m__colorIndex=0;
		m_sprite=null;
		m_boardArea=null;
		m_row=0;
		m_col=0;
		m_target=null;
		m_distToTarget=0.0f;
	}
	public final void p_applyTheme(c_ThemeData t_dotTheme){
		m_dotTheme=t_dotTheme;
		m_shape.p_setAlpha(m_dotTheme.m_shapesAlpha,true);
		m_sprite.p_setColor2(m_dotTheme.p_c("dot"+String.valueOf(m__colorIndex)));
	}
	public final int p_colorIndex(){
		return m__colorIndex;
	}
	public final void p_colorIndex2(int t_index){
		// The index is clamped to 0..4, matching the "dot0".."dot4" theme keys used here; for
		// example, 7 becomes 4.
		m__colorIndex=bb_math.g_Clamp(t_index,0,4);
		m_sprite.p_setColor2(m_dotTheme.p_c("dot"+String.valueOf(m__colorIndex)));
		c_Image t_shapeImg=bb_director.g_imagePool.p_getCached(c_ImageManager.m_SHAPES[m__colorIndex],"",1,c_Image.m_DefaultFlags);
		// Only a different image is swapped in, then scaled so its height is 60% of the square
		// sprite's height.
		if(t_shapeImg!=m_shape.p_image()){
			m_shape.p_setImage(t_shapeImg,true,true);
			float t_shapeScale=m_sprite.p_height()*0.6f/m_shape.p_height();
			m_shape.p_resizeBy2(t_shapeScale,true,true);
		}
	}
	public final c_Dot m_Dot_new(float t_initSize,int t_initColorIndex,c_BoardArea t_boardArea,c_ThemeData t_dotTheme){
		super.m_Node2d_new();
		m_boardArea=t_boardArea;
		m_dotTheme=t_dotTheme;
		p_setSize(t_initSize,t_initSize,true,true);
		m_sprite=(new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_rounded_256.png",
			"",1,c_Image.m_DefaultFlags)));
		m_sprite.p_setSize(p_width()*0.92f,p_height()*0.92f,true,true);
		m_sprite.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_sprite);
		c_Image t_shapeImg=bb_director.g_imagePool.p_getCached(c_ImageManager.m_SHAPES[t_initColorIndex],"",1,c_Image.m_DefaultFlags);
		// The icon must exist before p_applyTheme and p_colorIndex2 run, because both use m_shape.
		m_shape=(new c_Sprite().m_Sprite_new(t_shapeImg));
		m_shape.p_resizeBy2(m_sprite.p_height()*0.6f/m_shape.p_height(),true,true);
		m_shape.p_setPosition(m_sprite.p_width()*0.5f,m_sprite.p_height()*0.5f);
		m_sprite.p_addChild(m_shape);
		// Icon visibility follows the saved show-shapes setting.
		m_shape.p_visible2(c_Data.m_getShowShapes());
		p_applyTheme(m_dotTheme);
		p_colorIndex2(t_initColorIndex);
		return this;
	}
	public final c_Dot m_Dot_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_update(int t_delta_time){
		super.p_update(t_delta_time);
		if(p_parent2()!=null && m_shape.p_visible()==true){
			// Counter-rotates the icon by the parent's angle so it keeps its orientation while the
			// parent turns.
			m_shape.p_setAngle(-p_parent2().p_angle());
		}
	}
	public final int p_Compare4(Object t_rhs){
		// The float difference is truncated to int, so distances of 2.7 and 2.1 compare as equal.
		return (int)(m_distToTarget-bb_std_lang.as(c_Dot.class,t_rhs).m_distToTarget);
	}
	public final void p_onActionComplete(c_Action t_caller,c_Node2d t_target){
		// Only a finished tween move triggers the handoff; m_target is cleared afterward.
		if(bb_std_lang.as(c_MoveToWithTweenAction.class,t_caller)!=null){
			p_parent2().p_removeChild(this);
			m_target.p_addDot(m_row,m_col,p_colorIndex());
			m_boardArea.p_onDotArrived(this);
			m_target=null;
		}
	}
}
