/*
 * Holds one game's goal and progress. Mode 0 tracks only a score against a target score. Mode 1
 * adds a time limit and either a target score or per-color dot targets over five colors. The bare
 * constructor is followed by one initializer: new for mode 0, new2 or new3 for generated levels,
 * new4 to restore saved JSON, or new5 from level data. During play p_onDotsRemoved and
 * p_getRandomDotColor read and update the counts. p_toJSON and the save methods write state and
 * timing stats through c_Data, whose per-point and per-dot times feed the next level makeGameState
 * generates.
 */
package com.valritor.squares;

class c_GameState extends Object{
	int m_gameMode;
	int m_targetScore;
	boolean m_isScoreGoal;
	boolean m_hasTutorial;
	int m_timeSec;
	int m_remainingTime;
	/**
	 * Per-color dot targets indexed by color id; empty unless a count goal is set.
	 */
	int[] m_targetCount;
	/**
	 * Achieved dots per color, parallel to m_targetCount; p_onDotsRemoved keeps each entry between
	 * 0 and its target.
	 */
	int[] m_achievedCount;
	c_JSONArray m_boards;
	int m_achievedScore;
	boolean m_isFail;
	/**
	 * Color ids a board may use; an empty array means every color, as p_isColorEnabled and
	 * p_getRandomDotColor treat it.
	 */
	int[] m_enabledColors;
	public c_GameState() {
		m_gameMode=0;
		m_targetScore=0;
		m_isScoreGoal=false;
		m_hasTutorial=false;
		m_timeSec=0;
		m_remainingTime=0;
		m_targetCount=bb_std_lang.emptyIntArray;
		m_achievedCount=bb_std_lang.emptyIntArray;
		m_boards=null;
		m_achievedScore=0;
		m_isFail=false;
		m_enabledColors=bb_std_lang.emptyIntArray;
	}
	public final c_GameState m_GameState_new(int t_targetScore) {
		m_gameMode=0;
		m_targetScore=t_targetScore;
		m_isScoreGoal=true;
		// A mode-0 game whose target score is 0 is the one flagged to show the tutorial.
		m_hasTutorial=m_targetScore==0;
		return this;
	}
	public final c_GameState m_GameState_new2(int t_timeSec,int t_targetScore) {
		m_gameMode=1;
		m_isScoreGoal=true;
		m_timeSec=t_timeSec;
		m_remainingTime=t_timeSec;
		m_targetScore=t_targetScore;
		return this;
	}
	public final c_GameState m_GameState_new3(int t_timeSec,int[] t_targetCount) {
		m_gameMode=1;
		m_isScoreGoal=false;
		m_timeSec=t_timeSec;
		m_remainingTime=t_timeSec;
		// Both arrays are always sized five here; only min(5, input length) entries are copied, so
		// an input of length 3 fills colors 0-2 and leaves 3-4 at zero.
		m_targetCount=new int[5];
		m_achievedCount=new int[5];
		for(int t_i=0;t_i<bb_math.g_Min(m_targetCount.length,t_targetCount.length);t_i=t_i+1){
			m_targetCount[t_i]=t_targetCount[t_i];
		}
		return this;
	}
	/**
	 * Converts each JSON item with p_ToInt into an array of the same length; an empty JSON array
	 * gives a zero-length array.
	 */
	public static int[] m_toIntArray(c_JSONArray t_array){
		c_JSONDataItem[] t_items=t_array.m_values.p_ToArray();
		int[] t_res=new int[t_items.length];
		for(int t_i=0;t_i<t_items.length;t_i=t_i+1){
			t_res[t_i]=t_items[t_i].p_ToInt();
		}
		return t_res;
	}
	/**
	 * Restores a state from the keys p_toJSON writes; any missing item or non-array item (data
	 * type other than 2) leaves that field at its constructor default.
	 */
	public final c_GameState m_GameState_new4(int t_gameMode,c_JSONObject t_gameData) {
		m_gameMode=t_gameMode;
		c_JSONDataItem t_boardsData=t_gameData.p_GetItem("boards");
		if(t_boardsData!=null && t_boardsData.m_dataType==2){
			m_boards=bb_std_lang.as(c_JSONArray.class, t_boardsData);
		}
		m_targetScore=t_gameData.p_GetItem3("targetScore",0);
		m_timeSec=t_gameData.p_GetItem3("targetTime",0);
		m_remainingTime=t_gameData.p_GetItem3("time",0);
		m_isScoreGoal=t_gameData.p_GetItem5("isScoreGoal",false);
		m_achievedScore=t_gameData.p_GetItem3("score",0);
		m_hasTutorial=t_gameData.p_GetItem5("hasTutorial",false);
		m_isFail=t_gameData.p_GetItem5("isFail",false);
		c_JSONDataItem t_enabled=t_gameData.p_GetItem("enabledColors");
		if(t_enabled!=null && t_enabled.m_dataType==2){
			m_enabledColors=m_toIntArray(bb_std_lang.as(c_JSONArray.class, t_enabled));
		}
		c_JSONDataItem t_targetCount=t_gameData.p_GetItem("targetCount");
		if(t_targetCount!=null && t_targetCount.m_dataType==2){
			m_targetCount=m_toIntArray(bb_std_lang.as(c_JSONArray.class, t_targetCount));
		}
		c_JSONDataItem t_achievedCount=t_gameData.p_GetItem("count");
		if(t_achievedCount!=null && t_achievedCount.m_dataType==2){
			m_achievedCount=m_toIntArray(bb_std_lang.as(c_JSONArray.class, t_achievedCount));
		}
		return this;
	}
	/**
	 * Builds a mode-1 level from level data with its own keys and defaults: 600 seconds, and a
	 * target score of 200 for score goals.
	 */
	public final c_GameState m_GameState_new5(c_JSONObject t_data) {
		m_gameMode=1;
		m_isScoreGoal=t_data.p_GetItem5("isScoreGoal",false);
		m_timeSec=t_data.p_GetItem3("timeSec",600);
		m_hasTutorial=t_data.p_GetItem5("hasTutorial",false);
		m_remainingTime=m_timeSec;
		c_JSONDataItem t_enabled=t_data.p_GetItem("enabledColors");
		if(t_enabled!=null && t_enabled.m_dataType==2){
			m_enabledColors=m_toIntArray(bb_std_lang.as(c_JSONArray.class, t_enabled));
		}
		if(m_isScoreGoal){
			m_targetScore=t_data.p_GetItem3("targetScore",200);
		}else{
			c_JSONDataItem t_targetCount=t_data.p_GetItem("targetCount");
			if(t_targetCount!=null && t_targetCount.m_dataType==2){
				m_targetCount=m_toIntArray(bb_std_lang.as(c_JSONArray.class, t_targetCount));
			}
			// A missing targetCount also fails this check, because the default array is empty.
			if(m_targetCount.length!=5){
				bb_std_lang.error("Wrong dimension of dot count array");
			}
			m_achievedCount=new int[5];
		}
		return this;
	}
	/**
	 * Seeds the shared generator with the level number, so a given level number always yields the
	 * same goal. The previous seed is restored on both paths so other random use is unaffected.
	 */
	public static c_GameState m_makeGameState(int t_levelNum){
		int t_prevSeed=bb_random.g_Seed;
		bb_random.g_Seed=t_levelNum;
		// The loop bound is drawn anew on each check, so the number of discarded values depends on
		// the seed.
		for(int t_i=0;t_i<bb_random.g_Rnd()*100.0f;t_i=t_i+1){
			bb_random.g_Rnd();
		}
		// Even level numbers get a score goal and odd ones a per-color dot goal.
		boolean t_scoreGoal=t_levelNum%2==0;
		if(t_scoreGoal){
			// E.g. a draw of 3.4 gives (3+2)*100 = 500 points; with 120 ms per point the limit is
			// 120*500/1000 = 60 s.
			int t_targetScore=((int)(bb_random.g_Rnd3(7.0f))+2)*100;
			int t_timeMs=c_Data.m_getTimePerPointMs()*t_targetScore;
			int t_timeSec=t_timeMs/1000;
			bb_random.g_Seed=t_prevSeed;
			return (new c_GameState()).m_GameState_new2(t_timeSec,t_targetScore);
		}else{
			// Between 2 and 4 colors: a draw of 2.7 gives 4, and a draw of 3.5 gives 5, which is
			// clamped to 4.
			int t_dotColors=(bb_math.g_Clamp((int)(bb_random.g_Rnd3(4.0f))+2,0,4));
			// E.g. a draw of 3.2 gives 3*5+10 = 25 dots per color; with 400 ms per dot and 4
			// colors the limit is 400*4*25/1000 = 40 s.
			int t_dotsPerColor=((int)(bb_random.g_Rnd3(7.0f))*5)+10;
			int t_timeSec=c_Data.m_getTimePerDotMs()*t_dotColors*t_dotsPerColor/1000;
			int[] t_counts=new int[5];
			// Draws colors until the required number have a target; a color that already has one
			// is redrawn, so the chosen colors are distinct.
			while(t_dotColors>0){
				int t_color=(int)(bb_random.g_Rnd3(5.0f));
				if(t_counts[t_color]!=0){
					continue;
				}
				t_counts[t_color]=t_dotsPerColor;
				t_dotColors-=1;
			}
			bb_random.g_Seed=t_prevSeed;
			return (new c_GameState()).m_GameState_new3(t_timeSec,t_counts);
		}
	}
	/**
	 * In mode 1 with enabled colors, the result comes from that list. With count goals it prefers
	 * a color still short of its target, checking each enabled color once from a random start. If
	 * every target is met, it returns the last targeted color it visited, or 0 if none is
	 * targeted. Otherwise the result is any of the five color ids.
	 */
	public final int p_getRandomDotColor(){
		if((m_gameMode)==1 && m_enabledColors.length>0){
			if(m_targetCount.length==0){
				return m_enabledColors[(int)(bb_random.g_Rnd3(m_enabledColors.length))];
			}else{
				int t_startIndex=(int)(bb_random.g_Rnd3(m_enabledColors.length));
				int t_index=t_startIndex;
				int t_lastTargetedColorId=0;
				// Walk the enabled colors once, starting at a random one
				do{
					int t_colorId=m_enabledColors[t_index];
					if(m_targetCount[t_colorId]>m_achievedCount[t_colorId]){
						return t_colorId;
					}
					if(m_targetCount[t_colorId]>0){
						t_lastTargetedColorId=t_colorId;
					}
					t_index+=1;
					// The walk stops once the index comes back to the start index.
					t_index=bb_utilities.g_wrapNumber(t_index,0,m_enabledColors.length-1);
				}while(t_startIndex!=t_index);
				return t_lastTargetedColorId;
			}
		}else{
			return (int)(bb_random.g_Rnd3(5.0f));
		}
	}
	/**
	 * Gives 0 for an out-of-range color, and for every color when there is no count goal.
	 */
	public final int p_remainingCount(int t_color){
		if(t_color<0 || t_color>=m_targetCount.length){
			return 0;
		}else{
			return m_targetCount[t_color]-m_achievedCount[t_color];
		}
	}
	public final boolean p_isSuccess(){
		// Mode 0 and score goals compare the score, and reaching the target exactly counts as
		// success. Count goals need every color at or above its target, so an empty target array
		// also counts as success.
		boolean t_scoreBasedSuccess=(m_gameMode)==0 || (m_isScoreGoal);
		if(t_scoreBasedSuccess){
			if(m_achievedScore<m_targetScore){
				return false;
			}
			return true;
		}else{
			for(int t_i=0;t_i<m_targetCount.length;t_i=t_i+1){
				if(m_achievedCount[t_i]<m_targetCount[t_i]){
					return false;
				}
			}
			return true;
		}
	}
	public static c_JSONArray m_toJSONArray(int[] t_values){
		c_JSONArray t_res=(new c_JSONArray()).m_JSONArray_new();
		for(int t_i=0;t_i<t_values.length;t_i=t_i+1){
			t_res.p_AddPrim6(t_values[t_i]);
		}
		return t_res;
	}
	/**
	 * Writes the keys new4 reads back. hasTutorial and isFail are written only when true, mode-1
	 * fields only in mode 1, and arrays only when non-empty. The mode itself is not stored; p_save
	 * passes it to c_Data separately.
	 */
	public final c_JSONObject p_toJSON(){
		c_JSONObject t_obj=(new c_JSONObject()).m_JSONObject_new();
		t_obj.p_AddPrim2("score",m_achievedScore);
		t_obj.p_AddPrim2("targetScore",m_targetScore);
		if(m_hasTutorial){
			t_obj.p_AddPrim("hasTutorial",true);
		}
		if(m_isFail){
			t_obj.p_AddPrim("isFail",true);
		}
		if((m_gameMode)==1){
			t_obj.p_AddPrim2("targetTime",m_timeSec);
			t_obj.p_AddPrim2("time",m_remainingTime);
			t_obj.p_AddPrim("isScoreGoal",m_isScoreGoal);
			if(m_targetCount.length!=0){
				t_obj.p_AddItem("targetCount",m_toJSONArray(m_targetCount));
			}
			if(m_achievedCount.length!=0){
				t_obj.p_AddItem("count",m_toJSONArray(m_achievedCount));
			}
			if(m_enabledColors.length!=0){
				t_obj.p_AddItem("enabledColors",m_toJSONArray(m_enabledColors));
			}
		}
		if(m_boards!=null){
			t_obj.p_AddItem("boards",m_boards);
		}
		return t_obj;
	}
	/**
	 * Raises the mode-0 best score only when beaten, then stores this state as the game in
	 * progress for its mode and saves with the caller's flag.
	 */
	public final void p_save(boolean t_playerInitiated){
		if(m_gameMode==0){
			if(m_achievedScore>c_Data.m_getBestScore()){
				c_Data.m_setBestScore(m_achievedScore);
			}
		}
		c_Data.m_setGameInProgress(m_gameMode,p_toJSON());
		c_Data.m_saveData(t_playerInitiated);
	}
	public final boolean p_isColorEnabled(int t_color){
		if(m_enabledColors.length==0){
			return true;
		}else{
			for(int t_i=0;t_i<m_enabledColors.length;t_i=t_i+1){
				if(m_enabledColors[t_i]==t_color){
					return true;
				}
			}
			return false;
		}
	}
	public final void p_saveGlobalStats(){
		if(m_gameMode==0){
			// As in p_save, the best score is raised only, never lowered.
			if(m_achievedScore>c_Data.m_getBestScore()){
				c_Data.m_setBestScore(m_achievedScore);
			}
		}else{
			c_Data.m_setLevel(c_Data.m_getLevel()+1);
			// Negative remaining time counts as zero: a 60 s limit with 15 s left gives 45 s, or
			// 45000 ms.
			int t_elapsedSec=m_timeSec-bb_math.g_Max(0,m_remainingTime);
			int t_elapsedMs=t_elapsedSec*1000;
			if(m_isScoreGoal){
				// A score of at least 1 is used to avoid division by zero. E.g. 45000/500 = 90 ms,
				// and a stored 120 becomes (120+90)*0.5 = 105.
				int t_timePerScorePt=t_elapsedMs/bb_math.g_Max(1,m_achievedScore);
				c_Data.m_setTimePerPointMs((int)((c_Data.m_getTimePerPointMs()+t_timePerScorePt)*0.5f));
			}else{
				int t_totalDotCount=0;
				for(int t_i=0;t_i<m_achievedCount.length;t_i=t_i+1){
					t_totalDotCount+=m_achievedCount[t_i];
				}
				// Same averaging per dot over all colors' achieved counts, e.g. 45000/100 = 450
				// ms.
				int t_timePerDot=t_elapsedMs/bb_math.g_Max(1,t_totalDotCount);
				c_Data.m_setTimePerDotMs((int)((c_Data.m_getTimePerDotMs()+t_timePerDot)*0.5f));
			}
		}
		if(m_hasTutorial){
			c_Data.m_setTutorialShown(m_gameMode);
		}
		c_Data.m_saveData(true);
	}
	/**
	 * Scales the stored per-point or per-dot time that makeGameState uses for time limits; e.g. a
	 * factor of 1.2 turns 100 ms into 120 ms.
	 */
	public final void p_increaseTimeForReplay(float t_inc){
		if(m_isScoreGoal){
			c_Data.m_setTimePerPointMs((int)(c_Data.m_getTimePerPointMs()*t_inc));
		}else{
			c_Data.m_setTimePerDotMs((int)(c_Data.m_getTimePerDotMs()*t_inc));
		}
	}
	/**
	 * Returns false without change outside mode 1 or for score goals. Otherwise it adds t_num to
	 * the color's count, clamped to between 0 and that color's target.
	 */
	public final boolean p_onDotsRemoved(int t_color,int t_num){
		if((m_gameMode)!=1){
			return false;
		}
		if(m_isScoreGoal){
			return false;
		}
		t_color=bb_math.g_Clamp(t_color,0,4);
		// Guards against an achieved array shorter than five, such as an empty one from new4.
		if(t_color>=m_achievedCount.length){
			return false;
		}
		m_achievedCount[t_color]=bb_math.g_Clamp(m_achievedCount[t_color]+t_num,0,m_targetCount[t_color]);
		return true;
	}
	public final c_GameState m_GameState_new6(){
		return this;
	}
}
