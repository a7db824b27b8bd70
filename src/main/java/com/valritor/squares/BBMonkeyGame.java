package com.valritor.squares;

/**
 * The game of this app (MonkeyGame creates it in onCreate).
 */
class BBMonkeyGame extends BBAndroidGame{
	BBMonkeyGame(AndroidGame activity,AndroidGame.GameView view){
		super(activity,view);
	}
}
