package com.valritor.squares;

import static org.junit.Assert.*;

import org.junit.Test;

public class LaunchTest extends GameTestBase{
	@Test
	public void launchShowsTheTitleScene(){
		c_TitleScene title=(c_TitleScene)host.scene();
		assertTrue(host.show().contains("\"Select mode\""));
		assertTrue(host.show().contains("\"Beat the clock\""));
		assertNotNull(bb_manager_colors.g_theme);
		assertTrue(bb_manager_currency.g_currencyManager!=null && c_Levels.m_getLevelData(1)!=null);
	}
}
