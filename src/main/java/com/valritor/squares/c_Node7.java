/*
 * One node of a tree keyed by String with a c_Product value, holding left, right and parent links
 * and an int color; m_Node_new sets key, value, color and parent and leaves both child links null.
 */
package com.valritor.squares;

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
    public final c_Node7 m_Node_new(String t_key, c_Product t_value, int t_color, c_Node7 t_parent) {
        this.m_key = t_key;
        this.m_value = t_value;
        this.m_color = t_color;
        this.m_parent = t_parent;
        return this;
    }
    public final c_Node7 m_Node_new2() {
        return this;
    }
}
