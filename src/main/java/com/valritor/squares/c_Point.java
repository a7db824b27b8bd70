/*
 * A mutable pair of float coordinates; m_Point_new2 sets both and returns the same object, while
 * m_Point_new leaves them at zero.
 */
package com.valritor.squares;

class c_Point {
    float m_x;
    float m_y;
    public c_Point() {
        this.m_x = 0.0f;
        this.m_y = 0.0f;
    }
    public final c_Point m_Point_new2(float t_x, float t_y) {
        this.m_x = t_x;
        this.m_y = t_y;
        return this;
    }
    public final c_Point m_Point_new() {
        return this;
    }
}
