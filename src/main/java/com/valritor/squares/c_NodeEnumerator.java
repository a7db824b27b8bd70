/*
 * Walks a chain of c_Node objects through p_NextNode, starting from the given node. p_HasNext
 * stays true while the current node is non-null, and p_NextObject returns the current node and
 * advances.
 */
package com.valritor.squares;

class c_NodeEnumerator {
    c_Node m_node;
    public c_NodeEnumerator() {
        this.m_node = null;
    }
    public final c_NodeEnumerator m_NodeEnumerator_new(c_Node t_node) {
        this.m_node = t_node;
        return this;
    }
    public final boolean p_HasNext() {
        return m_node != null;
    }
    public final c_Node p_NextObject() {
        c_Node t_t = m_node;
        m_node = m_node.p_NextNode();
        return t_t;
    }
    public final c_NodeEnumerator m_NodeEnumerator_new2() {
        return this;
    }
}
