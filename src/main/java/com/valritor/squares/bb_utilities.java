/*
 * Small static math and string helpers that keep no state.
 */
package com.valritor.squares;

class bb_utilities{
	/**
	 * Rounds half up: 2.5 gives 3, -2.5 gives -2.
	 */
	public static int g_round(float t_value){
		return (int)Math.floor(t_value+0.5f);
	}
	/**
	 * Wraps into the inclusive range: with 0..3, 4 gives 0 and -1 gives 3.
	 */
	public static int g_wrapNumber(int t_value,int t_min,int t_max){
		// With 0..3 the range is 4. For -1, -1 % 4 is -1 because Java keeps the sign, and adding 4
		// gives 3.
		int t_range=t_max-t_min+1;
		int t_r=(t_value-t_min)%t_range;
		return t_min+(t_r<0?t_r+t_range:t_r);
	}
	public static float g_distanceBetween(float t_x1,float t_y1,float t_x2,float t_y2){
		return (float)Math.sqrt((t_x2-t_x1)*(t_x2-t_x1)+(t_y2-t_y1)*(t_y2-t_y1));
	}
	/**
	 * Degrees into [0,360): -90 gives 270.
	 */
	public static float g_normalizeAngle(float t_angle){
		// -90 % 360 is -90, and adding 360 gives 270. The last check catches a tiny negative angle
		// that rounds to 360.0 in float after the addition.
		t_angle=t_angle%360.0f;
		if(t_angle<0.0f){
			t_angle=t_angle+360.0f;
		}
		return t_angle>=360.0f?0.0f:t_angle;
	}
	public static String g_capitalize(String t_s){
		// An empty string is returned as it is, because charAt(0) would throw on it.
		return t_s.length()==0?t_s:Character.toUpperCase(t_s.charAt(0))+t_s.substring(1);
	}
}
