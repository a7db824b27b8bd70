package com.valritor.squares;

/**
 * Reads the input state; true when it used the input.
 */
interface c_IUserInputReceiver{
	boolean p_receiveInput();
}
