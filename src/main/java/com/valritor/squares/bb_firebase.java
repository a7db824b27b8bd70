/*
 * Holds a single shared static c_FirebaseClient reference for the package.
 */
package com.valritor.squares;

class bb_firebase{
	static c_FirebaseClient g_firebaseClient;
}
