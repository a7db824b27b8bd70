/*
 * Holds a single shared static c_CPAdManager reference for the package.
 */
package com.valritor.squares;

class bb_cross_promotion{
	static c_CPAdManager g_cpAdManager;
}
