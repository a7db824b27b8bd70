/*
 * Starts the game on top of c_MainActivity. p_OnCreate runs the parent setup, then sets up the ad
 * managers, Firebase user properties, remote-config defaults, UI language, fonts, saved data,
 * levels, theme, random seed and sounds, and shows the title scene. Last, it registers the
 * currency manager's SKUs with a purchase manager and opens the store. p_loadFonts fills the
 * shared bitmap font globals, and p_OnResume only defers to the parent.
 */
package com.valritor.squares;

class c_GameActivity extends c_MainActivity{
	public final c_GameActivity m_GameActivity_new(){
		super.m_MainActivity_new();
		return this;
	}
	public final void p_loadFonts(){
		String t_mainFontPath="";
		// Language id 2 picks the _cyr font file; every other id uses the _euro one.
		if(bb_director.g_uiLanguageId==2){
			t_mainFontPath="fonts/roboto/roboto_black_70_white_cyr.txt";
		}else{
			t_mainFontPath="fonts/roboto/roboto_black_63_white_euro.txt";
		}
		bb_.g_thinFont=c_BitmapFont.m_Load("fonts/manrope/manrope_thin_white_combined_44.txt",false);
		// Each font gets a DrawingPoint with a negative y passed to p_Kerning2; the bold font uses
		// -14 instead of -6.
		c_DrawingPoint t_font_kerning=new c_DrawingPoint().m_DrawingPoint_new2();
		t_font_kerning.m_y=-6.0f;
		bb_.g_thinFont.p_Kerning2(t_font_kerning);
		bb_.g_digitFont=c_BitmapFont.m_Load("fonts/manrope/manrope_thin_white_digits_85.txt",false);
		c_DrawingPoint t_font_kerning2=new c_DrawingPoint().m_DrawingPoint_new2();
		t_font_kerning2.m_y=-6.0f;
		bb_.g_digitFont.p_Kerning2(t_font_kerning2);
		bb_uigraphics.g_smallFont=c_BitmapFont.m_Load("fonts/roboto/roboto_regular_35_white_combined.txt",false);
		c_DrawingPoint t_font_kerning3=new c_DrawingPoint().m_DrawingPoint_new2();
		t_font_kerning3.m_y=-6.0f;
		bb_uigraphics.g_smallFont.p_Kerning2(t_font_kerning3);
		bb_uigraphics.g_boldFont=c_BitmapFont.m_Load(t_mainFontPath,false);
		c_DrawingPoint t_font_kerning4=new c_DrawingPoint().m_DrawingPoint_new2();
		t_font_kerning4.m_y=-14.0f;
		bb_uigraphics.g_boldFont.p_Kerning2(t_font_kerning4);
	}
	@Override
	public final int p_OnCreate(){
		super.p_OnCreate();
		// The cross-promotion and network ad managers are stored in globals before any scene is
		// created.
		bb_cross_promotion.g_cpAdManager=new c_CPAdManager().m_CPAdManager_new("com.valritor.squares.1");
		bb_cross_promotion.g_cpAdManager.p_init();
		bb_networkadmanager.g_networkAdManager=new NetworkAdManager();
		bb_networkadmanager.g_networkAdManager.init("ca-app-pub-0000000000000000~0000000000","ca-app-pub-0000000000000000/0000000000",(new c_RewardedVideoCallback().m_RewardedVideoCallback_new()));
		// bb_firebase.g_firebaseClient is used here but not created in this method, so it must
		// already exist.
		bb_firebase.g_firebaseClient.p_setUserProperty("locale_language",nuts.userLanguage().toLowerCase());
		bb_firebase.g_firebaseClient.p_setUserProperty("locale_country",nuts.userCountry().toLowerCase());
		NutsBundle t_defaults=new NutsBundle();
		t_defaults.putBoolean("pred_spend",false);
		t_defaults.putBoolean("pred_not_spend",false);
		t_defaults.putInt("rewarded_ad_prob",0);
		bb_firebase.g_firebaseClient.p_setRemoteConfigDefaults(t_defaults);
		bb_director.g_detectUserLanguage();
		// Ids outside 0..6 fall back to 0, so p_loadFonts and later code see a value from 0 to 6.
		if(bb_director.g_uiLanguageId<0 || bb_director.g_uiLanguageId>6){
			bb_director.g_uiLanguageId=0;
		}
		// Fonts load only after the language is settled, because p_loadFonts reads g_uiLanguageId.
		p_loadFonts();
		c_Data.m_loadData();
		c_Levels.m_loadLevels("levels/levels.json");
		// The theme is built from c_Data.m_getTheme, which is called after c_Data.m_loadData in
		// this sequence.
		bb_manager_colors.g_theme=new c_ThemeData().m_ThemeData_new(c_Data.m_getTheme());
		// Seeds the shared random generator from bb_app.g_Millisecs.
		bb_random.g_Seed=bb_app.g_Millisecs();
		c_Sounds.m_loadSounds();
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
		// The purchase manager takes the currency manager's purchase data processor and is given
		// every SKU from p_getAllSkus; only then is the store opened.
		bb_purchasemanager.g_purchaseManager=new c_PurchaseManager().m_PurchaseManager_new(bb_manager_currency.g_currencyManager.p_getPurchaseDataProcessor());
		String[] t_skus=bb_manager_currency.g_currencyManager.p_getAllSkus();
		bb_purchasemanager.g_purchaseManager.p_addProducts(t_skus,1);
		bb_purchasemanager.g_purchaseManager.p_openStore();
		return 0;
	}
	@Override
	public final int p_OnResume(){
		return super.p_OnResume();
	}
}
