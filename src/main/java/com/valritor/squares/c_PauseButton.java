/*
 * A square button whose icon sprite is colored by theme state: disabled, enabled or paused.
 * p_receiveInput toggles paused when a touch lands inside the button grown by a margin. While
 * paused, the icon blinks through a c_BlinkAlphaAction; p_paused first clears earlier actions and
 * resets alpha. p_enabled, p_paused and p_applyTheme each recolor through p_updateIconColor.
 */
package com.valritor.squares;

class c_PauseButton extends c_Node2d implements c_IUserInputReceiver, c_IThemable {
    c_Sprite m_icon;
    boolean m_isEnabled;
    boolean m_isPaused;
    public c_PauseButton() {
        this.m_icon = null;
        this.m_isEnabled = false;
        this.m_isPaused = false;
    }
    /**
     * The disabled color wins over the paused one.
     */
    public final void p_updateIconColor(c_ThemeData t_theme) {
        int[] t_color = bb_std_lang.emptyIntArray;
        if (m_isEnabled) {
            if (m_isPaused) {
                t_color = t_theme.p_c("pauseButtonPaused");
            } else {
                t_color = t_theme.p_c("pauseButtonEnabled");
            }
        } else {
            t_color = t_theme.p_c("pauseButtonDisabled");
        }
        m_icon.p_setColor2(t_color);
    }
    public final void p_enabled(boolean t_value) {
        this.m_isEnabled = t_value;
        this.p_updateIconColor(bb_manager_colors.g_theme);
    }
    public final boolean p_enabled2() {
        return m_isEnabled;
    }
    public final c_PauseButton m_PauseButton_new(float t_size) {
        super.m_Node2d_new();
        this.p_setSize(t_size,t_size,true,true);
        this.m_icon = new c_Sprite().m_Sprite_new(bb_director.g_imagePool.p_getCached("images/pause.png","",1,c_Image.m_DefaultFlags));
        // Scales the icon so its height equals the button size.
        this.m_icon.p_resizeBy2(t_size / this.m_icon.p_height(),true,true);
        this.m_icon.p_setPosition(this.p_width() * 0.5f,this.p_height() * 0.5f);
        this.p_addChild(this.m_icon);
        this.p_enabled(true);
        return this;
    }
    public final c_PauseButton m_PauseButton_new2() {
        super.m_Node2d_new();
        return this;
    }
    public final void p_applyTheme(c_ThemeData t_theme) {
        this.p_updateIconColor(t_theme);
    }
    public final void p_paused(boolean t_value) {
        this.m_isPaused = t_value;
        this.p_updateIconColor(bb_manager_colors.g_theme);
        // Clearing actions and restoring alpha first leaves the icon fully opaque after unpausing,
        // rather than mid-blink.
        this.m_icon.p_removeAllActions();
        this.m_icon.p_setAlpha(1.0f,true);
        if (t_value) {
            this.m_icon.p_addAction(new c_BlinkAlphaAction().m_BlinkAlphaAction_new(0.0f,500,0,null));
        }
    }
    public final boolean p_paused2() {
        return m_isPaused;
    }
    public final boolean p_receiveInput() {
        if (!m_isEnabled) {
            return false;
        }
        // The margin is 2% of the safe height on each side, 20 units for a safe height of 1000;
        // true tells the caller the touch was handled.
        if (bb_input.g_TouchHit(0) != 0 && p_containsPoint2(bb_input.g_TouchX(0),bb_input.g_TouchY(0),c_UIGraphics.m_SAFE_HEIGHT() * 0.02f,c_UIGraphics.m_SAFE_HEIGHT() * 0.02f)) {
            p_paused(!p_paused2());
            return true;
        }
        return false;
    }
}
