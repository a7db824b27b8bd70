package com.valritor.squares;

/**
 * Tree node keyed by int holding a c_SoundConfig. Links and color are maintained by the owning
 * tree.
 */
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
    public final c_Node4 m_Node_new(int m_k, c_SoundConfig m_v, int m_c, c_Node4 m_p) {
        this.m_key = m_k;
        this.m_value = m_v;
        this.m_color = m_c;
        this.m_parent = m_p;
        return this;
    }
    public final c_Node4 m_Node_new2() {
        return this;
    }
}
