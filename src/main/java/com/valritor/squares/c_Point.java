package com.valritor.squares;

/**
 * Mutable 2D point. m_Point_new leaves it at (0,0); m_Point_new2 sets both coordinates and returns
 * the same instance.
 */
class c_Point {
    float m_x;
    float m_y;
    public c_Point() {
        this.m_x = 0.0f;
        this.m_y = 0.0f;
    }
    public final c_Point m_Point_new2(float m_x2, float m_y2) {
        this.m_x = m_x2;
        this.m_y = m_y2;
        return this;
    }
    public final c_Point m_Point_new() {
        return this;
    }
}
