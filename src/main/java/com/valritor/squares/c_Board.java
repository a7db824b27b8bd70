/*
 * Models a square grid of dimension by dimension cells, each of which may hold one colored dot,
 * drawn over background cell sprites and up to four corner arrows. Patterns are int grids indexed
 * [row][col], where -1 marks an empty cell and 0 to 4 a color index; they are used to place dots,
 * test fits and predict scores with p_calculateResultFor. Rotation and unloading run through
 * actions whose completion comes back to p_onActionComplete, which updates the arrays and reports
 * scoring to the scene and the board area. Dot placement and repositioning map column to x and row
 * to y.
 */
package com.valritor.squares;

class c_Board extends c_Node2d implements c_IActionCallback,c_IThemable{
	c_BoardArea m_boardArea;
	c_ThemeData m_boardTheme;
	float m_size;
	int m_dimension;
	c_Dot m_dots[][];
	float m_dotStep;
	float m_dotSize;
	c_Sprite m_cells[][];
	c_Sprite m_arrows[];
	c_Label m_bonusLabel;
	int m_mainColor;
	boolean m_isLocked;
	boolean m_isAutoFillInProgress;
	c_TimerAction m_timerUnload;
	boolean m_wasMonochrome;
	/**
	 * Recolors every cell, each present dot, the bonus label (by the current main color) and each
	 * arrow from the given theme. The constructor calls it last, after all cells and arrows exist.
	 */
	public final void p_applyTheme(c_ThemeData t_theme){
		this.m_boardTheme=t_theme;
		int[] t_c=this.m_boardTheme.p_c("boardCell");
		for(int t_i=0;t_i<this.m_dimension;t_i=t_i+1){
			for(int t_j=0;t_j<this.m_dimension;t_j=t_j+1){
				this.m_cells[t_i][t_j].p_setColor2(t_c);
				if(this.m_dots[t_i][t_j]!=null){
					this.m_dots[t_i][t_j].p_applyTheme(t_theme);
				}
			}
		}
		if(this.m_bonusLabel!=null){
			this.m_bonusLabel.p_setColor2(this.m_boardTheme.p_c("dot"+String.valueOf(this.m_mainColor)));
		}
		for(int t_i2=0;t_i2<bb_std_lang.length(this.m_arrows);t_i2=t_i2+1){
			this.m_arrows[t_i2].p_setColor2(t_theme.p_c("boardArrow"));
		}
	}
	public final c_Board m_Board_new(float t_size,int t_dimension,c_BoardArea t_boardArea,c_ThemeData t_boardTheme,boolean t_arrows){
		super.m_Node2d_new();
		this.m_boardArea=t_boardArea;
		this.m_boardTheme=t_boardTheme;
		this.p_setSize(t_size,t_size,true,true);
		this.m_size=t_size;
		this.m_dimension=t_dimension;
		this.m_dots=c_ArrayUtil.m_createArray(t_dimension,t_dimension);
		// Example: size 400 and dimension 4 give a step of 100 and a dot size of 98. Cell (row 0,
		// col 1) is then centered at (150, 50), and the 2-unit shortfall leaves a gap between
		// cells.
		this.m_dotStep=t_size/t_dimension;
		this.m_dotSize=this.m_dotStep*0.98f;
		this.m_cells=c_ArrayUtil2.m_createArray(t_dimension,t_dimension);
		for(int t_i=0;t_i<t_dimension;t_i=t_i+1){
			for(int t_j=0;t_j<t_dimension;t_j=t_j+1){
				c_Sprite t_cell=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
				t_cell.p_setSize(this.m_dotSize,this.m_dotSize,true,true);
				t_cell.p_setPosition((t_j+0.5f)*this.m_dotStep,(t_i+0.5f)*this.m_dotStep);
				p_addChild(t_cell);
				this.m_cells[t_i][t_j]=t_cell;
			}
		}
		if(t_arrows){
			this.m_arrows=new c_Sprite[4];
			// The arrows sit just outside the four corners, 2% beyond each edge, in the order
			// (-0.02,-0.02), (-0.02,1.02), (1.02,1.02), (1.02,-0.02). They are angled 45, 135, 225
			// and 315 degrees, anchored at their bottom center and scaled to 8% of the board size.
			float[] t_xpos=new float[]{-0.02f,-0.02f,1.02f,1.02f};
			float[] t_ypos=new float[]{-0.02f,1.02f,1.02f,-0.02f};
			for(int t_i2=0;t_i2<bb_std_lang.length(this.m_arrows);t_i2=t_i2+1){
				this.m_arrows[t_i2]=new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/arrow_round.png","",1,c_Image.m_DefaultFlags));
				this.m_arrows[t_i2].p_resizeBy2(t_size*0.08f/this.m_arrows[t_i2].p_height(),true,true);
				this.m_arrows[t_i2].p_setAnchorPoint(0.5f,1.0f);
				this.m_arrows[t_i2].p_setAngle(t_i2*90+45);
				this.m_arrows[t_i2].p_setPosition(p_width()*t_xpos[t_i2],p_height()*t_ypos[t_i2]);
				p_addChild(this.m_arrows[t_i2]);
			}
		}
		p_applyTheme(this.m_boardTheme);
		return this;
	}
	public final c_Board m_Board_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Returns false when the cell is out of range or already holds a dot, leaving the board
	 * unchanged. The stored row and col let rotation renumber the dot later.
	 */
	public final boolean p_addDot(int t_row,int t_col,int t_colorIndex){
		if(t_row<0 || t_row>=this.m_dimension || t_col<0 || t_col>=this.m_dimension){
			return false;
		}
		if(this.m_dots[t_row][t_col]!=null){
			return false;
		}else{
			c_Dot t_d=new c_Dot().m_Dot_new(this.m_dotSize,t_colorIndex,this.m_boardArea,this.m_boardTheme);
			t_d.m_row=t_row;
			t_d.m_col=t_col;
			this.m_dots[t_row][t_col]=t_d;
			t_d.p_setPosition((t_col+0.5f)*this.m_dotStep,(t_row+0.5f)*this.m_dotStep);
			p_addChild(t_d);
			return true;
		}
	}
	/**
	 * Places a dot for each entry of 0 or more that lands on an empty cell, even when other
	 * entries collide. It returns false if any requested cell was already occupied.
	 */
	public final boolean p_addDots(int[][] t_pattern){
		boolean t_anyOccupied=false;
		for(int t_i=0;t_i<bb_std_lang.length(t_pattern);t_i=t_i+1){
			for(int t_j=0;t_j<bb_std_lang.length(t_pattern[t_i]);t_j=t_j+1){
				if(t_pattern[t_i][t_j]>=0){
					if(this.m_dots[t_i][t_j]==null){
						p_addDot(t_i,t_j,t_pattern[t_i][t_j]);
					}else{
						t_anyOccupied=true;
					}
				}
			}
		}
		return !t_anyOccupied;
	}
	public final int[][] p_to2D(int[] t_pattern1D){
		// The side is the rounded square root of the length, filled in row-major order: 9 entries
		// give a 3 by 3 grid with index 5 at [1][2].
		int t_size=bb_utilities.g_round((float)Math.sqrt((float)bb_std_lang.length(t_pattern1D)));
		int[][] t_res=c_ArrayUtil3.m_createArray(t_size,t_size);
		int t_index=0;
		for(int t_i=0;t_i<bb_std_lang.length(t_res);t_i=t_i+1){
			for(int t_j=0;t_j<bb_std_lang.length(t_res[t_i]);t_j=t_j+1){
				t_res[t_i][t_j]=t_pattern1D[t_index];
				t_index+=1;
			}
		}
		return t_res;
	}
	/**
	 * Reads each JSON item as an int color index in order, then reshapes the flat list into a
	 * square and places it like p_addDots.
	 */
	public final boolean p_addDots2(c_JSONDataItem[] t_jpattern){
		int[] t_colorIndex=new int[bb_std_lang.length(t_jpattern)];
		int t_index=0;
		c_JSONDataItem[] t_items=t_jpattern;
		int t_k=0;
		while(t_k<bb_std_lang.length(t_items)){
			c_JSONDataItem t_ci=t_items[t_k];
			t_k=t_k+1;
			t_colorIndex[t_index]=t_ci.p_ToInt();
			t_index+=1;
		}
		return p_addDots(p_to2D(t_colorIndex));
	}
	public final void p_showShapes(boolean t_showShape){
		for(int t_i=0;t_i<this.m_dimension;t_i=t_i+1){
			for(int t_j=0;t_j<this.m_dimension;t_j=t_j+1){
				if(this.m_dots[t_i][t_j]!=null){
					this.m_dots[t_i][t_j].m_shape.p_visible2(t_showShape);
				}
			}
		}
	}
	public final boolean p_isEmpty(){
		for(int t_i=0;t_i<this.m_dimension;t_i=t_i+1){
			for(int t_j=0;t_j<this.m_dimension;t_j=t_j+1){
				if(this.m_dots[t_i][t_j]!=null){
					return false;
				}
			}
		}
		return true;
	}
	public final c_ArrayList9 p_getEmptyCells(){
		c_ArrayList9 t_res=new c_ArrayList9().m_ArrayList_new();
		for(int t_i=0;t_i<bb_std_lang.length(this.m_dots);t_i=t_i+1){
			for(int t_j=0;t_j<bb_std_lang.length(this.m_dots[t_i]);t_j=t_j+1){
				if(this.m_dots[t_i][t_j]==null){
					t_res.p_Add8(new c_PointInt().m_PointInt_new2(t_i,t_j));
				}
			}
		}
		return t_res;
	}
	/**
	 * Counts the five color indices in row-major order and returns -1 for an empty board. On ties
	 * the color that reached the top count first wins: for A, B, B, A, B reaches 2 at the third
	 * cell and A's later 2 does not exceed it.
	 */
	public final int p_getPrevailingColor(){
		int[] t_counters=new int[5];
		int t_res=-1;
		int t_max=0;
		for(int t_i=0;t_i<this.m_dimension;t_i=t_i+1){
			for(int t_j=0;t_j<this.m_dimension;t_j=t_j+1){
				int t_ci=-1;
				if(this.m_dots[t_i][t_j]!=null){
					t_ci=this.m_dots[t_i][t_j].p_colorIndex();
					t_counters[t_ci]+=1;
					if(t_counters[t_ci]>t_max){
						t_max=t_counters[t_ci];
						t_res=t_ci;
					}
				}
			}
		}
		return t_res;
	}
	public final int[][] p_getPattern(){
		int[][] t_pattern=c_ArrayUtil3.m_createArray(this.m_dimension,this.m_dimension);
		c_ArrayUtil3.m_fill2DArray(t_pattern,-1);
		for(int t_i=0;t_i<this.m_dimension;t_i=t_i+1){
			for(int t_j=0;t_j<this.m_dimension;t_j=t_j+1){
				if(this.m_dots[t_i][t_j]!=null){
					t_pattern[t_i][t_j]=this.m_dots[t_i][t_j].p_colorIndex();
				}
			}
		}
		return t_pattern;
	}
	/**
	 * True when no cell that the pattern wants to fill already holds a dot.
	 */
	public final boolean p_canReceive(int[][] t_pattern){
		for(int t_i=0;t_i<this.m_dimension;t_i=t_i+1){
			for(int t_j=0;t_j<this.m_dimension;t_j=t_j+1){
				if(t_pattern[t_i][t_j]>=0 && this.m_dots[t_i][t_j]!=null){
					return false;
				}
			}
		}
		return true;
	}
	/**
	 * Returns -1 if the pattern overlaps an occupied cell. Otherwise it merges the pattern into a
	 * copy of the board and scores the merged result without changing the board.
	 */
	public final int p_calculateResultFor(int[][] t_pattern){
		int[][] t_newPattern=this.p_getPattern();
		boolean t_monochrome=true;
		int t_currentColor=-1;
		// The prevailing color, as p_getPrevailingColor finds it on the merged board.
		int[] t_counters=new int[5];
		int t_max=0;
		int t_mainColor=-1;
		for(int t_i=0;t_i<this.m_dimension;t_i=t_i+1){
			for(int t_j=0;t_j<this.m_dimension;t_j=t_j+1){
				if(t_pattern[t_i][t_j]>=0){
					if(t_newPattern[t_i][t_j]>=0){
						return -1;
					}else{
						t_newPattern[t_i][t_j]=t_pattern[t_i][t_j];
					}
				}
				int t_color=t_newPattern[t_i][t_j];
				if(t_color>=0){
					t_counters[t_color]+=1;
					if(t_counters[t_color]>t_max){
						t_max=t_counters[t_color];
						t_mainColor=t_color;
					}
					if(t_currentColor<0){
						t_currentColor=t_color;
					}else if(t_currentColor!=t_color){
						t_monochrome=false;
					}
				}
			}
		}
		int t_bonusAmount=5;
		// Per-color remaining counts are copied and decremented only in this local array, so the
		// game state is not changed.
		int[] t_remaining=new int[5];
		for(int t_i2=0;t_i2<bb_std_lang.length(t_remaining);t_i2=t_i2+1){
			t_remaining[t_i2]=bb_manager_data.g_sharedGameState.p_remainingCount(t_i2);
		}
		// In feeder mode (game mode 0 or a score goal), every dot scores 1, plus 1 if it is of
		// the prevailing color, as p_removeNextDot credits it on unload. In other modes a dot
		// scores 1 only while its color still has a remaining count.
		boolean t_feeder=bb_manager_data.g_sharedGameState.m_gameMode==0 || bb_manager_data.g_sharedGameState.m_isScoreGoal;
		int t_full=0;
		int t_score=0;
		for(int t_i3=0;t_i3<this.m_dimension;t_i3=t_i3+1){
			for(int t_j2=0;t_j2<this.m_dimension;t_j2=t_j2+1){
				int t_ci=t_newPattern[t_i3][t_j2];
				if(t_ci>=0){
					t_full+=1;
					if(t_feeder){
						t_score+=1;
						if(t_ci==t_mainColor){
							t_score+=1;
						}
					}else if(t_remaining[t_ci]>0){
						t_score+=1;
						t_remaining[t_ci]-=1;
					}
				}
			}
		}
		boolean t_isAll=t_full==this.m_dimension*this.m_dimension;
		// A merged board with no dots also counts as monochrome. A full board gets the whole bonus
		// and a partial one a quarter, truncated: 50 becomes 12 and 5 becomes 1. Example in feeder
		// mode: a full 3 by 3 board of one color scores 9 dots times 2, plus 50, for 68.
		if(t_monochrome){
			if(t_feeder){
				t_bonusAmount=50;
			}
			if(!t_feeder && t_score==0){
				t_bonusAmount=0;
			}
			t_score+=((t_isAll) ? t_bonusAmount : (int)(t_bonusAmount*0.25f));
		}
		return t_score;
	}
	public final void p_showArrows(boolean t_showArrows){
		for(int t_i=0;t_i<bb_std_lang.length(this.m_arrows);t_i=t_i+1){
			this.m_arrows[t_i].p_visible2(t_showArrows);
		}
	}
	/**
	 * Locks the board, then starts a -90 degree rotation and a shrink to 0.75. p_onActionComplete
	 * restores the scale after the shrink and commits the new layout once the rotation finishes.
	 */
	public final void p_rotate(){
		p_showArrows(false);
		this.m_isLocked=true;
		p_addAction(new c_RotateToAction().m_RotateToAction_new(-90.0f,450.0f,this,0));
		p_addAction(new c_ScaleAction().m_ScaleAction_new(0.75f,100,this,0));
	}
	/**
	 * Performs no bounds or empty check, and returns whatever was stored in the cell.
	 */
	public final c_Dot p_removeDot(int t_row,int t_col){
		c_Dot t_d=this.m_dots[t_row][t_col];
		this.m_dots[t_row][t_col]=null;
		p_removeChild(t_d);
		return t_d;
	}
	public final c_ArrayList8 p_removeAllDots(){
		c_ArrayList8 t_dots=new c_ArrayList8().m_ArrayList_new();
		for(int t_i=0;t_i<this.m_dimension;t_i=t_i+1){
			for(int t_j=0;t_j<this.m_dimension;t_j=t_j+1){
				if(this.m_dots[t_i][t_j]!=null){
					t_dots.p_Add7(p_removeDot(t_i,t_j));
				}
			}
		}
		return t_dots;
	}
	/**
	 * Uses the same centering formula as dot placement, so the point matches where a dot at that
	 * cell is drawn.
	 */
	public final c_Point p_getPos(int t_row,int t_col){
		return new c_Point().m_Point_new2((t_col+0.5f)*this.m_dotStep,(t_row+0.5f)*this.m_dotStep);
	}
	public final int[] p_to1D(int[][] t_pattern2D){
		// Both dimensions are taken from the row count, which holds for the square patterns this
		// class produces.
		int[] t_pattern1D=new int[bb_std_lang.length(t_pattern2D)*bb_std_lang.length(t_pattern2D)];
		int t_index=0;
		for(int t_i=0;t_i<bb_std_lang.length(t_pattern2D);t_i=t_i+1){
			for(int t_j=0;t_j<bb_std_lang.length(t_pattern2D[t_i]);t_j=t_j+1){
				t_pattern1D[t_index]=t_pattern2D[t_i][t_j];
				t_index+=1;
			}
		}
		return t_pattern1D;
	}
	public final int[] p_get1DArray(){
		return p_to1D(p_getPattern());
	}
	public final int[][] p_getEmptyCellsAsPattern(int t_colorIndex){
		int[][] t_pattern=c_ArrayUtil3.m_createArray(this.m_dimension,this.m_dimension);
		c_ArrayUtil3.m_fill2DArray(t_pattern,-1);
		for(int t_row=0;t_row<this.m_dimension;t_row=t_row+1){
			for(int t_col=0;t_col<this.m_dimension;t_col=t_col+1){
				if(this.m_dots[t_row][t_col]==null){
					t_pattern[t_row][t_col]=t_colorIndex;
				}
			}
		}
		return t_pattern;
	}
	/**
	 * Predicts the score of filling every empty cell with one color. The pattern covers only empty
	 * cells, so it never overlaps and never yields -1.
	 */
	public final int p_getAutoFillScore(int t_colorIndex){
		return p_calculateResultFor(p_getEmptyCellsAsPattern(t_colorIndex));
	}
	/**
	 * Removes the first dot in row-major order and credits 2 points for the main color or 1
	 * otherwise. Any dot of another color clears the monochrome flag. It returns false once the
	 * board is empty, which ends the unload sequence.
	 */
	public final boolean p_removeNextDot(){
		for(int t_i=0;t_i<this.m_dimension;t_i=t_i+1){
			for(int t_j=0;t_j<this.m_dimension;t_j=t_j+1){
				if(this.m_dots[t_i][t_j]!=null){
					if(this.m_dots[t_i][t_j].p_colorIndex()==this.m_mainColor){
						bb_std_lang.as(c_IGameScene.class,this.p_scene()).p_addToScore(2);
					}else{
						bb_std_lang.as(c_IGameScene.class,this.p_scene()).p_addToScore(1);
						this.m_wasMonochrome=false;
					}
					bb_std_lang.as(c_IGameScene.class,this.p_scene()).p_onDotsRemoved(this.m_dots[t_i][t_j].p_colorIndex(),1);
					p_removeDot(t_i,t_j);
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * The label is created once, centered, then re-added on each call because its timer completion
	 * removes it from the board. It is scaled to 20% of the board height, then grows to double
	 * size while the 1000 ms timer runs.
	 */
	public final void p_animateBoardBonus(int t_bonusAmount){
		if(this.m_bonusLabel==null){
			this.m_bonusLabel=new c_Label().m_Label_new("",bb_.g_digitFont,1.0f,1,false,false,0.0f,0.0f,"");
			this.m_bonusLabel.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		}
		p_addChild(this.m_bonusLabel);
		this.m_bonusLabel.p_setColor2(this.m_boardTheme.p_c("dot"+String.valueOf(this.m_mainColor)));
		this.m_bonusLabel.p_setText("+"+String.valueOf(t_bonusAmount),"");
		this.m_bonusLabel.p_resizeBy2(p_height()*0.2f/this.m_bonusLabel.p_height(),true,true);
		this.m_bonusLabel.p_setAlpha(1.0f,true);
		this.m_bonusLabel.p_addAction(new c_TimerAction().m_TimerAction_new(1000,0,this,false));
		this.m_bonusLabel.p_addAction(new c_ScaleAction().m_ScaleAction_new(2.0f,500,null,23));
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		// Dispatches by node: board actions handle rotation, the scale bounce and the unload
		// timer, while any completion on the bonus label just detaches it.
		if(t_node==(this)){
			if(bb_std_lang.as(c_RotateToAction.class,t_action)!=null){
				this.p_removeAllActions();
				// The node angle is reset to 0 and the arrays are rotated instead, so grid indexes
				// match what is on screen. Each cell and dot is then repositioned, and each dot's
				// stored row and col are renumbered.
				this.m_dots=c_ArrayUtil.m_rotateClockwise(this.m_dots);
				this.m_cells=c_ArrayUtil2.m_rotateClockwise(this.m_cells);
				// Reapplies the original size after the scale actions, which the rotation branch
				// has cancelled with p_removeAllActions.
				this.p_setSize(this.m_size,this.m_size,true,true);
				this.p_setAngle(0.0f);
				for(int t_i=0;t_i<bb_std_lang.length(this.m_dots);t_i=t_i+1){
					for(int t_j=0;t_j<bb_std_lang.length(this.m_dots[t_i]);t_j=t_j+1){
						if(this.m_cells[t_i][t_j]!=null){
							this.m_cells[t_i][t_j].p_setPosition((t_j+0.5f)*this.m_dotStep,(t_i+0.5f)*this.m_dotStep);
						}
						if(this.m_dots[t_i][t_j]!=null){
							this.m_dots[t_i][t_j].p_setPosition((t_j+0.5f)*this.m_dotStep,(t_i+0.5f)*this.m_dotStep);
							this.m_dots[t_i][t_j].m_row=t_i;
							this.m_dots[t_i][t_j].m_col=t_j;
						}
					}
				}
				p_showArrows(true);
				if(this.m_boardArea!=null){
					this.m_boardArea.p_onMainBoardFinishedRotation();
				}
				this.m_isLocked=false;
			}else if(bb_std_lang.as(c_ScaleAction.class,t_action)!=null){
				// Undoes the 0.75 shrink, because 0.75 times 1.33333333 is about 1.
				p_addAction(new c_ScaleAction().m_ScaleAction_new(1.33333333f,100,null,0));
			}else if(t_action==this.m_timerUnload){
				if(!p_removeNextDot()){
					p_removeAction(this.m_timerUnload);
					if(this.m_wasMonochrome){
						bb_std_lang.as(c_IGameScene.class,this.p_scene()).p_chargePanicButton(10);
						if(bb_manager_data.g_sharedGameState.m_gameMode!=0 && !bb_manager_data.g_sharedGameState.m_isScoreGoal){
							bb_std_lang.as(c_IGameScene.class,this.p_scene()).p_onDotsRemoved(this.m_mainColor,5);
							p_animateBoardBonus(5);
						}else{
							bb_std_lang.as(c_IGameScene.class,this.p_scene()).p_addToScore(50);
							p_animateBoardBonus(50);
						}
					}else{
						bb_std_lang.as(c_IGameScene.class,this.p_scene()).p_chargePanicButton(5);
					}
					// An auto-fill reports its own completion instead of counting as a full board.
					// Either way the board area refills and unlocks.
					if(this.m_isAutoFillInProgress){
						bb_std_lang.as(c_IGameScene.class,this.p_scene()).p_onAutoFillComplete();
						this.m_isAutoFillInProgress=false;
					}else{
						this.m_boardArea.m_fullBoardCount=this.m_boardArea.m_fullBoardCount+1;
					}
					this.m_boardArea.p_refillAndUnlock();
				}
			}
		}else if(t_node==(this.m_bonusLabel)){
			p_removeChild(this.m_bonusLabel);
		}
	}
	public final boolean p_isFull(){
		for(int t_i=0;t_i<this.m_dimension;t_i=t_i+1){
			for(int t_j=0;t_j<this.m_dimension;t_j=t_j+1){
				if(this.m_dots[t_i][t_j]==null){
					return false;
				}
			}
		}
		return true;
	}
	/**
	 * Locks the board area and fixes the main color before any dot is removed, so p_removeNextDot
	 * scores against the original majority. Monochrome is assumed until a dot of another color is
	 * removed. Any earlier unload timer is replaced, so only one drives removal.
	 */
	public final void p_unload(){
		this.m_boardArea.m_isLocked=true;
		this.m_mainColor=p_getPrevailingColor();
		this.m_wasMonochrome=true;
		p_removeAction(this.m_timerUnload);
		this.m_timerUnload=new c_TimerAction().m_TimerAction_new(50,0,this,true);
		p_addAction(this.m_timerUnload);
		bb_director.g_soundManager.p_playSound(3,-1,1.0f);
	}
	public c_Board(){
		m_boardArea=null;
		m_boardTheme=null;
		m_size=0.0f;
		m_dimension=0;
		// Empty arrays let length-based loops, such as the arrow loops, do nothing on a board
		// built by m_Board_new2.
		m_dots=new c_Dot[][]{};
		m_dotStep=0.0f;
		m_dotSize=0.0f;
		m_cells=new c_Sprite[][]{};
		m_arrows=new c_Sprite[0];
		m_bonusLabel=null;
		m_mainColor=0;
		m_isLocked=false;
		m_isAutoFillInProgress=false;
		m_timerUnload=null;
		m_wasMonochrome=false;
	}
}
