/*
 * Holds static theme names and the one active c_ThemeData for the package.
 */
package com.valritor.squares;

class bb_manager_colors{
	static String[] g_AVAILABLE_THEMES;
	static c_ThemeData g_theme;
}
