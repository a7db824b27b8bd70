package com.valritor.squares;

/**
 * What the runtime loop (BBAndroidGame) calls on the game. c_GameDelegate implements it.
 */
abstract class BBGameDelegate{
	public abstract void StartGame();
	public abstract void SuspendGame();
	public abstract void ResumeGame();
	public abstract void UpdateGame();
	public abstract void RenderGame();
	public abstract void KeyEvent(int t_event,int t_data);
	public abstract void TouchEvent(int t_event,int t_data,float t_x,float t_y);
}
