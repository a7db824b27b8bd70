/*
 * Implemented by objects that process their pending asynchronous events when polled.
 */
package com.valritor.squares;

interface c_IAsyncEventSource{
	void p_UpdateAsyncEvents();
}
