package com.valritor.squares;

/**
 * A node that takes its colours from a theme.
 */
interface c_IThemable{
	void p_applyTheme(c_ThemeData t_theme);
}
