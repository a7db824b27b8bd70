/*
 * Holds shared UI colour and slice constants and the safe-area insets. The insets are read from
 * the platform on first use, whenever the margins array is empty.
 */
package com.valritor.squares;

class c_UIGraphics{
	static int[] m_COLOR_BLACK;
	static int[] m_COLOR_WHITE;
	static float[] m_SAFE_MARGINS;
	static int[] m_SQUARE_ROUNDED_SLICES;
	public static void m_initSafeMargins(){
		m_SAFE_MARGINS=nuts.getSafeAreaInsets();
	}
	public static float m_SAFE_BOTTOM(){
		if(bb_std_lang.length(m_SAFE_MARGINS)==0){
			m_initSafeMargins();
		}
		return m_SAFE_MARGINS[1];
	}
	public static float m_SAFE_TOP(){
		if(bb_std_lang.length(m_SAFE_MARGINS)==0){
			m_initSafeMargins();
		}
		return m_SAFE_MARGINS[0];
	}
	public static float m_SAFE_HEIGHT(){
		// For example, a device height of 2400 with a top inset of 80 and a bottom inset of 40
		// gives 2280.
		return bb_app.g_DeviceHeight()-m_SAFE_TOP()-m_SAFE_BOTTOM();
	}
}
