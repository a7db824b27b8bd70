/*
 * Static string tables for UI text; nothing here fills them.
 */
package com.valritor.squares;

class c_UIText{
	static String[][] m_iapMsg;
	static String[] m_install;
	static String[] m_level;
	static String[] m_settings;
	static String[] m_watchVideo;
}
