package com.valritor.squares;

/**
 * Tree node keyed by int holding a c_DisplayMode. Links and color are maintained by the owning
 * tree.
 */
class c_Node3 {
    int m_key;
    c_Node3 m_right;
    c_Node3 m_left;
    c_DisplayMode m_value;
    int m_color;
    c_Node3 m_parent;
    public c_Node3() {
        this.m_key = 0;
        this.m_right = null;
        this.m_left = null;
        this.m_value = null;
        this.m_color = 0;
        this.m_parent = null;
    }
    public final c_Node3 m_Node_new(int m_k, c_DisplayMode m_v, int m_c, c_Node3 m_p) {
        this.m_key = m_k;
        this.m_value = m_v;
        this.m_color = m_c;
        this.m_parent = m_p;
        return this;
    }
    public final c_Node3 m_Node_new2() {
        return this;
    }
}
