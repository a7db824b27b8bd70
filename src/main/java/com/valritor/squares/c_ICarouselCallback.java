package com.valritor.squares;

/**
 * Receives a tile tap with its stable id and a position local to the sender.
 */
interface c_ICarouselCallback{
	void p_onCarouselTileTap(int t_tileStableId,c_Node2d t_sender,float t_localX,float t_localY);
}
