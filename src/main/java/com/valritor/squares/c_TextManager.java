/*
 * Static per-language string tables; the title scene picks its label from m_selectMode using the
 * UI language id.
 */
package com.valritor.squares;

class c_TextManager extends c_UIText
{
	static String[] m_charging;
	static String[] m_outOfTime;
	static String[] m_getMoreTime;
	static String[] m_selectMode;
	static String[] m_boost;
	static String[] m_newGame;
	static String[] m_startOver;
	static String[] m_colors;
	static String[][] m_modeButtonText;
	static String[][] m_pricePointInfo;
}
