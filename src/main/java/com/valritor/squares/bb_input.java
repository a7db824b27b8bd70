/*
 * Forwards key, joystick and touch queries to one shared c_InputDevice, set by g_SetInputDevice.
 * Joystick buttons and touch indices are mapped into the key-code space.
 */
package com.valritor.squares;

class bb_input{
	public static int g_SetInputDevice(c_InputDevice t_dev){
		g_device=t_dev;
		return 0;
	}
	public static int g_KeyHit(int t_key){
		return g_device.p_KeyHit(t_key);
	}
	public static int g_JoyHit(int t_button,int t_unit){
		// For example, button 2 on unit 1 gives 2|32|256 = 290.
		return g_device.p_KeyHit(t_button|(t_unit<<5)|256);
	}
	public static int g_TouchHit(int t_index){
		// Touch index 0 maps to code 384, index 1 to 385, and so on.
		return g_device.p_KeyHit(384+t_index);
	}
	public static float g_TouchX(int t_index){
		return g_device.p_TouchX(t_index);
	}
	public static float g_TouchY(int t_index){
		return g_device.p_TouchY(t_index);
	}
	public static int g_TouchDown(int t_index){
		return g_device.p_KeyDown(384+t_index) ? 1 : 0;
	}
	static c_InputDevice g_device;
}
