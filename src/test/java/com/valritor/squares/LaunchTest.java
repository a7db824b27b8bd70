/*
 * Checks what a fresh start sets up: title texts, the settings button and ad area, the default
 * theme, level data, sounds, an open store with its prices and the starting gem balance; then the
 * same start on a Russian locale.
 */
package com.valritor.squares;

import static org.junit.Assert.*;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class LaunchTest extends GameTestBase{
	@Test
	public void launchShowsTheTitleScene(){
		c_TitleScene title=(c_TitleScene)host.scene();
		String shown=host.show();
		assertTrue(shown.contains("\"Select mode\"") && shown.contains("\"Best score\"") && shown.contains("\"Beat the clock\""));
		assertTrue(title.m_settingsButton.p_visible() && title.m_adArea!=null);
		assertEquals("default.json",bb_manager_colors.g_theme.m_themeFile);
		assertNotNull(c_Levels.m_getLevelData(1));
		assertNotNull("sounds loaded",bb_director.g_soundManager.m__soundPool.p_Get2(9).m_sound);
		c_MonkeyStore store=bb_purchasemanager.g_purchaseManager.m__store;
		assertTrue(store.p_IsOpen());
		assertEquals("$1.99",store.p_GetProduct("com.valritor.squares.c.0").price);
		assertEquals(100,bb_manager_currency.g_currencyManager.p_getBalance());
	}

	@Test
	@Config(qualifiers="+ru")
	public void aRussianDeviceGetsItsTextsInTheCyrillicFont(){
		// The ru qualifier selects language id 2, the index the tests use into the c_UIText
		// tables.
		assertEquals(2,bb_director.g_uiLanguageId);
		assertTrue(host.show().contains("\"Выберите режим\""));
		assertTrue(bb_uigraphics.g_boldFont.m__glyphs.containsKey((int)'Л'));
	}
}
