package com.valritor.squares;

import java.util.HashMap;

/**
 * A bitmap font read from a descriptor (made by tools/fontgen), one item a line:
 * "h <lineHeight> <page.png>" the line height in pixels and the glyph page, beside the descriptor;
 * "r <code>" the character of the next glyph line, each later glyph line being the next code;
 * "<x> <y> <w> <h> <xoffset> <yoffset> <advance>" a glyph's rectangle on the page, where it
 * lies from the pen at the line's top-left, and how far the pen then moves.
 * Characters the font lacks are skipped.
 */
class c_BitmapFont implements c_Font{
	int m__height=0;
	c_Image m__page=null;
	HashMap<Integer,int[]> m__glyphs=new HashMap<Integer,int[]>();
	c_DrawingPoint m__kerning=new c_DrawingPoint().m_DrawingPoint_new2();
	public static c_BitmapFont m_Load(String t_path,boolean t_dynamicLoad){
		c_BitmapFont t_font=new c_BitmapFont();
		String t_dir=t_path.substring(0,t_path.lastIndexOf('/')+1);
		int t_code=0;
		for(String t_line : bb_app.g_LoadString(t_path).split("\n")){
			String[] t_f=t_line.trim().split(" ");
			if(t_f[0].equals("h")){
				t_font.m__height=Integer.parseInt(t_f[1]);
				t_font.m__page=bb_graphics.g_LoadImage(t_dir+t_f[2],1,0);
				t_font.m__page.p_SetHandle(0.0f,0.0f);
			}else if(t_f[0].equals("r")){
				t_code=Integer.parseInt(t_f[1]);
			}else if(t_f.length==7){
				int[] t_g=new int[7];
				for(int t_i=0;t_i<7;t_i=t_i+1){
					t_g[t_i]=Integer.parseInt(t_f[t_i]);
				}
				t_font.m__glyphs.put(t_code,t_g);
				t_code=t_code+1;
			}
		}
		return t_font;
	}
	/**
	 * x is extra advance per glyph, y extra space between lines.
	 */
	public final void p_Kerning2(c_DrawingPoint t_kerning){
		m__kerning=t_kerning;
	}
	public final int p_GetFontHeight(){
		return m__height;
	}
	public final float p_lineWidth(String t_text){
		float t_w=0.0f;
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			int[] t_g=m__glyphs.get((int)t_text.charAt(t_i));
			if(t_g!=null){
				t_w+=t_g[6]+m__kerning.m_x;
			}
		}
		return t_w;
	}
	public final void p_drawLine(String t_text,float t_x,float t_y){
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			int[] t_g=m__glyphs.get((int)t_text.charAt(t_i));
			if(t_g!=null){
				if(t_g[2]>0){
					bb_graphics.g_DrawImageRect(m__page,t_x+t_g[4],t_y+t_g[5],t_g[0],t_g[1],t_g[2],t_g[3],0);
				}
				t_x+=t_g[6]+m__kerning.m_x;
			}
		}
	}
}
