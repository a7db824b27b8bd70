/*
 * Shows the currency store: a back button, a currency counter and a two-column grid of purchase
 * tiles. A full-width rewarded-video tile is added when such ads are allowed and a video is ready.
 * Touching a tile sends a purchase request through the purchase manager, and its results come back
 * through onPurchaseComplete. Success hides the tiles, shows a message and leaves after two
 * seconds, while failures show a toast. Leaving always goes to the result scene.
 */
package com.valritor.squares;

class c_PurchaseScene extends c_Scene implements c_IPurchaseListener,c_IActionCallback,c_ICurrencyDisplay{
	c_Sprite m_backButton=null;
	c_CurrencyCounter m_currencyCounter=null;
	/**
	 * One tile per entry in the price table, sized when the scene is created.
	 */
	c_PurchaseButton[] m_skuButtons=new c_PurchaseButton[bb_std_lang.length(bb_manager_currency.g_currencyManager.m_skuPrice)];
	c_PurchaseButton m_rewardedAdButton=null;
	c_Toast m_toast=null;
	public final c_PurchaseScene m_PurchaseScene_new(){
		super.m_Scene_new();
		c_Sprite t_bg=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
		t_bg.p_setColor2(bb_manager_colors.g_theme.p_c("bgScene"));
		t_bg.p_setSize(p_width(),p_height(),true,true);
		t_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_bg);
		m_backButton=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/chevron_left.png","",1,c_Image.m_DefaultFlags));
		m_backButton.p_setColor2(bb_manager_colors.g_theme.p_c("backButton"));
		m_backButton.p_resizeBy2(p_safeHeight()*0.035f/m_backButton.p_height(),true,true);
		m_backButton.p_setAnchorPoint(0.0f,0.0f);
		m_backButton.p_setPosition(p_safeHeight()*0.02f,p_safeTopY()+p_safeHeight()*0.02f);
		p_addChild(m_backButton);
		m_currencyCounter=(new c_CurrencyCounter()).m_CurrencyCounter_new(m_backButton.p_height()*1.5f,bb_manager_currency.g_currencyManager.p_getBalance(),bb_manager_colors.g_theme.p_c("currencyCounterIcon"),bb_manager_colors.g_theme.p_c("currencyCounterText"),bb_.g_thinFont);
		m_currencyCounter.p_setAnchorPoint(1.0f,0.0f);
		m_currencyCounter.p_setPosition(p_width()-p_safeHeight()*0.02f,m_backButton.p_y());
		p_addChild(m_currencyCounter);
		boolean t_showRewarded=false;
		if(c_BonusManager.m_canShowRewardedAds() && bb_networkadmanager.g_networkAdManager.isRewardedVideoReady()){
			t_showRewarded=true;
		}
		// Two tiles per row, plus one row for the rewarded tile.
		int t_rowCount=bb_std_lang.length(m_skuButtons)/2;
		if(t_showRewarded){
			t_rowCount+=1;
		}
		float t_boxSize=p_safeHeight()*0.18f;
		float t_margin=0.05f*t_boxSize;
		// If two tiles and a margin do not fit in 90% of the width, the tile shrinks and the
		// margin becomes 10% of it. For example, safe height 1000 and width 400 cap 180 to 175.5,
		// with a margin of 17.55.
		float t_cappedBoxSize=bb_math.g_Min2(t_boxSize,(p_width()*0.9f-t_margin)*0.5f);
		if(t_cappedBoxSize<t_boxSize){
			t_boxSize=t_cappedBoxSize;
			t_margin=t_boxSize*0.1f;
		}
		// The starting y centres the block of rows vertically inside the safe area.
		float t_y=p_safeTopY()+(p_safeHeight()-t_rowCount*t_boxSize-(t_rowCount-1)*t_margin)*0.5f;
		for(int t_i=0;t_i<bb_std_lang.length(m_skuButtons);t_i=t_i+1){
			m_skuButtons[t_i]=(new c_PurchaseButton()).m_PurchaseButton_new(t_boxSize,t_boxSize,t_i,"");
			m_skuButtons[t_i].p_setAnchorPoint(0.5f,0.0f);
			// Even indexes sit half a tile-plus-margin left of centre and odd ones half right; y
			// advances after each odd index, so the tiles fill row by row.
			m_skuButtons[t_i].p_setPosition(p_width()*0.5f+(t_i%2-0.5f)*(t_boxSize+t_margin),t_y);
			p_addChild(m_skuButtons[t_i]);
			if(t_i%2==1){
				t_y+=t_boxSize+t_margin;
			}
		}
		if(t_showRewarded){
			// The rewarded tile spans both columns, takes its colour from theme index 4 and shows
			// the watch-video text in place of a price.
			m_rewardedAdButton=(new c_PurchaseButton()).m_PurchaseButton_new(t_boxSize*2.0f+t_margin,t_boxSize,4,c_UIText.m_watchVideo[bb_director.g_uiLanguageId]);
			m_rewardedAdButton.p_setAnchorPoint(0.5f,0.0f);
			m_rewardedAdButton.p_setPosition(p_width()*0.5f,t_y);
			p_addChild(m_rewardedAdButton);
		}
		return this;
	}
	public final void p_exitScene(){
		bb_director.g_replaceScene((new c_ResultScene()).m_ResultScene_new("purchase"),true,true);
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// The escape key, joystick button 6 or the system back action each leave the scene.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(false)){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			p_exitScene();
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			// The last two arguments, built from the chevron's height-width gap and 2% of safe
			// height, enlarge the touch target beyond the small icon.
			if(m_backButton.p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),(m_backButton.p_height()-m_backButton.p_width())*0.5f+p_safeHeight()*0.02f,p_safeHeight()*0.02f)){
				bb_director.g_soundManager.p_playSound(0,-1,1.0f);
				p_exitScene();
				return true;
			}
			for(int t_i=0;t_i<bb_std_lang.length(m_skuButtons);t_i=t_i+1){
				// Tiles are hidden after a successful purchase, so hidden ones ignore touches.
				if(m_skuButtons[t_i].p_visible()){
					if(m_skuButtons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
						bb_director.g_soundManager.p_playSound(0,-1,1.0f);
						bb_purchasemanager.g_purchaseManager.p_sendPurchaseRequest(bb_manager_currency.g_currencyManager.p_getSku(t_i));
						return true;
					}
				}
			}
			if(m_rewardedAdButton!=null && m_rewardedAdButton.p_visible()){
				if(m_rewardedAdButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					// The scene is left as soon as the video is requested, without waiting for its
					// outcome.
					bb_networkadmanager.g_networkAdManager.showRewardedVideo();
					p_exitScene();
					return true;
				}
			}
		}
		return false;
	}
	public final void p_onPurchaseComplete(int t_result,c_Product t_product,int t_quantity,String t_message){
		// On result 0 the counter is refreshed, every tile is hidden and the success text is
		// shown; a 2000 ms timer then calls onActionComplete to exit.
		if(t_result==0){
			m_currencyCounter.p_setCount(bb_manager_currency.g_currencyManager.p_getBalance());
			for(int t_i=0;t_i<bb_std_lang.length(m_skuButtons);t_i=t_i+1){
				m_skuButtons[t_i].p_visible2(false);
			}
			if(m_rewardedAdButton!=null){
				m_rewardedAdButton.p_visible2(false);
			}
			c_Label t_lblSuccess=(new c_Label()).m_Label_new(c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_result],bb_.g_thinFont,p_safeHeight()*0.065f/bb_.g_thinFont.p_GetFontHeight(),2,false,false,p_width()*0.8f,0.0f,"");
			t_lblSuccess.p_setColor2(bb_manager_colors.g_theme.p_c("iapSuccessText"));
			t_lblSuccess.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			p_addChild(t_lblSuccess);
			bb_director.g_soundManager.p_playSound(4,-1,1.0f);
			p_addAction((new c_TimerAction()).m_TimerAction_new(2000,0,this,false));
		}else{
			// Results 2 and 3 show their own message, 1 shows nothing, and any other non-zero
			// result, such as -1, shows message 4. A previous toast is removed before the new one
			// replaces it.
			if(t_result==3 || t_result==2){
				if(m_toast!=null){
					p_removeChild(m_toast);
				}
				m_toast=(new c_Toast()).m_Toast_new(c_UIText.m_iapMsg[bb_director.g_uiLanguageId][t_result],bb_uigraphics.g_smallFont,bb_manager_colors.g_theme.p_c("iapToastText"),bb_manager_colors.g_theme.p_c("iapToastBg"),1.0f);
				m_toast.p_show2(5.0f);
			}else{
				if(t_result!=1){
					if(m_toast!=null){
						p_removeChild(m_toast);
					}
					m_toast=(new c_Toast()).m_Toast_new(c_UIText.m_iapMsg[bb_director.g_uiLanguageId][4],bb_uigraphics.g_smallFont,bb_manager_colors.g_theme.p_c("iapToastText"),bb_manager_colors.g_theme.p_c("iapToastBg"),1.0f);
					m_toast.p_show2(5.0f);
				}
			}
		}
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_node){
		p_exitScene();
	}
	public final void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products){
	}
	public final void p_onCurrencyBalanceChanged(){
		// Guards against a balance change arriving before the counter is created.
		if(m_currencyCounter!=null){
			m_currencyCounter.p_setCount(bb_manager_currency.g_currencyManager.p_getBalance());
		}
	}
}
