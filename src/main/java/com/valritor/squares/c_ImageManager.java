package com.valritor.squares;

/**
 * Image paths shared by the game. m_SHAPES holds one shape per dot colour 0..4 (set in bbInit).
 */
class c_ImageManager{
	static String[] m_SHAPES;
}
