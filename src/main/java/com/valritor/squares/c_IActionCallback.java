/*
 * Called when an action on a node completes, with both passed in.
 */
package com.valritor.squares;

interface c_IActionCallback{
	void p_onActionComplete(c_Action t_action,c_Node2d t_node);
}
