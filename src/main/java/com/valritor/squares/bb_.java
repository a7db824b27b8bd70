/*
 * Sets up the whole program's shared state before the game starts. bbInit fills every global and
 * static table: graphics context, comparator, gameplay odds and prices, themes and image paths,
 * director flags, and the per-language text tables. bbMain then builds the app object.
 */
package com.valritor.squares;

/**
 * Main module: bbInit gives every global its start value, bbMain creates the app.
 */
class bb_{
	static c_BitmapFont g_thinFont;
	static c_BitmapFont g_digitFont;
	/**
	 * Building c_GameActivity is all this does; the 0 matches the other int-returning helpers.
	 */
	public static int bbMain(){
		new c_GameActivity().m_GameActivity_new();
		return 0;
	}
	/**
	 * A BBAndroidGame must already exist. The scroll threshold and the promo URL below reach the
	 * activity through BBAndroidGame.AndroidGame(), which stays null until the BBAndroidGame
	 * constructor runs.
	 */
	public static int bbInit(){
		g_thinFont=null;
		g_digitFont=null;
		bb_graphics.g_context=new c_GraphicsContext().m_GraphicsContext_new();
		// Any fixed key works; saves written with one key only decode with the same key.
		c_XORCipher.m_key="k7Vd2pQw9Lz";
		// FirebaseAPI registers its activity delegate here, before the delegates' onCreate pass.
		bb_firebase.g_firebaseClient=new c_FirebaseClient().m_FirebaseClient_new();
		bb_collections.g_DEFAULT_COMPARATOR=new c_DefaultComparator().m_DefaultComparator_new();
		// Per game mode, cumulative: index i ends the range that gives i dots.
		c_Config.m_DOT_PROBABILITY=new float[][]{new float[]{0.0f,0.15f,0.45f,0.75f,0.95f,1.0f},new float[]{0.0f,0.1f,0.35f,0.65f,0.9f,1.0f}};
		// Both game modes share one tough table. Under the rule above, 4 dots take the range from
		// 0.45 to 0.75 here, 0.30 of the rolls, against 0.20 (0.75 to 0.95) in mode 0's normal
		// table. Index 0 spans 0.0 to 0.0 in every row, so no range gives 0 dots.
		c_Config.m_DOT_PROBABILITY_TOUGH=new float[][]{new float[]{0.0f,0.05f,0.2f,0.45f,0.75f,1.0f},new float[]{0.0f,0.05f,0.2f,0.45f,0.75f,1.0f}};
		c_Config.m_COLOR_MATCH_PROBABILITY=new float[]{0.3f,0.5f};
		// Both prices are in the same currency: a fresh balance of 100 pays for two continues at
		// 50 each.
		c_CurrencyManager.m_START_BALANCE=100;
		c_CurrencyManager.m_CONTINUE_COST=50;
		// g_theme starts null, and the themes are named by these file names.
		bb_manager_colors.g_AVAILABLE_THEMES=new String[]{"default.json","dark.json","ocean.json","sunset.json"};
		bb_manager_colors.g_theme=null;
		// Five shape images; an index into this array picks a shape.
		c_ImageManager.m_SHAPES=new String[]{"images/shape_circle.png","images/shape_square.png","images/shape_triangle.png","images/shape_gem.png","images/shape_star.png"};
		// Index 0 is the off image and index 1 the on image.
		c_SoundSwitch.m_imgId=new String[]{"images/sound_off.png","images/sound_on.png"};
		// Colors are RGB triples with channels from 0 to 255.
		c_UIGraphics.m_COLOR_BLACK=new int[]{0,0,0};
		c_UIGraphics.m_COLOR_WHITE=new int[]{255,255,255};
		// This is an empty array, not null, so its length reads 0 until margins are stored.
		c_UIGraphics.m_SAFE_MARGINS=new float[0];
		// Source pixels {left, top, right, bottom} of nuts_square_rounded_256.png's corners.
		c_UIGraphics.m_SQUARE_ROUNDED_SLICES=new int[]{64,64,64,64};
		// The director's shared objects are reset to null, so any read before they are assigned
		// sees null.
		bb_director.g_soundManager=null;
		bb_director.g_sharedPreferences=null;
		bb_director.g_activeScene=null;
		bb_director.g_invalidated=true;
		bb_director.g_onlyDrawInvalidated=false;
		// 10 dp: a touch that moves less than this is a tap, not a drag.
		bb_director.g_scrollThreshold=10.0f*BBAndroidGame.AndroidGame().GetActivity().getResources().getDisplayMetrics().density;
		bb_director.g_activity=null;
		bb_director.g_imagePool=null;
		// 0 selects the first entry of g_langCodesLong, "en".
		bb_director.g_uiLanguageId=0;
		// Id 2 must be the Cyrillic one: it selects the _cyr font.
		bb_director.g_langCodesLong=new String[]{"en","de","ru","fr","es","it","pt"};
		// Given to the update rate, these make the runtime tick every 1000/60 = 16 ms normally and
		// every 1000/10 = 100 ms while paused.
		bb_director.g_NORMAL_FPS=60;
		bb_director.g_PAUSED_FPS=10;
		// Two prefixes that take an app id at their end: the first uses the market: scheme, the
		// second is its web form.
		bb_globals.g_marketUriBase=new String[]{"market://details?id=","https://play.google.com/store/apps/details?id="};
		bb_manager_currency.g_currencyManager=null;
		bb_manager_data.g_sharedGameState=null;
		bb_networkadmanager.g_networkAdManager=null;
		bb_cross_promotion.g_cpAdManager=null;
		// Like the scroll threshold, this reads through the activity and so needs the runtime
		// object to exist.
		c_CPAdManager.m_dataURL=BBAndroidGame.AndroidGame().GetActivity().getString(R.string.cross_promo_url);
		c_Data.m_data=null;
		c_ResultScene.m_SOURCE_SCENE="";
		c_Stack2.m_NIL=null;
		c_Stack3.m_NIL=null;
		bb_tweening.g_Power=0.0f;
		bb_tweening.g_Amplitude=0.0f;
		bb_tweening.g_Bounce=1.70158f;
		// Every text table lists its seven entries in the order of g_langCodesLong: en, de, ru,
		// fr, es, it, pt. g_uiLanguageId indexes them the same way.
		c_TextManager.m_charging=new String[]{"charging","Aufladen","заряжается","en charge","cargando","in carica","a carregar"};
		c_TextManager.m_outOfTime=new String[]{"Out of time","Zeit abgelaufen","Время вышло","Temps écoulé","Se acabó el tiempo","Tempo scaduto","Tempo esgotado"};
		c_TextManager.m_getMoreTime=new String[]{"Get more time","Mehr Zeit","Ещё время","Plus de temps","Más tiempo","Più tempo","Mais tempo"};
		c_TextManager.m_selectMode=new String[]{"Select mode","Modus wählen","Выберите режим","Choisissez un mode","Elige un modo","Scegli la modalità","Escolha um modo"};
		c_TextManager.m_boost=new String[]{"BOOST","BOOST","БУСТ","BOOST","TURBO","BOOST","TURBO"};
		c_TextManager.m_newGame=new String[]{"New game","Neues Spiel","Новая игра","Nouvelle partie","Nueva partida","Nuova partita","Novo jogo"};
		c_TextManager.m_startOver=new String[]{"Start over","Neu beginnen","Начать заново","Recommencer","Empezar de nuevo","Ricomincia","Recomeçar"};
		c_TextManager.m_colors=new String[]{"Colors","Farben","Цвета","Couleurs","Colores","Colori","Cores"};
		// One row per language and one column per game mode: best score first, beat the clock
		// second.
		c_TextManager.m_modeButtonText=new String[][]{new String[]{"Best score","Beat the clock"},new String[]{"Bestleistung","Gegen die Uhr"},new String[]{"Лучший счёт","На время"},new String[]{"Meilleur score","Contre la montre"},new String[]{"Mejor puntuación","Contrarreloj"},new String[]{"Miglior punteggio","Contro il tempo"},new String[]{"Melhor pontuação","Contra o relógio"}};
		// Each row has one label per price point, and price points 0 and 1 carry an empty label.
		c_TextManager.m_pricePointInfo=new String[][]{new String[]{"","","Popular","Best value"},new String[]{"","","Beliebt","Bester Preis"},new String[]{"","","Популярно","Выгоднее всего"},new String[]{"","","Populaire","Meilleure offre"},new String[]{"","","Popular","Mejor oferta"},new String[]{"","","Popolare","Miglior offerta"},new String[]{"","","Popular","Melhor oferta"}};
		// Index = purchase result: 0 success, 1 cancelled, 2 store busy, 3 store unavailable, 4 other failure.
		c_UIText.m_iapMsg=new String[][]{new String[]{"Thank you! Your gems have been added.","Purchase cancelled.","The store is busy. Please try again later.","Could not connect to the store.","The purchase failed."},new String[]{"Danke! Deine Edelsteine wurden gutgeschrieben.","Kauf abgebrochen.","Der Store ist beschäftigt. Bitte später erneut versuchen.","Keine Verbindung zum Store.","Der Kauf ist fehlgeschlagen."},new String[]{"Спасибо! Кристаллы зачислены.","Покупка отменена.","Магазин занят. Попробуйте позже.","Не удалось подключиться к магазину.","Покупка не удалась."},new String[]{"Merci ! Vos gemmes ont été ajoutées.","Achat annulé.","La boutique est occupée. Réessayez plus tard.","Impossible de joindre la boutique.","L'achat a échoué."},new String[]{"Gracias, tus gemas se han añadido.","Compra cancelada.","La tienda está ocupada. Inténtalo más tarde.","No se pudo conectar con la tienda.","La compra ha fallado."},new String[]{"Grazie! Le gemme sono state aggiunte.","Acquisto annullato.","Il negozio è occupato. Riprova più tardi.","Impossibile connettersi al negozio.","L'acquisto non è riuscito."},new String[]{"Obrigado! As suas gemas foram adicionadas.","Compra cancelada.","A loja está ocupada. Tente novamente mais tarde.","Não foi possível ligar à loja.","A compra falhou."}};
		c_UIText.m_install=new String[]{"Install","Installieren","Установить","Installer","Instalar","Installa","Instalar"};
		c_UIText.m_level=new String[]{"level","Level","уровень","niveau","nivel","livello","nível"};
		c_UIText.m_settings=new String[]{"Settings","Einstellungen","Настройки","Paramètres","Ajustes","Impostazioni","Definições"};
		c_UIText.m_watchVideo=new String[]{"Watch video","Video ansehen","Смотреть видео","Voir une vidéo","Ver vídeo","Guarda video","Ver vídeo"};
		return 0;
	}
}
