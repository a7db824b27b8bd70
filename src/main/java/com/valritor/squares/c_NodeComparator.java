/*
 * Orders c_Node2d objects by subtracting zOrders: lhs 3 against rhs 1 gives 2, so lhs sorts after.
 * c_Node2d's children list uses it to keep ascending zOrder.
 */
package com.valritor.squares;

class c_NodeComparator extends c_IComparator {
    public c_NodeComparator() {
    }
    public final c_NodeComparator m_NodeComparator_new() {
        super.m_IComparator_new();
        return this;
    }
    public final int p_Compare3(Object lhs, Object rhs) {
        return bb_std_lang.as(c_Node2d.class, lhs).p_zOrder() - bb_std_lang.as(c_Node2d.class, rhs).p_zOrder();
    }
}
