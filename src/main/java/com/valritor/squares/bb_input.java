package com.valritor.squares;

class bb_input{
	public static int g_SetInputDevice(c_InputDevice g_dev){
		g_device=g_dev;
		return 0;
	}
	public static int g_KeyHit(int g_key){
		return g_device.p_KeyHit(g_key);
	}
	public static int g_JoyHit(int g_button,int g_unit){
		// Example: button 3 on unit 1 gives 3|32|256 = 291. Bits only stay separate while button <
		// 32 and unit < 8.
		return g_device.p_KeyHit(g_button|(g_unit<<5)|256);
	}
	public static int g_TouchHit(int g_index){
		// Touch codes start at 384, so touch 2 is key 386.
		return g_device.p_KeyHit(384+g_index);
	}
	public static float g_TouchX(int g_index){
		return g_device.p_TouchX(g_index);
	}
	public static float g_TouchY(int g_index){
		return g_device.p_TouchY(g_index);
	}
	public static int g_TouchDown(int g_index){
		return g_device.p_KeyDown(384+g_index) ? 1 : 0;
	}
	static c_InputDevice g_device;
}
