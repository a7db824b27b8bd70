package com.valritor.squares;

/**
 * Holds a width and height pair; both start at 0.
 */
class c_DisplayMode extends Object{
	int m__width;
	int m__height;
	public c_DisplayMode(){
		m__width=0;
		m__height=0;
	}
	public final c_DisplayMode m_DisplayMode_new(int t_width,int t_height){
		m__width=t_width;
		m__height=t_height;
		return this;
	}
	public final c_DisplayMode m_DisplayMode_new2(){
		return this;
	}
}
