package com.valritor.squares;

/**
 * Base of c_Thread. Nothing starts a thread: the game runs on the main thread.
 */
class BBThread{
}
