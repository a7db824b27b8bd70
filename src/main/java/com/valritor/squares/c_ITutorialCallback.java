package com.valritor.squares;

/**
 * Told when a tutorial callout closes.
 */
interface c_ITutorialCallback{
	void p_onCalloutClosed();
}
