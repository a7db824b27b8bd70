/*
 * One node of a tree keyed by int with a c_SoundConfig value, holding left, right and parent links
 * and an int color; m_Node_new sets key, value, color and parent and leaves both child links null.
 */
package com.valritor.squares;

class c_Node4 {
    int m_key;
    c_Node4 m_right;
    c_Node4 m_left;
    c_SoundConfig m_value;
    int m_color;
    c_Node4 m_parent;
    public c_Node4() {
        this.m_key = 0;
        this.m_right = null;
        this.m_left = null;
        this.m_value = null;
        this.m_color = 0;
        this.m_parent = null;
    }
    public final c_Node4 m_Node_new(int t_key, c_SoundConfig t_value, int t_color, c_Node4 t_parent) {
        this.m_key = t_key;
        this.m_value = t_value;
        this.m_color = t_color;
        this.m_parent = t_parent;
        return this;
    }
    public final c_Node4 m_Node_new2() {
        return this;
    }
}
