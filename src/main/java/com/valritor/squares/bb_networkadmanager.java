/*
 * Holds a single shared static NetworkAdManager reference for the package.
 */
package com.valritor.squares;

class bb_networkadmanager{
	static NetworkAdManager g_networkAdManager;
}
