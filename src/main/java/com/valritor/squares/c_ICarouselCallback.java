package com.valritor.squares;

/**
 * Receives a tile tap with the carousel's id, the tapped tile and the touch position on the screen.
 */
interface c_ICarouselCallback{
	void p_onCarouselTileTap(int t_carouselId,c_Node2d t_tile,float t_touchX,float t_touchY);
}
