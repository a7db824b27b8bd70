package com.valritor.squares;

import static org.junit.Assert.*;

import org.junit.Test;

/** The scene graph rules that every scene's drawing order and animation rest on: sorting, actions, tweens. */
public class FrameworkRulesTest{
	private static c_Node2d node(int zOrder){
		c_Node2d n=new c_Node2d().m_Node2d_new();
		n.p_setZOrder(zOrder);
		return n;
	}

	@Test
	public void childrenSortAscendingByZOrderUnlessReversedAndNotWhereTheParentSkipsSorting(){
		c_Node2d parent=new c_Node2d().m_Node2d_new();
		parent.m__skipSorting=true;
		c_Node2d a=node(3),b=node(1),c=node(2);
		parent.p_addChild(a);
		parent.p_addChild(b);
		parent.p_addChild(c);
		a.p_setZOrder(4);
		assertSame(a,parent.m_children.p_Get2(0));
		parent.m_children.p_Sort(false,null);
		assertArrayEquals(new Object[]{b,c,a},parent.m_children.m_data.toArray());
		parent.m_children.p_Sort(true,null);
		assertArrayEquals(new Object[]{a,c,b},parent.m_children.m_data.toArray());
	}

	@Test
	public void anActionAddedAgainWhileItRunsStepsOncePerUpdate(){
		c_Node2d n=new c_Node2d().m_Node2d_new();
		int[] fired={0};
		c_TimerAction[] timer={null};
		timer[0]=new c_TimerAction().m_TimerAction_new(100,0,(action,node)->{
			fired[0]++;
			node.p_addAction(timer[0]);
		},true);
		n.p_addAction(timer[0]);
		n.p_update(100);
		n.p_update(50);
		assertEquals(1,fired[0]);
		n.p_update(50);
		assertEquals(2,fired[0]);
	}

	@Test
	public void backAndElasticTweensKeepTheirCurveAndTheSharedStatics(){
		bb_tweening.g_Bounce=1.70158f;
		// in-out back meets itself halfway at half time, and does not change the bounce the other back tweens use
		assertEquals(50f,bb_tweening.g_Tweening(24,49.99f,0,100,100),0.1f);
		assertEquals(50f,bb_tweening.g_Tweening(24,50,0,100,100),0.01f);
		assertEquals(1.70158f,bb_tweening.g_Bounce,0f);
		// out elastic overshoots by 2^-1.5 of the change a quarter period in, and again the same once Power and Amplitude are set
		bb_tweening.g_Power=0;
		bb_tweening.g_Amplitude=0;
		float first=bb_tweening.g_Tweening(29,15,0,100,100);
		assertEquals(100f+100f/(float)Math.pow(2,1.5),first,0.01f);
		assertEquals(first,bb_tweening.g_Tweening(29,15,0,100,100),0.01f);
	}
}
