package com.valritor.squares;

class bb_math{
	/**
	 * Integer.MIN_VALUE has no positive counterpart and is returned unchanged.
	 */
	public static int g_Abs(int g_x){
		if(g_x>=0){
			return g_x;
		}
		return -g_x;
	}
	public static float g_Abs2(float g_x){
		if(g_x>=0.0f){
			return g_x;
		}
		return -g_x;
	}
	public static int g_Max(int g_x,int g_y){
		if(g_x>g_y){
			return g_x;
		}
		return g_y;
	}
	/**
	 * A NaN as g_x yields g_y, and a NaN as g_y yields NaN, because every comparison with NaN is
	 * false.
	 */
	public static float g_Max2(float g_x,float g_y){
		if(g_x>g_y){
			return g_x;
		}
		return g_y;
	}
	public static int g_Min(int g_x,int g_y){
		if(g_x<g_y){
			return g_x;
		}
		return g_y;
	}
	public static float g_Min2(float g_x,float g_y){
		if(g_x<g_y){
			return g_x;
		}
		return g_y;
	}
	/**
	 * The lower bound is checked first, so when g_min > g_max the result can fall outside one of
	 * the bounds.
	 */
	public static int g_Clamp(int g_x,int g_min,int g_max){
		if(g_x<g_min){
			return g_min;
		}
		if(g_x>g_max){
			return g_max;
		}
		return g_x;
	}
	public static float g_Clamp2(float g_x,float g_min,float g_max){
		if(g_x<g_min){
			return g_min;
		}
		if(g_x>g_max){
			return g_max;
		}
		return g_x;
	}
}
