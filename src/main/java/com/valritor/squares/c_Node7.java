package com.valritor.squares;

/**
 * Tree node keyed by String holding a c_Product. Links and color are maintained by the owning
 * tree.
 */
class c_Node7 {
    String m_key;
    c_Node7 m_right;
    c_Node7 m_left;
    c_Product m_value;
    int m_color;
    c_Node7 m_parent;
    public c_Node7() {
        this.m_key = "";
        this.m_right = null;
        this.m_left = null;
        this.m_value = null;
        this.m_color = 0;
        this.m_parent = null;
    }
    public final c_Node7 m_Node_new(String m_k, c_Product m_v, int m_c, c_Node7 m_p) {
        this.m_key = m_k;
        this.m_value = m_v;
        this.m_color = m_c;
        this.m_parent = m_p;
        return this;
    }
    public final c_Node7 m_Node_new2() {
        return this;
    }
}
