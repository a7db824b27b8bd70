/*
 * Builds a rounded store tile for one SKU index. The tile colour comes from the theme key for that
 * index. A gem icon, the coin quantity, a price and an optional price-point note are stacked at
 * fixed fractions of the tile height. The price comes from the override if given, else from the
 * store's product price, else from a dollar figure in the local table.
 */
package com.valritor.squares;

class c_PurchaseButton extends c_NineSlice{
	public final c_PurchaseButton m_PurchaseButton_new(float t_width,float t_height,int t_id,String t_priceOverride){
		super.m_NineSlice_new(bb_director.g_imagePool.p_getCached("nuts_square_rounded_256.png","",1,c_Image.m_DefaultFlags),c_UIGraphics.m_SQUARE_ROUNDED_SLICES,false);
		p_setSize(t_width,t_height,true,true);
		p_setColor2(bb_manager_colors.g_theme.p_c("dot"+String.valueOf(t_id)));
		int[] t_textColor=bb_manager_colors.g_theme.p_c("skuTextColor");
		c_Sprite t_icon=(new c_Sprite()).m_Sprite_new(bb_director.g_imagePool.p_getCached("images/shape_gem.png","",1,c_Image.m_DefaultFlags));
		t_icon.p_setColor2(t_textColor);
		t_icon.p_resizeBy2(t_height*0.2f/t_icon.p_height(),true,true);
		float t_halfW=t_width*0.5f;
		t_icon.p_setPosition(t_halfW,t_height*0.5f);
		p_addChild(t_icon);
		c_CurrencyManager t_c=bb_manager_currency.g_currencyManager;
		// The quantity defaults to 25 when the index is past the end of the quantity table.
		int t_quantity=25;
		if(t_id<bb_std_lang.length(t_c.m_skuQuantity)){
			t_quantity=t_c.m_skuQuantity[t_id];
		}
		c_Label t_lblAmount=(new c_Label()).m_Label_new(String.valueOf(t_quantity),bb_.g_digitFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_lblAmount.p_setColor2(t_textColor);
		t_lblAmount.p_resizeBy2(t_height*0.3f/t_lblAmount.p_height(),true,true);
		float t_lblAmountY=t_height*0.25f;
		t_lblAmount.p_setPosition(t_halfW,t_lblAmountY);
		p_addChild(t_lblAmount);
		String t_priceLabel="";
		// An empty override means the price is looked up; a non-empty one is used as is, so the
		// local price table is not read.
		if(t_priceOverride.length()==0){
			c_Product t_pInfo=bb_purchasemanager.g_purchaseManager.p_getProduct(bb_manager_currency.g_currencyManager.p_getSku(t_id));
			if(t_pInfo!=null && t_pInfo.p_Price().length()>0){
				t_priceLabel=t_pInfo.p_Price();
			}else{
				t_priceLabel="$"+bb_manager_currency.g_currencyManager.m_skuPrice[t_id];
			}
		}else{
			t_priceLabel=t_priceOverride;
		}
		c_Label t_lblPrice=(new c_Label()).m_Label_new(t_priceLabel,bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_lblPrice.p_setColor2(bb_manager_colors.g_theme.p_c("skuTextColor"));
		// The scale fits the price into a quarter of the tile height or into 90% of its width,
		// whichever is smaller.
		t_lblPrice.p_resizeBy2(bb_math.g_Min2(t_lblAmountY/t_lblPrice.p_height(),0.9f*t_width/t_lblPrice.p_width()),true,true);
		t_lblPrice.p_setPosition(t_halfW,t_height*0.75f);
		p_addChild(t_lblPrice);
		// The price-point note appears only if the current language's table has a non-empty entry
		// for this index.
		if(t_id<bb_std_lang.length(c_TextManager.m_pricePointInfo[bb_director.g_uiLanguageId])){
			String t_pricePoint=c_TextManager.m_pricePointInfo[bb_director.g_uiLanguageId][t_id];
			if(t_pricePoint.length()>0){
				c_Label t_lblPp=(new c_Label()).m_Label_new(t_pricePoint,bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
				t_lblPp.p_resizeBy2(bb_math.g_Min2(t_width*0.8f/t_lblPp.p_width(),t_height*0.1f/t_lblPp.p_height()),true,true);
				t_lblPp.p_setPosition(t_halfW,t_height*0.88f);
				t_lblPp.p_setColor2(t_textColor);
				p_addChild(t_lblPp);
			}
		}
		return this;
	}
	public final c_PurchaseButton m_PurchaseButton_new2(){
		super.m_NineSlice_new3();
		return this;
	}
}
