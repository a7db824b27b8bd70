/*
 * A toast sprite: a background square, tinted when the colour is neither black nor white, sized
 * around a wrapped label. It slides up from below the active scene, waits, then slides back down
 * and removes itself. show2 starts a timer and a rise tween. When the timer completes,
 * onActionComplete starts the fall tween with the toast as its callback, and that tween's
 * completion detaches the node.
 */
package com.valritor.squares;

class c_Toast extends c_Sprite implements c_IActionCallback{
	
	public final c_Toast m_Toast_new(String txt,c_BitmapFont font,int[] tColor,int[] bgColor,float alpha){
		super.m_Sprite_new3();
		if(c_ArrayUtil3.m_areEqual(bgColor,c_UIGraphics.m_COLOR_BLACK)){
			p_setImage(bb_director.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_Image.m_DefaultFlags),true,true);
		}else{
			p_setImage(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags),true,true);
			if(!c_ArrayUtil3.m_areEqual(bgColor,c_UIGraphics.m_COLOR_WHITE)){
				p_setColor2(bgColor);
			}
		}
		p_setAlpha(alpha,true);
		c_Label label=new c_Label().m_Label_new(txt,font,(c_UIGraphics.m_SAFE_HEIGHT()*0.035f)/font.p_GetFontHeight(),2,false,false,bb_app.g_DeviceWidth()*0.8f,0.0f,"");
		// Width gets 10% of the label width as padding, and height gets the same absolute amount,
		// so all four margins match: a 200x40 label gives a 220x60 toast.
		p_setSize(label.p_width()*1.1f,label.p_height()+label.p_width()*0.1f,true,true);
		label.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		if(!c_ArrayUtil3.m_areEqual(tColor,c_UIGraphics.m_COLOR_WHITE)){
			label.p_setColor2(tColor);
		}
		p_addChild(label);
		// Bottom-centre anchor, so the positions set in show2 place the toast's bottom edge.
		p_setAnchorPoint(0.5f,1.0f);
		return this;
	}
	
	
	public final c_Toast m_Toast_new2(){
		super.m_Sprite_new3();
		return this;
	}
	
	public final void p_show2(float duration){
		c_Scene scene=bb_director.g_activeScene;
		if(scene==null){
			return;
		}
		p_removeAllActions();
		if(p_parent2()!=null){
			p_parent2().p_removeChild(this);
		}
		// Starts one and a half heights below the scene bottom, fully off screen.
		p_setPosition(scene.p_width()*0.5f,scene.p_height()+p_height()*1.5f);
		scene.p_addChild2(this,99999999);
		// The timer is 500 ms longer than the requested duration, the length of the rise tween.
		p_addAction(new c_TimerAction().m_TimerAction_new((int)(duration*1000.0f+500.0f),0,this,false));
		p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(p_x(),scene.p_safeTopY()+scene.p_safeHeight()*0.9f,500,null,23));
	}
	public final void p_onActionComplete(c_Action action,c_Node2d node){
		// The rise tween has a null callback, so any non-timer completion here is the fall tween
		// ending.
		if(bb_std_lang.as(c_TimerAction.class,action)!=null){
			p_addAction(new c_MoveToWithTweenAction().m_MoveToWithTweenAction_new(p_x(),bb_app.g_DeviceHeight()+p_height()*1.5f,500,this,22));
		}else{
			if(p_parent2()!=null){
				p_parent2().p_removeChild(this);
			}
		}
	}
}
