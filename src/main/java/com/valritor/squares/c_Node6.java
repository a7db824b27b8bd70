/*
 * One node of a tree keyed by String with an int array value, which starts as
 * bb_std_lang.emptyIntArray, plus left, right and parent links and an int color; m_Node_new sets
 * key, value, color and parent.
 */
package com.valritor.squares;

class c_Node6 {
    String m_key;
    c_Node6 m_right;
    c_Node6 m_left;
    int[] m_value;
    int m_color;
    c_Node6 m_parent;
    public c_Node6() {
        this.m_key = "";
        this.m_right = null;
        this.m_left = null;
        this.m_value = bb_std_lang.emptyIntArray;
        this.m_color = 0;
        this.m_parent = null;
    }
    public final c_Node6 m_Node_new(String t_key, int[] t_value, int t_color, c_Node6 t_parent) {
        this.m_key = t_key;
        this.m_value = t_value;
        this.m_color = t_color;
        this.m_parent = t_parent;
        return this;
    }
    public final c_Node6 m_Node_new2() {
        return this;
    }
}
