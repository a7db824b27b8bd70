/*
 * Callback for opening the store, with its result and interrupted products.
 */
package com.valritor.squares;

interface c_IOnOpenStoreComplete{
	void p_OnOpenStoreComplete(int t_result,c_Product[] t_interrupted);
}
