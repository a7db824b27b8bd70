package com.valritor.squares;

/**
 * 2D affine matrix composed like bb_graphics.g_Transform: each operation acts in the local space
 * of the ones before it, so hit tests match what is drawn.
 */
class c_Matrix{
	float m_ix=1.0f;
	float m_iy=0.0f;
	float m_jx=0.0f;
	float m_jy=1.0f;
	float m_tx=0.0f;
	float m_ty=0.0f;

	public final c_Matrix m_Matrix_new(){
		return this;
	}
	public final void p_setIdentity(){
		m_ix=1.0f;
		m_iy=0.0f;
		m_jx=0.0f;
		m_jy=1.0f;
		m_tx=0.0f;
		m_ty=0.0f;
	}
	public final void p_transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		float t_ix2=t_ix*m_ix+t_iy*m_jx;
		float t_iy2=t_ix*m_iy+t_iy*m_jy;
		float t_jx2=t_jx*m_ix+t_jy*m_jx;
		float t_jy2=t_jx*m_iy+t_jy*m_jy;
		m_tx=t_tx*m_ix+t_ty*m_jx+m_tx;
		m_ty=t_tx*m_iy+t_ty*m_jy+m_ty;
		m_ix=t_ix2;
		m_iy=t_iy2;
		m_jx=t_jx2;
		m_jy=t_jy2;
	}
	public final void p_translate(float t_x,float t_y){
		p_transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	/**
	 * Degrees, with the signs of bb_graphics.g_Rotate.
	 */
	public final void p_rotate2(float t_angle){
		double t_r=Math.toRadians(t_angle);
		p_transform((float)Math.cos(t_r),(float)-Math.sin(t_r),(float)Math.sin(t_r),(float)Math.cos(t_r),0.0f,0.0f);
	}
	public final void p_scale(float t_x,float t_y){
		p_transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	public final float p_transformX(float t_x,float t_y){
		return t_x*m_ix+t_y*m_jx+m_tx;
	}
	public final float p_transformY(float t_x,float t_y){
		return t_x*m_iy+t_y*m_jy+m_ty;
	}
}
