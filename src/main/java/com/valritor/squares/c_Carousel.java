/*
 * Scrolls a row or column of equal-sized tiles by moving one child layer, m_scrollLayer, that
 * holds the tiles. p_receiveInput follows a single touch through three stages. A touch inside the
 * carousel starts a gesture. A move past the director's scroll threshold drags the layer. On
 * release the carousel either starts a fling slowed by friction or reports a tap on a tile. Scroll
 * positions are offsets of the layer and are kept between m_backScrollLimit and
 * m_forwardScrollLimit. p_setArrowVisibility shows the optional arrow sprites from the current
 * offset, both while dragging and when a fling ends.
 */
package com.valritor.squares;

class c_Carousel extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
	boolean m_isVertical=false;
	int m_id=0;
	c_ICarouselCallback m_callback=null;
	c_Node2d m_scrollLayer=null;
	c_AccelerateAction m_friction=null;
	float m_speedThreshold=.0f;
	c_ArrayList4 m_tiles=(new c_ArrayList4()).m_ArrayList_new();
	/**
	 * Extra room allowed past each end of the scroll range. It starts at 0.
	 */
	float m_scrollLimitExtension=.0f;
	float m_forwardScrollLimit=.0f;
	float m_backScrollLimit=.0f;
	c_Sprite m_backArrow=null;
	c_Sprite m_forwardArrow=null;
	boolean m_enabled=true;
	boolean m_hadTouch=false;
	float m_downX=.0f;
	float m_downY=.0f;
	int m_downMs=0;
	float m_lastDownX=.0f;
	float m_lastDownY=.0f;
	float m_prevDownX=.0f;
	float m_prevDownY=.0f;
	int m_lastDownMs=0;
	int m_prevDownMs=0;
	boolean m_moveDetected=false;
	float m_scrollLayerPos=.0f;
	float m_slowdownTime=1.5f;
	public final c_Carousel m_Carousel_new(int t_id,c_ICarouselCallback t_callback,float t_width,float t_height,boolean t_isVertical){
		super.m_Node2d_new();
		this.m_isVertical=t_isVertical;
		this.m_id=t_id;
		this.m_callback=t_callback;
		this.p_setSize(t_width,t_height,true,true);
		this.m_scrollLayer=(new c_Node2d()).m_Node2d_new();
		m_scrollLayer.p_setSize(1.0f,1.0f,true,true);
		m_scrollLayer.p_setAnchorPoint(.0f,.0f);
		m_scrollLayer.p_setPosition(.0f,.0f);
		this.p_addChild(m_scrollLayer);
		m_friction=(new c_AccelerateAction()).m_AccelerateAction_new(.0f,.0f,this);
		// Fling speed threshold: 5% of the screen diagonal per second
		m_speedThreshold=(float)Math.sqrt((float)(bb_app.g_DeviceHeight()*bb_app.g_DeviceHeight()+bb_app.g_DeviceWidth()*bb_app.g_DeviceWidth()))*0.05f;
		return this;
	}
	public final c_Carousel m_Carousel_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Sets the offset range of the layer. The forward limit is the start of the content and the
	 * back limit is the viewport size minus the full content length. For example, a vertical
	 * viewport of 500 with 8 tiles of 100 gives a range of -300..0. With 3 tiles the back limit
	 * would be 200, so it is raised to the forward limit and the carousel cannot scroll.
	 */
	public final void p_updateScrollLimits(float t_itemSize){
		this.m_forwardScrollLimit=this.m_scrollLimitExtension;
		if(this.m_isVertical){
			this.m_backScrollLimit=this.p_height()-t_itemSize*this.m_tiles.p_Size()-this.m_scrollLimitExtension;
		}else{
			this.m_backScrollLimit=this.p_width()-t_itemSize*this.m_tiles.p_Size()-this.m_scrollLimitExtension;
		}
		if(this.m_backScrollLimit>this.m_forwardScrollLimit){
			this.m_backScrollLimit=this.m_forwardScrollLimit;
		}
	}
	public final void p_addTile(c_Node2d t_tile){
		// Each tile is placed at its index times its own size, so the layout assumes that all
		// tiles are the same size. For example, the third tile of width 120 goes at x=240.
		t_tile.p_setAnchorPoint(.0f,.0f);
		if(this.m_isVertical){
			t_tile.p_setPosition(.0f,this.m_tiles.p_Size()*t_tile.p_height());
		}else{
			t_tile.p_setPosition(this.m_tiles.p_Size()*t_tile.p_width(),.0f);
		}
		this.m_tiles.p_Add3(t_tile);
		this.m_scrollLayer.p_addChild(t_tile);
		if(this.m_isVertical){
			this.p_updateScrollLimits(t_tile.p_height());
		}else{
			this.p_updateScrollLimits(t_tile.p_width());
		}
	}
	public final float p_getScrollPosition(){
		if(this.m_isVertical){
			return this.m_scrollLayer.p_y();
		}else{
			return this.m_scrollLayer.p_x();
		}
	}
	/**
	 * The back arrow shows when the layer has moved past the forward limit toward the end of the
	 * content. The forward arrow shows while more content remains before the back limit.
	 */
	public final void p_setArrowVisibility(float t_position){
		if((this.m_backArrow)!=null){
			this.m_backArrow.p_visible2(t_position<this.m_forwardScrollLimit);
		}
		if((this.m_forwardArrow)!=null){
			this.m_forwardArrow.p_visible2(t_position>this.m_backScrollLimit);
		}
	}
	public final void p_setScrollPosition(float t_pos){
		float t_newPos=bb_math.g_Clamp2(t_pos,this.m_backScrollLimit,this.m_forwardScrollLimit);
		// Removing actions here stops a running fling whenever the position is set directly, for
		// example during a drag.
		this.m_scrollLayer.p_removeAllActions();
		if(this.m_isVertical){
			this.m_scrollLayer.p_setPosition(this.m_scrollLayer.p_x(),t_newPos);
		}else{
			this.m_scrollLayer.p_setPosition(t_newPos,this.m_scrollLayer.p_y());
		}
		this.p_setArrowVisibility(t_newPos);
	}
	public final void p_returnTileTap(c_Node2d t_tile,float t_x,float t_y){
		if((this.m_callback)!=null){
			this.m_callback.p_onCarouselTileTap(this.m_id,t_tile,t_x,t_y);
		}
	}
	/**
	 * Returns true only when the input was used: the start of a gesture, a frame of dragging, or a
	 * reported tile tap. A press that has not yet moved past the threshold returns false.
	 */
	public final boolean p_receiveInput(){
		if(!this.p_visible()){
			return false;
		}
		if(!this.m_enabled){
			return false;
		}
		float t_tx=bb_input.g_TouchX(0);
		float t_ty=bb_input.g_TouchY(0);
		if(bb_input.g_TouchHit(0)!=0){
			if(!this.p_containsPoint(t_tx,t_ty)){
				return false;
			}
			this.m_hadTouch=true;
			this.m_downX=t_tx;
			this.m_downY=t_ty;
			this.m_lastDownX=this.m_downX;
			this.m_lastDownY=this.m_downY;
			// The last and previous samples start at the down point. These two samples are shifted
			// on each drag frame, so the release speed is measured over the most recent movement
			// only.
			this.m_prevDownX=this.m_lastDownX;
			this.m_prevDownY=this.m_lastDownY;
			this.m_downMs=bb_app.g_Millisecs();
			this.m_lastDownMs=this.m_downMs;
			this.m_prevDownMs=this.m_lastDownMs;
			this.m_moveDetected=false;
			// A new touch stops any running fling. It also stores the layer offset that all drag
			// displacements are added to.
			this.m_scrollLayer.p_removeAllActions();
			if(this.m_isVertical){
				this.m_scrollLayerPos=this.m_scrollLayer.p_y();
			}else{
				this.m_scrollLayerPos=this.m_scrollLayer.p_x();
			}
			return true;
		}else{
			if(this.m_hadTouch){
				if(bb_input.g_TouchDown(0)!=0){
					float t_dx=t_tx-this.m_downX;
					float t_dy=t_ty-this.m_downY;
					// Once a move is detected it stays detected for the rest of the gesture. Only
					// displacement along the scroll axis counts.
					if(!this.m_moveDetected){
						if(!this.m_isVertical){
							this.m_moveDetected=bb_math.g_Abs2(t_dx)>bb_director.g_scrollThreshold;
						}else{
							this.m_moveDetected=bb_math.g_Abs2(t_dy)>bb_director.g_scrollThreshold;
						}
					}
					if(this.m_moveDetected){
						if(this.m_isVertical){
							this.p_setScrollPosition(this.m_scrollLayerPos+t_dy);
							this.m_prevDownY=this.m_lastDownY;
							this.m_prevDownMs=this.m_lastDownMs;
							this.m_lastDownY=t_ty;
							this.m_lastDownMs=bb_app.g_Millisecs();
						}else{
							this.p_setScrollPosition(this.m_scrollLayerPos+t_dx);
							this.m_prevDownX=this.m_lastDownX;
							this.m_prevDownMs=this.m_lastDownMs;
							this.m_lastDownX=t_tx;
							this.m_lastDownMs=bb_app.g_Millisecs();
						}
					}
					return this.m_moveDetected;
				}else{
					if(this.m_moveDetected){
						// Released after a drag: start a friction-slowed fling if the last movement was fast enough
						float t_elapsedSec=(bb_app.g_Millisecs()-this.m_prevDownMs)/1000.0f;
						if(this.m_isVertical){
							if(bb_math.g_Abs2(t_ty-this.m_prevDownY)/t_elapsedSec>this.m_speedThreshold){
								this.m_scrollLayer.m_speed.m_x=.0f;
								this.m_scrollLayer.m_speed.m_y=(t_ty-this.m_prevDownY)/t_elapsedSec;
								this.m_friction.p_init5(.0f,-this.m_scrollLayer.m_speed.m_y/this.m_slowdownTime);
								float t_minSpeedY=-2E06f;
								// The speed bounds let friction slow the fling to zero but not
								// reverse it. For example, a speed of -1200 over 1.5 s gives an
								// acceleration of +800, with speed kept within -2E06..0.
								if(this.m_scrollLayer.m_speed.m_y>.0f){
									t_minSpeedY=.0f;
								}
								float t_maxSpeedY=.0f;
								if(this.m_scrollLayer.m_speed.m_y>.0f){
									t_maxSpeedY=2E06f;
								}
								this.m_friction.p_setSpeedBounds(-2E06f,t_minSpeedY,2E06f,t_maxSpeedY);
								// The fling is bounded by the same limits as dragging, on the
								// scroll axis only.
								this.m_friction.p_setPositionBounds(-2E06f,this.m_backScrollLimit,2E06f,this.m_forwardScrollLimit);
								this.m_scrollLayer.p_addAction(this.m_friction);
							}
						}else{
							if(bb_math.g_Abs2(t_tx-this.m_prevDownX)/t_elapsedSec>this.m_speedThreshold){
								this.m_scrollLayer.m_speed.m_x=(t_tx-this.m_prevDownX)/t_elapsedSec;
								this.m_scrollLayer.m_speed.m_y=.0f;
								this.m_friction.p_init5(-this.m_scrollLayer.m_speed.m_x/this.m_slowdownTime,.0f);
								float t_minSpeedX=-2E06f;
								if(this.m_scrollLayer.m_speed.m_x>.0f){
									t_minSpeedX=.0f;
								}
								float t_maxSpeedX=.0f;
								if(this.m_scrollLayer.m_speed.m_x>.0f){
									t_maxSpeedX=2E06f;
								}
								this.m_friction.p_setSpeedBounds(t_minSpeedX,-2E06f,t_maxSpeedX,2E06f);
								this.m_friction.p_setPositionBounds(this.m_backScrollLimit,-2E06f,this.m_forwardScrollLimit,2E06f);
								this.m_scrollLayer.p_addAction(this.m_friction);
							}
						}
					}else{
						// This is a tap without movement: the first tile that contains the release
						// point gets the callback.
						if(this.p_containsPoint(this.m_downX,this.m_downY)){
							for(int t_i=0;t_i<this.m_tiles.p_Size();t_i=t_i+1){
								c_Node2d t_tile=this.m_tiles.p_Get2(t_i);
								if(t_tile.p_containsPoint(t_tx,t_ty)){
									this.p_returnTileTap(t_tile,t_tx,t_ty);
									this.m_hadTouch=false;
									return true;
								}
							}
						}
					}
					// Any release ends the gesture, whether it was a drag, a fling, or a tap that
					// hit no tile.
					this.m_hadTouch=false;
				}
			}
		}
		return false;
	}
	/**
	 * Called when the friction action ends. It updates the arrows from the layer offset where the
	 * fling stopped.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		float t_sp=this.m_scrollLayer.p_x();
		if(this.m_isVertical){
			t_sp=this.m_scrollLayer.p_y();
		}
		this.p_setArrowVisibility(t_sp);
	}
}
