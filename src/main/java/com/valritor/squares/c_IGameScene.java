/*
 * What gameplay code calls on its scene: score updates, saving, dot removal, panic-button charge,
 * boost tutorial, game over with a result, auto-fill completion and retry.
 */
package com.valritor.squares;

interface c_IGameScene{
	void p_addToScore(int t_sum);
	void p_saveState(boolean t_playerInitiated);
	void p_onDotsRemoved(int t_color,int t_num);
	void p_chargePanicButton(int t_num);
	void p_showBoostTutorial();
	void p_onGameOver(int t_result);
	void p_onAutoFillComplete();
	void p_onRetryRequested();
}
