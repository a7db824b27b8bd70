/*
 * Holds two shared bitmap fonts, both null until assigned.
 */
package com.valritor.squares;

class bb_uigraphics{
	static c_BitmapFont g_smallFont;
	static c_BitmapFont g_boldFont;
}
