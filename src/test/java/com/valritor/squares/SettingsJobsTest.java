/*
 * Drives the settings scene through taps and restarts, and checks what each switch changes on
 * screen, in sound and after the saved state is read back. The helpers count started sounds,
 * visible dot shapes and the screen's background pixel. The last test loads theme files directly
 * to check that a child theme falls back to its parent's colours.
 */
package com.valritor.squares;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;
import org.junit.Test;

/** Settings, sound, shapes, colour theme, and theme inheritance. */
public class SettingsJobsTest extends GameTestBase{
	private c_SettingsScene openSettings(){
		host.tap(((c_TitleScene)host.scene()).m_settingsButton);
		return (c_SettingsScene)host.scene();
	}
	/** Whether the action started a sound on any channel. */
	private static boolean playsSound(Runnable action){
		// Every channel is reset to state 0 first, so a state of 1 afterwards can only come from
		// the action.
		for(gxtkAudio.gxtkChannel c : bb_audio.g_device.channels) c.state=0;
		action.run();
		for(gxtkAudio.gxtkChannel c : bb_audio.g_device.channels) if(c.state==1) return true;
		return false;
	}
	/** "shown of dots": how many of a board's dots show their shape. */
	private static String shapes(c_Board board){
		int dots=0,shown=0;
		for(c_Dot[] row : board.m_dots) for(c_Dot d : row) if(d!=null){
			dots++;
			if(d.m_shape.p_visible()) shown++;
		}
		return shown+" of "+dots;
	}
	/** The screen's bottom-left pixel (scene background) against a theme's bgScene colour. */
	private void assertBackground(String theme){
		int[] c=new c_ThemeData().m_ThemeData_new(theme).p_c("bgScene");
		Bitmap screen=host.activity._view.GetScreen();
		// The pixel at x 1, two rows above the bottom, is ORed with full alpha so that only its
		// colour is compared with the opaque theme colour; the failure message names the scene.
		assertEquals(host.scene().getClass().getSimpleName(),Color.rgb(c[0],c[1],c[2]),screen.getPixel(1,screen.getHeight()-2)|0xff000000);
	}

	@Test
	public void cogOpensSettingsAndBackReturnsWhereItCameFrom(){
		openSettings();
		assertTrue(host.show().contains("\""+c_UIText.m_settings[bb_director.g_uiLanguageId]+"\""));
		host.back();
		assertTrue(host.scene() instanceof c_TitleScene);
		host.tap(loseLevel().m_settingsButton);
		assertTrue(host.scene() instanceof c_SettingsScene);
		host.back();
		assertNotNull(((c_ResultScene)host.scene()).m_continueButton);
	}

	@Test
	public void soundSwitchStopsAndPlaysSoundsAndIsReadBackAtTheNextStart(){
		c_SettingsScene settings=openSettings();
		// The first tap turns sound off, so neither that tap nor the shapes tap after it may start
		// a sound.
		assertFalse("switching off is silent",playsSound(()->host.tap(settings.m_soundSwitch.m_toggleWidget)));
		assertFalse(playsSound(()->host.tap(settings.m_shapesSwitch.m_toggleWidget)));
		restart();
		c_SettingsScene again=openSettings();
		assertFalse(again.m_soundSwitch.m_toggleWidget.p_isOn());
		assertTrue("switching on clicks",playsSound(()->host.tap(again.m_soundSwitch.m_toggleWidget)));
	}

	@Test
	public void shapesSwitchShowsShapesOnDotsAndIsSaved(){
		c_SettingsScene settings=openSettings();
		c_Board preview=((c_ThemeTile)settings.m_themeSwitch.m_tiles.p_Get2(0)).m_board;
		assertEquals("0 of 9",shapes(preview));
		host.tap(settings.m_shapesSwitch.m_toggleWidget);
		assertEquals("9 of 9",shapes(preview));
		restart();
		host.tap(((c_TitleScene)host.scene()).m_modeButtons[0]);
		String piece=shapes(((c_GameScene)host.scene()).m_boardArea.m_mainBoard);
		// The back-reference requires every dot of the new board to show its shape, with one to
		// nine dots.
		assertTrue(piece,piece.matches("([1-9]) of \\1"));
	}

	@Test
	public void themeChosenInTheCarouselIsAppliedToEverySceneAndSaved(){
		host.tap(loseLevel().m_settingsButton);
		c_Carousel carousel=((c_SettingsScene)host.scene()).m_themeSwitch;
		c_Node2d last=carousel.m_tiles.p_Get2(3);
		assertTrue("sunset starts out of view",last.p_toScene(last.p_width(),0).m_x>carousel.p_right());
		c_Point p=carousel.p_toScene(carousel.p_width()*0.9f,carousel.p_height()*0.5f);
		// Dragging from 90% to 10% of the carousel's width moves it by 80% of a width; the wait
		// gives the scroll time to settle.
		host.drag(p.m_x,p.m_y,p.m_x-carousel.p_width()*0.8f,p.m_y);
		host.waitMs(1600);
		assertEquals("a drag is no tap","default.json",bb_manager_colors.g_theme.m_themeFile);
		host.tap(last);
		assertEquals("sunset.json",bb_manager_colors.g_theme.m_themeFile);
		assertBackground("sunset.json");
		host.back();
		assertBackground("sunset.json");
		host.tap(((c_ResultScene)host.scene()).m_continueButton);
		assertTrue(host.scene() instanceof c_GameScene);
		assertBackground("sunset.json");
		restart();
		assertBackground("sunset.json");
	}

	@Test
	public void aChildThemeTakesItsParentsColoursUnlessItGivesItsOwn(){
		c_ThemeData parent=new c_ThemeData().m_ThemeData_new("default.json");
		c_ThemeData child=new c_ThemeData().m_ThemeData_new("dark.json");
		assertEquals("dark.json",child.m_themeFile);
		assertArrayEquals(parent.p_c("skuTextColor"),child.p_c("skuTextColor"));
		assertFalse(java.util.Arrays.equals(parent.p_c("bgScene"),child.p_c("bgScene")));
		assertEquals(0.8f,child.m_shapesAlpha,1e-6f);
		child.p_clear();
		child.p_loadTheme("default.json");
		// Loading default after the clear must give default's colours, so nothing from dark
		// survives the clear.
		assertArrayEquals("the cache goes with a clear",parent.p_c("bgScene"),child.p_c("bgScene"));
	}
}
