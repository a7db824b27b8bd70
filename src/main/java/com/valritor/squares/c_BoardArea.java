/*
 * Arranges nine boards in a 3x3 grid: the centre one is the main board holding the current dot
 * pattern, and the eight around it are targets the pattern can be moved onto. A tap on the main
 * board rotates it, and a tap on an outer board calls sendDotsTo, which animates the dots across.
 * onDotArrived then either unloads a full target or calls refillAndUnlock to generate the next
 * pattern or detect a dead end. m_isLocked blocks input while dots travel or the game has failed,
 * and refillAndUnlock clears it. Saved state is a nine-entry JSON array in row-major order with
 * the centre at index 4.
 */
package com.valritor.squares;

class c_BoardArea extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback, c_IThemable
{
	/**
	 * Per game mode, ascending thresholds from which refillAndUnlock picks how many dots to
	 * generate; indexed by m_gameMode.
	 */
	float[][] m_dotProbability=new float[0][];
	c_Board m_mainBoard=null;
	c_ArrayList7 m_boards=null;
	c_TutorialLayer m_tutorial=null;
	/**
	 * Dots detached from the main board and still moving; filled by sendDotsTo and emptied one by
	 * one in onDotArrived.
	 */
	c_ArrayList8 m_dotsInTransit=null;
	boolean m_isLocked=false;
	/**
	 * Timer ticks used so far in the fail sequence; while it is nonzero, finished rotations do not
	 * reposition the tutorial hand.
	 */
	int m_failRotateCount=0;
	/**
	 * Above 1 in game mode 0, positionTutorialHand shows the boost tutorial instead of the hand.
	 */
	int m_fullBoardCount=0;
	boolean m_boostExplained=false;
	int m_rotationCount=0;
	public final void p_setToughMode(boolean t_isToughMode){
		if(t_isToughMode){
			m_dotProbability=c_Config.m_DOT_PROBABILITY_TOUGH;
		}else{
			m_dotProbability=c_Config.m_DOT_PROBABILITY;
		}
	}
	/**
	 * Board side is a third of 80% of the shorter canvas side and the gap is 5% of it, so with a
	 * 900-unit side each board is 240 and the outer board centres sit 285 from the middle.
	 */
	public final void p_createBoards(int t_dimension){
		float t_minCanvasDim=bb_math.g_Min2(p_width(),p_height());
		float t_gap=t_minCanvasDim*0.05f;
		
		float t_boardSize=(t_minCanvasDim*0.8f)/3.0f;
		m_mainBoard=new c_Board().m_Board_new(t_boardSize,t_dimension,this,bb_manager_colors.g_theme,true);
		m_mainBoard.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_mainBoard);
		m_boards=(new c_ArrayList7().m_ArrayList_new());
		for(int t_row=0;t_row<3;t_row++){
			for(int t_col=0;t_col<3;t_col++){
				// The centre slot belongs to the main board, so m_boards gets eight boards in
				// row-major order with the centre skipped; the constructor and toJSON rely on that
				// order.
				if(t_row==1 && t_col==1){
				}else{
					c_Board t_b=(new c_Board().m_Board_new(t_boardSize,t_dimension,this,bb_manager_colors.g_theme,false));
					t_b.p_setPosition(p_width()*0.5f+(t_col-1)*(t_boardSize+t_gap),p_height()*0.5f+(t_row-1)*(t_boardSize+t_gap));
					p_addChild(t_b);
					m_boards.p_Add6(t_b);
				}
			}
		}
	}
	public final void p_applyTheme(c_ThemeData t_theme){
		m_mainBoard.p_applyTheme(t_theme);
		for(int t_i=0;t_i<m_boards.p_Size();t_i=t_i+1){
			m_boards.p_Get2(t_i).p_applyTheme(t_theme);
		}
		if(m_dotsInTransit!=null){
			for(int t_i2=0;t_i2<m_dotsInTransit.p_Size();t_i2=t_i2+1){
				m_dotsInTransit.p_Get2(t_i2).p_applyTheme(t_theme);
			}
		}
	}
	/**
	 * Tries the outer boards in random order, without repeats, for one with at least numDots empty
	 * cells, and builds the pattern on those cells so it matches that board's free space. With no
	 * such board and shrinking allowed, it retries with one dot fewer, down to one; otherwise it
	 * still places dots at random on the main board but returns false.
	 */
	public final boolean p_generateDots(int t_numDots,float t_chanceOfSameColor,boolean t_randomizeRotation,boolean t_ifNoSpaceShrink){
		c_ArrayList7 t_tmp=new c_ArrayList7().m_ArrayList_new();
		t_tmp.p_AddAll(m_boards);
		c_Board t_board=null;
		c_ArrayList9 t_emptyCells=null;
		boolean t_emptySlotFound=false;
		while(t_tmp.p_Size()>0){
			t_board=t_tmp.p_RemoveAt((int)bb_random.g_Rnd3(t_tmp.p_Size()));
			t_emptyCells=t_board.p_getEmptyCells();
			if(t_emptyCells.p_Size()>=t_numDots){
				t_emptySlotFound=true;
				break;
			}
		}
		if((t_emptySlotFound)==false){
			if(t_ifNoSpaceShrink && t_numDots>=2){
				return p_generateDots(t_numDots-1,t_chanceOfSameColor,t_randomizeRotation,t_ifNoSpaceShrink);
			}
		}
		int t_color=bb_manager_data.g_sharedGameState.p_getRandomDotColor();
		// With probability chanceOfSameColor the chosen board's prevailing colour replaces the
		// random one, unless that board reports a negative colour.
		if(t_emptySlotFound && bb_random.g_Rnd()<t_chanceOfSameColor){
			int t_prColor=t_board.p_getPrevailingColor();
			if(t_prColor>=0){
				t_color=t_prColor;
			}
		}
		int[][] t_dots=c_ArrayUtil3.m_createArray(t_board.m_dimension,t_board.m_dimension);
		c_ArrayUtil3.m_fill2DArray(t_dots,-1);
		if(t_emptySlotFound){
			for(int t_i=0;t_i<t_numDots;t_i=t_i+1){
				c_PointInt t_p=t_emptyCells.p_RemoveAt((int)bb_random.g_Rnd3(t_emptyCells.p_Size()));
				t_dots[t_p.m_x][t_p.m_y]=t_color;
			}
		}else{
			// Without a fitting board, dots go to random free cells of a grid sized like the last
			// board tried; the loop ends only once numDots distinct cells are set, so numDots must
			// not exceed dimension squared.
			while(t_numDots>0){
				int t_rndRow=(int)bb_random.g_Rnd3(t_board.m_dimension);
				int t_rndColumn=(int)bb_random.g_Rnd3(t_board.m_dimension);
				if(t_dots[t_rndRow][t_rndColumn]<0){
					t_dots[t_rndRow][t_rndColumn]=t_color;
					t_numDots-=1;
				}
			}
		}
		if(t_randomizeRotation){
			// One to three clockwise quarter turns, so the pattern lines up with the chosen
			// board's free cells again only once rotated back to its start orientation.
			int t_numRot=(int)(1.0f+bb_random.g_Rnd3(3.0f));
			for(int t_j=0;t_j<t_numRot;t_j=t_j+1){
				t_dots=c_ArrayUtil3.m_rotateClockwise(t_dots);
			}
		}
		boolean t_s=m_mainBoard.p_addDots(t_dots);
		// State is saved only when this node is attached to a scene, which is cast to
		// c_IGameScene.
		if(p_scene()!=null){
			bb_std_lang.as(c_IGameScene.class,p_scene()).p_saveState(false);
		}
		// Without a fitting board the result is always false, so refillAndUnlock starts the fail
		// sequence.
		if(t_emptySlotFound){
			return t_s;
		}else{
			return false;
		}
	}
	/**
	 * Locks input and starts a 500 timer whose completions drive the rotate-then-game-over
	 * sequence in onActionComplete.
	 */
	public final void p_triggerFail(){
		bb_manager_data.g_sharedGameState.m_isFail=true;
		m_isLocked=true;
		m_failRotateCount=0;
		p_addAction((new c_TimerAction().m_TimerAction_new(500,0,this,true)));
	}
	/**
	 * Checks the main pattern in all four orientations against every outer board and stops at the
	 * first fit.
	 */
	public final boolean p_isPlayable(){
		int[][] t_cpyDots=m_mainBoard.p_getPattern();
		for(int t_i=0;t_i<=3;t_i=t_i+1){
			for(int t_j=0;t_j<m_boards.p_Size();t_j=t_j+1){
				if(m_boards.p_Get2(t_j).p_canReceive(t_cpyDots)){
					return true;
				}
			}
			t_cpyDots=c_ArrayUtil3.m_rotateClockwise(t_cpyDots);
		}
		return false;
	}
	/**
	 * In game mode 0 after more than one full board, it shows the boost tutorial once and, while
	 * that holds, never moves the hand. Otherwise it scores every outer board for each
	 * orientation; it points at the best board directly when the pattern already fits unrotated,
	 * or at the main board to hint a rotation. Ties keep the earliest board and orientation.
	 */
	public final void p_positionTutorialHand(){
		if(bb_manager_data.g_sharedGameState.m_gameMode==0 && m_fullBoardCount>1){
			if((m_boostExplained)==false){
				c_IGameScene t_gs=bb_std_lang.as(c_IGameScene.class,p_scene());
				if(t_gs!=null){
					t_gs.p_showBoostTutorial();
				}
				m_boostExplained=true;
			}
			return;
		}
		int t_bestRotation=0;
		c_Board t_bestBoard=null;
		int t_bestScore=-1;
		int[][] t_cpyDots=m_mainBoard.p_getPattern();
		for(int t_j=0;t_j<m_boards.p_Size();t_j=t_j+1){
			c_Board t_b=m_boards.p_Get2(t_j);
			// try every rotation of the main pattern against this board
			for(int t_i=0;t_i<=3;){
				int t_score=t_b.p_calculateResultFor(t_cpyDots);
				if(t_score>t_bestScore){
					t_bestBoard=t_b;
					t_bestScore=t_score;
					t_bestRotation=t_i;
				}
				t_cpyDots=c_ArrayUtil3.m_rotateClockwise(t_cpyDots);
				t_i+=1;
				t_i=bb_utilities.g_wrapNumber(t_i,0,3);
				if(t_i==0){
					break;
				}
			}
		}
		if(t_bestBoard!=null){
			if(t_bestRotation==0){
				m_tutorial.p_doTapAt(t_bestBoard.p_x(),t_bestBoard.p_y(),true);
			}else{
				m_tutorial.p_doTapAt(m_mainBoard.p_x(),m_mainBoard.p_y(),true);
			}
		}
	}
	/**
	 * An empty main board gets a new pattern whose dot count is the i with probs[i-1] <= rn <
	 * probs[i]: with thresholds 0, 0.5, 0.9, 1.0 a draw of 0.7 gives 2 dots, and a draw matching
	 * no interval leaves 0. A filled main board is only checked for a possible move. Either
	 * failure starts the fail sequence and returns false with input still locked.
	 */
	public final boolean p_refillAndUnlock(){
		if(m_mainBoard.p_isEmpty()){
			float t_rn=bb_random.g_Rnd();
			float[] t_probs=m_dotProbability[bb_manager_data.g_sharedGameState.m_gameMode];
			int t_numDots=0;
			for(int t_i=1;t_i<bb_std_lang.length(t_probs);t_i=t_i+1){
				if(t_rn>=t_probs[t_i-1] && t_rn<t_probs[t_i]){
					t_numDots=t_i;
					break;
				}
			}
			// Shrinking the dot count to fit is allowed only in game mode 1.
			boolean t_ok=p_generateDots(t_numDots,c_Config.m_COLOR_MATCH_PROBABILITY[bb_manager_data.g_sharedGameState.m_gameMode],true,bb_manager_data.g_sharedGameState.m_gameMode==1);
			if(t_ok==false){
				p_triggerFail();
				return false;
			}
		}else{
			if((p_isPlayable())==false){
				p_triggerFail();
				return false;
			}
		}
		if(m_tutorial!=null){
			p_positionTutorialHand();
		}
		m_isLocked=false;
		return true;
	}
	/**
	 * Restores saved boards when the saved array has nine entries of data type 2, taking the
	 * dimension from the first entry's cell count, so 16 cells give 4; anything else starts fresh
	 * with dimension 3. Boards must exist before applyTheme and refillAndUnlock, which use them,
	 * and the final refill either seeds a fresh game or checks a restored one.
	 */
	public final c_BoardArea m_BoardArea_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		p_setToughMode(false);
		if(bb_manager_data.g_sharedGameState.m_boards!=null){
			c_JSONArray t_arr=bb_manager_data.g_sharedGameState.m_boards;
			if(t_arr.m_values.p_Count()==9){
				c_JSONDataItem[] t_v=t_arr.m_values.p_ToArray();
				int t_boardDim=-1;
				boolean t_dataValid=true;
				for(int t_i=0;t_i<bb_std_lang.length(t_v);t_i=t_i+1){
					c_JSONDataItem t_item=t_v[t_i];
					if(t_item.m_dataType!=2){
						t_dataValid=false;
						break;
					}
					if(t_boardDim<0){
						t_boardDim=bb_utilities.g_round((float)(Math.sqrt((float)bb_std_lang.as(c_JSONArray.class,t_item).m_values.p_Count())));
					}
				}
				if(t_dataValid){
					p_createBoards(t_boardDim);
					// index 4 is the centre (main) board; the others skip over it
					for(int t_i2=0;t_i2<bb_std_lang.length(t_v);t_i2=t_i2+1){
						c_JSONArray t_a=bb_std_lang.as(c_JSONArray.class,t_v[t_i2]);
						if(t_i2==4){
							m_mainBoard.p_addDots2(t_a.m_values.p_ToArray());
						}else{
							if(t_i2<4){
								m_boards.p_Get2(t_i2).p_addDots2(t_a.m_values.p_ToArray());
							}else{
								m_boards.p_Get2(t_i2-1).p_addDots2(t_a.m_values.p_ToArray());
							}
						}
					}
				}else{
					p_createBoards(3);
				}
			}else{
				p_createBoards(3);
			}
		}else{
			p_createBoards(3);
		}
		boolean t_showTutorial=(bb_manager_data.g_sharedGameState.m_hasTutorial && (c_Data.m_isTutorialShown(bb_manager_data.g_sharedGameState.m_gameMode)==false));
		if(t_showTutorial){
			m_tutorial=(new c_TutorialLayer().m_TutorialLayer_new(t_w,t_h,null));
			m_tutorial.p_setPosition(t_w*0.5f,t_h*0.5f);
			p_addChild2(m_tutorial,10);
		}
		p_applyTheme(bb_manager_colors.g_theme);
		p_refillAndUnlock();
		return this;
	}
	public final c_BoardArea m_BoardArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * The pattern must fit the target unrotated. Each dot is moved under this node at the same
	 * scene position, then tweened over 250 to the cell with the same row and column on the
	 * target.
	 */
	public final boolean p_sendDotsTo(c_Board t_board){
		if(!t_board.p_canReceive(m_mainBoard.p_getPattern())){
			return false;
		}
		m_dotsInTransit=m_mainBoard.p_removeAllDots();
		for(int t_i=0;t_i<m_dotsInTransit.p_Size();t_i=t_i+1){
			c_Dot t_d=m_dotsInTransit.p_Get2(t_i);
			c_Point t_scnPos=m_mainBoard.p_toScene(t_d.p_x(),t_d.p_y());
			c_Point t_tPos=p_toLocal(t_scnPos.m_x,t_scnPos.m_y);
			t_d.p_setPosition(t_tPos.m_x,t_tPos.m_y);
			p_addChild2(t_d,1);
			t_d.m_target=t_board;
		}
		// Locking only when dots exist matters: with none, no onDotArrived call would follow to
		// unlock again.
		if(m_dotsInTransit.p_Size()>0){
			m_isLocked=true;
		}
		for(int t_i2=0;t_i2<m_dotsInTransit.p_Size();t_i2=t_i2+1){
			c_Dot t_d2=m_dotsInTransit.p_Get2(t_i2);
			c_Point t_p2=t_board.p_getPos(t_d2.m_row,t_d2.m_col);
			c_Point t_scnPos2=t_board.p_toScene(t_p2.m_x,t_p2.m_y);
			c_Point t_tPos2=p_toLocal(t_scnPos2.m_x,t_scnPos2.m_y);
			t_d2.p_addAction((new c_MoveToWithTweenAction()).m_MoveToWithTweenAction_new(t_tPos2.m_x,t_tPos2.m_y,250,t_d2,0));
		}
		return true;
	}
	public final void p_onBoardTapped(c_Board t_board){
		if(t_board==m_mainBoard){
			if(m_tutorial!=null){
				m_tutorial.p_hideHand();
			}
			bb_director.g_soundManager.p_playSound(1,-1,1.0f);
			m_mainBoard.p_rotate();
		}else{
			boolean t_sent=p_sendDotsTo(t_board);
			// The sound and hiding the hand happen only when the dots were actually sent.
			if(t_sent){
				bb_director.g_soundManager.p_playSound(2,-1,1.0f);
				if(m_tutorial!=null){
					m_tutorial.p_hideHand();
				}
			}
		}
	}
	/**
	 * Returns true when the tap landed on any board, even a locked main board, so the tap counts
	 * as consumed; the main board is checked first.
	 */
	public final boolean p_receiveInput(){
		if(m_isLocked==true){
			return false;
		}
		if(bb_input.g_TouchHit(0)!=0){
			if(m_mainBoard.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
				if((m_mainBoard.m_isLocked)==false){
					p_onBoardTapped(m_mainBoard);
				}
				return true;
			}
			for(int t_i=0;t_i<m_boards.p_Size();t_i=t_i+1){
				c_Board t_b=m_boards.p_Get2(t_i);
				if(t_b.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					p_onBoardTapped(t_b);
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Writes nine arrays in row-major grid order with the main board at index 4, the layout the
	 * constructor reads back.
	 */
	public final c_JSONArray p_toJSON(){
		c_JSONArray t_arr=(new c_JSONArray().m_JSONArray_new());
		int t_boardIndex=0;
		for(int t_row=0;t_row<=2;t_row=t_row+1){
			for(int t_col=0;t_col<=2;t_col=t_col+1){
				c_Board t_b=null;
				if(t_row==1 && t_col==1){
					t_b=m_mainBoard;
				}else{
					// t_boardIndex counts the centre too, so after the centre the m_boards index is one
					// lower.
					if(t_boardIndex<4){
						t_b=m_boards.p_Get2(t_boardIndex);
					}else{
						t_b=m_boards.p_Get2(t_boardIndex-1);
					}
				}
				int[] t_cells=t_b.p_get1DArray();
				c_JSONArray t_bArr=(new c_JSONArray().m_JSONArray_new());
				for(int t_j=0;t_j<bb_std_lang.length(t_cells);t_j=t_j+1){
					t_bArr.p_AddPrim6(t_cells[t_j]);
				}
				t_arr.p_AddItem2(t_bArr);
				t_boardIndex+=1;
			}
		}
		return t_arr;
	}
	/**
	 * Clears the main board and picks the outer board and enabled colour, from 0 to 4, with the
	 * highest auto-fill score, the first found winning ties. That board's empty cells in that
	 * colour become the main pattern, which is then sent, so it fits without rotation. If no
	 * colour is enabled, nothing is sent and the main board stays empty.
	 */
	public final void p_autoFill(){
		m_mainBoard.p_removeAllDots();
		c_Board t_bestBoard=null;
		int t_bestColor=0;
		int t_bestScore=-1;
		for(int t_i=0;t_i<m_boards.p_Size();t_i=t_i+1){
			c_Board t_b=m_boards.p_Get2(t_i);
			for(int t_j=0;t_j<5;t_j=t_j+1){
				if(bb_manager_data.g_sharedGameState.p_isColorEnabled(t_j)){
					int t_s=t_b.p_getAutoFillScore(t_j);
					if(t_s>t_bestScore){
						t_bestBoard=t_b;
						t_bestColor=t_j;
						t_bestScore=t_s;
					}
				}
			}
		}
		if(t_bestBoard==null){
			return;
		}
		int[][] t_dotsOnBoard=t_bestBoard.p_getEmptyCellsAsPattern(t_bestColor);
		m_mainBoard.p_addDots(t_dotsOnBoard);
		t_bestBoard.m_isAutoFillInProgress=true;
		p_sendDotsTo(t_bestBoard);
	}
	public final void p_onMainBoardFinishedRotation(){
		m_rotationCount+=1;
		// The tutorial hand is not moved for rotations made by the fail sequence.
		if(m_tutorial!=null && m_failRotateCount==0){
			p_positionTutorialHand();
		}
	}
	/**
	 * Each timer completion rotates the main board and counts it; once four rotations are done,
	 * the next completion removes the timer and reports game over with 100.
	 */
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		c_TimerAction t_ta=bb_std_lang.as(c_TimerAction.class,t_action);
		if(t_ta!=null){
			if(m_failRotateCount>=4){
				p_removeAction(t_action);
				bb_std_lang.as(c_IGameScene.class,p_scene()).p_onGameOver(100);
			}else{
				m_failRotateCount+=1;
				m_mainBoard.p_rotate();
			}
		}
	}
	/**
	 * Only the last arrival acts, using its target: a full target is unloaded, otherwise
	 * refillAndUnlock runs.
	 */
	public final void p_onDotArrived(c_Dot t_dot){
		m_dotsInTransit.p_Remove4(t_dot);
		if(m_dotsInTransit.p_Size()==0){
			if(t_dot.m_target.p_isFull()){
				t_dot.m_target.p_unload();
			}else{
				p_refillAndUnlock();
			}
		}
	}
	public final void p_showShapes(boolean t_v){
		m_mainBoard.p_showShapes(t_v);
		for(int t_i=0;t_i<m_boards.p_Size();t_i=t_i+1){
			m_boards.p_Get2(t_i).p_showShapes(t_v);
		}
	}
	/**
	 * Resets the fail rotation count, clears the main board, and fills every empty cell of a
	 * random outer board with that board's prevailing colour, so the board is then unloaded.
	 */
	public final void p_clearSomeBoards(){
		m_failRotateCount=0;
		m_mainBoard.p_removeAllDots();
		c_Board t_targetBrd=m_boards.p_Get2((int)bb_random.g_Rnd3(m_boards.p_Size()));
		int[][] t_dots=t_targetBrd.p_getPattern();
		int t_targetPrevailingColor=t_targetBrd.p_getPrevailingColor();
		// invert the pattern: fill the empty cells, clear the occupied ones
		for(int t_i=0;t_i<bb_std_lang.length(t_dots);t_i=t_i+1){
			for(int t_j=0;t_j<bb_std_lang.length(t_dots[t_i]);t_j=t_j+1){
				if(t_dots[t_i][t_j]<0){
					t_dots[t_i][t_j]=t_targetPrevailingColor;
				}else{
					t_dots[t_i][t_j]=-1;
				}
			}
		}
		t_targetBrd.p_addDots(t_dots);
		t_targetBrd.p_unload();
	}
}
