package com.valritor.squares;

/**
 * Something a node runs each update (c_Node2d.p_update): p_doStep, then p_isDone, which kills the
 * action when true. An action may name a next action and node; on finishing it queues that
 * action there, so chains and loops (next of next is the first) replay.
 */
abstract class c_Action{
	boolean m_isDead=false;
	c_Action m__nextAction=null;
	c_Node2d m__nextNode=null;
	public final c_Action m_Action_new(){
		return this;
	}
	public abstract void p_onActivated(c_Node2d t_node);
	public abstract void p_doStep(c_Node2d t_node,int t_deltaMs);
	public abstract boolean p_isDone(c_Node2d t_node,int t_deltaMs);
	public final void p_setNextAction(c_Action t_action,c_Node2d t_node){
		m__nextAction=t_action;
		m__nextNode=t_node;
	}
	public final c_Action p_nextAction(){
		return m__nextAction;
	}
	public final c_Node2d p_nextNode(){
		return m__nextNode;
	}
}
