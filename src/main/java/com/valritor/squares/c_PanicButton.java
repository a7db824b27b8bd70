/*
 * A bar button whose charge, from 0 to 100, splits its width between a fill sprite growing from
 * the left and a background sprite pinned to the right edge, with a label on top. p_charge clamps
 * the value, shows only the sprites with non-zero width, chooses fill color and text for ready or
 * charging, fits the label, resizes both sprites and stores the charge through c_Data.
 * p_applyTheme recolors background and text, then re-runs p_charge to recolor the fill. The
 * constructor builds the children before theming and charging, since both use them.
 */
package com.valritor.squares;

class c_PanicButton extends c_Node2d implements c_IThemable {
    c_Sprite m_bg;
    c_Sprite m_fill;
    c_Label m_text;
    int m__charge;
    public c_PanicButton() {
        this.m_bg = null;
        this.m_fill = null;
        this.m_text = null;
        this.m__charge = 0;
    }
    public final void p_charge(int t_value) {
        m__charge = bb_math.g_Clamp(t_value, 0, 100);
        m_fill.p_visible2(m__charge != 0);
        m_bg.p_visible2(m__charge != 100);
        if (m__charge == 100) {
            m_fill.p_setColor2(bb_manager_colors.g_theme.p_c("panicReadyFill"));
            m_text.p_setText(c_TextManager.m_boost[bb_director.g_uiLanguageId], "");
        } else {
            m_fill.p_setColor2(bb_manager_colors.g_theme.p_c("panicIdleFill"));
            m_text.p_setText(c_TextManager.m_charging[bb_director.g_uiLanguageId], "");
        }
        // Picks the smaller fit, so the text takes at most 65% of the height and 80% of the width:
        // a 200x50 button with 100x20 text gives min(1.625, 1.6) = 1.6.
        float t_scaleFactor = bb_math.g_Min2(p_height() * 0.65f / m_text.p_height(), p_width() * 0.8f / m_text.p_width());
        m_text.p_resizeBy2(t_scaleFactor, true, true);
        // Charge 40 on width 200 gives fill 80 and background 120.
        m_fill.p_setSize(p_width() * m__charge / 100.0f, p_height(), true, true);
        m_bg.p_setSize(p_width() - m_fill.p_width(), p_height(), true, true);
        c_Data.m_setPanicButtonCharge(m__charge);
    }
    public final int p_charge2() {
        return m__charge;
    }
    public final void p_applyTheme(c_ThemeData t_theme) {
        m_bg.p_setColor2(t_theme.p_c("panicIdleBg"));
        m_text.p_setColor2(t_theme.p_c("panicText"));
        p_charge(m__charge);
    }
    public final c_PanicButton m_PanicButton_new(float t_width, float t_height, int t_initialCharge) {
        super.m_Node2d_new();
        p_setSize(t_width,t_height,true,true);
        this.m_bg = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
        // Anchored top-right at x=width, so shrinking the background keeps the right edge fixed
        // while the fill grows from 0.
        this.m_bg.p_setAnchorPoint(1.0f,0.0f);
        this.m_bg.p_setPosition(t_width,0.0f);
        this.p_addChild(this.m_bg);
        this.m_fill = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_Image.m_DefaultFlags));
        this.m_fill.p_setAnchorPoint(0.0f,0.0f);
        this.p_addChild(this.m_fill);
        this.m_text = new c_Label().m_Label_new("",bb_.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
        this.m_text.p_setPosition(t_width * 0.5f,t_height * 0.52f);
        // zOrder 1 sorts the label after both sprites, so it draws on top.
        this.p_addChild2(this.m_text,1);
        this.p_applyTheme(bb_manager_colors.g_theme);
        this.p_charge(t_initialCharge);
        return this;
    }
    public final c_PanicButton m_PanicButton_new2() {
        super.m_Node2d_new();
        return this;
    }
}
