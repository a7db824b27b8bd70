/*
 * Shows a value as a ring of bead sprites inside a 100x100 node, filling beads from the first one
 * up to a point proportional to the value. Value and range setters clamp the value and recolour
 * every bead through p_refreshColors. An optional low-value colour replaces the fill colour at or
 * below a threshold.
 */
package com.valritor.squares;

class c_RoundProgressBar extends c_Node2d
{
	c_Sprite[] m__beads=new c_Sprite[0];
	int[] m__emptyColor=bb_std_lang.emptyIntArray;
	int[] m__fillColor=bb_std_lang.emptyIntArray;
	float m__minValue=.0f;
	float m__maxValue=.0f;
	float m__value=.0f;
	boolean m__useLowValue=false;
	float m__lowValue=.0f;
	int[] m__lowValueColor=bb_std_lang.emptyIntArray;
	public final float p_value(){
		return m__value;
	}
	public final void p_refreshColors(){
		// The focus index is the value's fraction of the range times the bead count, rounded. For
		// range 0..10, value 5 and 12 beads it is 6, so beads 0 to 6 fill; a value at the minimum
		// leaves every bead empty.
		int t_focusIndex=bb_utilities.g_round((m__value-m__minValue)/(m__maxValue-m__minValue)*bb_std_lang.length(m__beads));
		int[] t_finalFillColor=m__fillColor;
		if(m__useLowValue && m__value<=m__lowValue){
			t_finalFillColor=m__lowValueColor;
		}
		for(int t_i=0;t_i<bb_std_lang.length(m__beads);t_i=t_i+1){
			if(t_i<=t_focusIndex && m__value>m__minValue){
				m__beads[t_i].p_setColor2(t_finalFillColor);
			}else{
				m__beads[t_i].p_setColor2(m__emptyColor);
			}
		}
	}
	public final void p_value2(float t_value){
		m__value=bb_math.g_Clamp2(t_value,m__minValue,m__maxValue);
		p_refreshColors();
	}
	public final void p_setRange(float t_min,float t_max){
		m__minValue=t_min;
		m__maxValue=t_max;
		p_value2(m__value);
	}
	public final c_RoundProgressBar m_RoundProgressBar_new(float t_min,float t_max,int t_numberOfBeads,c_Image t_beadImage,float t_beadSizeRatio,int[] t_emptyColor,int[] t_fillColor,int t_beadSkipFactor,float t_angleOffset,boolean t_orientBeads){
		super.m_Node2d_new();
		p_setSize(100.0f,100.0f,true,true);
		m__beads=new c_Sprite[t_numberOfBeads];
		m__emptyColor=t_emptyColor;
		m__fillColor=t_fillColor;
		// Beads are spaced 360/count degrees times the skip factor from the offset, so 12 beads
		// with skip 1 are 30 degrees apart. The centre distance keeps each bead inside the node's
		// edge, and y subtracts the sine.
		float t_beadStepAngle=360.0f/t_numberOfBeads*t_beadSkipFactor;
		float t_beadSize=p_width()*t_beadSizeRatio;
		float t_centerDistance=p_width()*.5f-t_beadSize*.5f;
		for(int t_i=0;t_i<t_numberOfBeads;t_i=t_i+1){
			m__beads[t_i]=new c_Sprite().m_Sprite_new(t_beadImage);
			m__beads[t_i].p_resizeBy2(t_beadSize/m__beads[t_i].p_width(),true,true);
			float t_beadAngle=t_angleOffset+t_i*t_beadStepAngle;
			float t_beadX=p_width()*.5f+(float)Math.cos(bb_std_lang.D2R*t_beadAngle)*t_centerDistance;
			float t_beadY=p_height()*.5f-(float)Math.sin(bb_std_lang.D2R*t_beadAngle)*t_centerDistance;
			m__beads[t_i].p_setPosition(t_beadX,t_beadY);
			if(t_orientBeads){
				m__beads[t_i].p_setAngle(t_beadAngle);
			}
			p_addChild(m__beads[t_i]);
		}
		// Runs after the beads exist, so clamping the value also gives them their first colours.
		p_setRange(t_min,t_max);
		return this;
	}
	public final c_RoundProgressBar m_RoundProgressBar_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_activateLowValueColor(float t_lowValue,int[] t_lowValueColor){
		// Clamped against the current range; the new colour shows only at the next recolour.
		m__lowValue=bb_math.g_Clamp2(t_lowValue,m__minValue,m__maxValue);
		m__lowValueColor=t_lowValueColor;
		m__useLowValue=true;
	}
	public final void p_setColors(int[] t_emptyColor,int[] t_fillColor,int[] t_lowValueColor){
		m__emptyColor=t_emptyColor;
		m__fillColor=t_fillColor;
		// The low-value colour is replaced only by a three-entry array; any other length keeps the
		// old one.
		if(bb_std_lang.length(t_lowValueColor)==3){
			m__lowValueColor=t_lowValueColor;
		}
		p_refreshColors();
	}
}
