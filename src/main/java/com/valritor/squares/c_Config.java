/*
 * Holds one one-dimensional and two two-dimensional static float arrays, which are null until
 * assigned.
 */
package com.valritor.squares;

class c_Config{
	static float[] m_COLOR_MATCH_PROBABILITY;
	static float[][] m_DOT_PROBABILITY;
	static float[][] m_DOT_PROBABILITY_TOUGH;
}
