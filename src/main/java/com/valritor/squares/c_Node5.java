package com.valritor.squares;

/**
 * Tree node keyed by String holding a c_Image. Links and color are maintained by the owning tree.
 */
class c_Node5 {
    String m_key;
    c_Node5 m_right;
    c_Node5 m_left;
    c_Image m_value;
    int m_color;
    c_Node5 m_parent;
    public c_Node5() {
        this.m_key = "";
        this.m_right = null;
        this.m_left = null;
        this.m_value = null;
        this.m_color = 0;
        this.m_parent = null;
    }
    public final c_Node5 m_Node_new(String m_k, c_Image m_v, int m_c, c_Node5 m_p) {
        this.m_key = m_k;
        this.m_value = m_v;
        this.m_color = m_c;
        this.m_parent = m_p;
        return this;
    }
    public final c_Node5 m_Node_new2() {
        return this;
    }
}
