package com.valritor.squares;

class c_ArrayUtil2{
	public static c_Sprite[][] m_createArray(int t_rows,int t_cols){
		return new c_Sprite[t_rows][t_cols];
	}
	/**
	 * Returns a new array turned a quarter clockwise as seen on screen (rows go down): the first
	 * column, read bottom to top, becomes the first row.
	 */
	public static c_Sprite[][] m_rotateClockwise(c_Sprite[][] t_arr){
		int t_rows=t_arr.length;
		c_Sprite[][] t_res=new c_Sprite[t_rows>0?t_arr[0].length:0][t_rows];
		for(int t_i=0;t_i<t_rows;t_i=t_i+1){
			for(int t_j=0;t_j<t_arr[t_i].length;t_j=t_j+1){
				t_res[t_j][t_rows-1-t_i]=t_arr[t_i][t_j];
			}
		}
		return t_res;
	}
}
