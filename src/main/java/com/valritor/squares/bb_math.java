package com.valritor.squares;

class bb_math{
	/**
	 * Integer.MIN_VALUE has no positive counterpart and is returned unchanged.
	 */
	public static int g_Abs(int t_x){
		if(t_x>=0){
			return t_x;
		}
		return -t_x;
	}
	public static float g_Abs2(float t_x){
		if(t_x>=0.0f){
			return t_x;
		}
		return -t_x;
	}
	public static int g_Max(int t_x,int t_y){
		if(t_x>t_y){
			return t_x;
		}
		return t_y;
	}
	/**
	 * A NaN as t_x yields t_y, and a NaN as t_y yields NaN, because every comparison with NaN is
	 * false.
	 */
	public static float g_Max2(float t_x,float t_y){
		if(t_x>t_y){
			return t_x;
		}
		return t_y;
	}
	public static int g_Min(int t_x,int t_y){
		if(t_x<t_y){
			return t_x;
		}
		return t_y;
	}
	public static float g_Min2(float t_x,float t_y){
		if(t_x<t_y){
			return t_x;
		}
		return t_y;
	}
	/**
	 * The lower bound is checked first, so when t_min > t_max the result can fall outside one of
	 * the bounds.
	 */
	public static int g_Clamp(int t_x,int t_min,int t_max){
		if(t_x<t_min){
			return t_min;
		}
		if(t_x>t_max){
			return t_max;
		}
		return t_x;
	}
	public static float g_Clamp2(float t_x,float t_min,float t_max){
		if(t_x<t_min){
			return t_min;
		}
		if(t_x>t_max){
			return t_max;
		}
		return t_x;
	}
}
