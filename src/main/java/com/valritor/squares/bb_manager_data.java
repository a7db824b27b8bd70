/*
 * Holds a single shared static c_GameState reference for the package.
 */
package com.valritor.squares;

class bb_manager_data{
	static c_GameState g_sharedGameState;
}
