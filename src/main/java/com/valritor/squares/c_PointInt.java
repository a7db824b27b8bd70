/*
 * Integer x/y pair; the two-argument initializer sets both and returns it.
 */
package com.valritor.squares;

class c_PointInt extends Object{
	int m_x=0;
	int m_y=0;
	public final c_PointInt m_PointInt_new2(int t_x,int t_y){
		m_x=t_x;
		m_y=t_y;
		return this;
	}
	public final c_PointInt m_PointInt_new(){
		return this;
	}
}
