package com.valritor.squares;

/**
 * Scene-graph node with position, size, anchor, angle and alpha. Children are kept sorted by
 * ascending zOrder. Every setter of a visible node sets bb_director.g_invalidated.
 */
class c_Node2d {
    boolean m__isUpdating;
    c_ArrayList3 m__actions;
    c_ArrayList3 m__newActions;
    c_ArrayList4 m_children;
    boolean m__visible;
    float m__alpha;
    float m__x;
    float m__y;
    float m__angle;
    float m__width;
    float m__height;
    float m__anchorX;
    float m__anchorY;
    c_Scene m__scene;
    c_Node2d m__parent;
    boolean m__skipSorting;
    int m__zOrder;
    c_ArrayList4 m__ancestors;
    c_Matrix m__matrix;
    c_Point m__point;
    c_Point m_speed;
    public c_Node2d() {
        this.m__isUpdating = false;
        this.m__actions = null;
        this.m__newActions = null;
        this.m_children = null;
        this.m__visible = true;
        this.m__alpha = 1.0f;
        this.m__x = 0.0f;
        this.m__y = 0.0f;
        this.m__angle = 0.0f;
        this.m__width = 0.0f;
        this.m__height = 0.0f;
        this.m__anchorX = 0.5f;
        this.m__anchorY = 0.5f;
        this.m__scene = null;
        this.m__parent = null;
        this.m__skipSorting = false;
        this.m__zOrder = 0;
        this.m__ancestors = new c_ArrayList4().m_ArrayList_new();
        this.m__matrix = new c_Matrix().m_Matrix_new();
        this.m__point = new c_Point().m_Point_new();
        this.m_speed = new c_Point().m_Point_new();
    }
    /**
     * Runs in this order: step the live actions, drop the dead ones, activate actions queued
     * during the step, then update the children. m__isUpdating is true only during the step loop,
     * so addAction, removeAction and removeAllActions only queue or flag then and never change
     * m__actions mid-iteration.
     */
    public void p_update(int m__dt) {
        m__isUpdating = true;
        for (int i = 0; i < m__actions.p_Size(); i = i + 1) {
            c_Action obj = m__actions.p_Get2(i);
            if (!obj.m_isDead) {
                obj.p_doStep(this,m__dt);
                if (obj.p_isDone(this,m__dt)) {
                    obj.m_isDead = true;
                }
            }
        }
        m__isUpdating = false;
        for (int i2 = 0; i2 < m__actions.p_Size(); i2 = i2 + 1) {
            c_Action obj2 = m__actions.p_Get2(i2);
            if (obj2.m_isDead) {
                m__actions.p_Remove2(obj2);
                // Step back one index so the action shifted into this slot is not skipped.
                i2 = i2 - 1;
            }
        }
        // actions added while updating are activated only now
        for (int i3 = 0; i3 < m__newActions.p_Size(); i3 = i3 + 1) {
            c_Action f_action = m__newActions.p_Get2(i3);
            f_action.m_isDead = false;
            m__actions.p_Add2(f_action);
            f_action.p_onActivated(this);
        }
        m__newActions.p_Clear();
        for (int i4 = 0; i4 < m_children.p_Size(); i4 = i4 + 1) {
            m_children.p_Get2(i4).p_update(m__dt);
        }
    }
    public final float p_alpha() {
        return m__alpha;
    }
    public final float p_x() {
        return m__x;
    }
    public final void p_x2(float m__value) {
        m__x = m__value;
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    public final float p_y() {
        return m__y;
    }
    public final void p_y2(float m__value) {
        m__y = m__value;
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    public final float p_angle() {
        return m__angle;
    }
    public final float p_width() {
        return m__width;
    }
    public final float p_anchorX() {
        return m__anchorX;
    }
    public final float p_height() {
        return m__height;
    }
    public final float p_anchorY() {
        return m__anchorY;
    }
    /**
     * Saves the matrix and alpha and restores both after the children, so siblings are unaffected.
     * Alpha is set to this node's value, not multiplied by the parent's. Children draw in list
     * order, so a higher zOrder ends up on top.
     */
    public void p_draw() {
        if (m__visible) {
            bb_graphics.g_PushMatrix();
            float f_alpha = bb_graphics.g_GetAlpha();
            bb_graphics.g_SetAlpha(p_alpha());
            bb_graphics.g_Translate(p_x(),p_y());
            bb_graphics.g_Rotate(p_angle());
            // Moves the origin to the top-left corner. For example, width 100 with anchorX 0.5
            // shifts by -50.
            bb_graphics.g_Translate(-(p_width()) * p_anchorX(),-(p_height()) * p_anchorY());
            for (int i = 0; i < m_children.p_Size(); i = i + 1) {
                m_children.p_Get2(i).p_draw();
            }
            bb_graphics.g_SetAlpha(f_alpha);
            bb_graphics.g_PopMatrix();
        }
    }
    /**
     * Must run before use: the constructor leaves the children and action lists null.
     */
    public final c_Node2d m_Node2d_new() {
        this.m_children = new c_ArrayList4().m_ArrayList_new();
        this.m_children.p_Comparator2(new c_NodeComparator().m_NodeComparator_new());
        this.m__actions = new c_ArrayList3().m_ArrayList_new();
        this.m__newActions = new c_ArrayList3().m_ArrayList_new();
        return this;
    }
    public void p_setPosition(float m_x2, float m_y2) {
        this.m__x = m_x2;
        this.m__y = m_y2;
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    public void p_setColor(int m_r, int m_g, int m_b) {
    }
    public void p_setColor2(int[] m_rgb) {
    }
    /**
     * The child scale is the new size over the old size, or 1 when the old size is 0, so children
     * of a zero-sized node are left untouched. For example, width 100→150 gives scaleX 1.5, and a
     * child at x 20 moves to 30. Resizing recurses with resizeChildren always true.
     */
    public void p_setSize(float m_width2, float m_height2, boolean m_resizeChildren, boolean m_moveChildren) {
        float m_scaleX;
        float m_scaleY;
        if (this.m__width > 0.0f) {
            m_scaleX = m_width2 / this.m__width;
        } else {
            m_scaleX = 1.0f;
        }
        if (this.m__height > 0.0f) {
            m_scaleY = m_height2 / this.m__height;
        } else {
            m_scaleY = 1.0f;
        }
        this.m__width = m_width2;
        this.m__height = m_height2;
        if (m_scaleX != 1.0f || m_scaleY != 1.0f) {
            for (int i = 0; i < m_children.p_Size(); i = i + 1) {
                c_Node2d f_child = m_children.p_Get2(i);
                if (m_moveChildren) {
                    f_child.p_setPosition(f_child.p_x() * m_scaleX,f_child.p_y() * m_scaleY);
                }
                if (m_resizeChildren) {
                    f_child.p_setSize(f_child.p_width() * m_scaleX,f_child.p_height() * m_scaleY,true,m_moveChildren);
                }
            }
        }
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    public final void p_setAnchorPoint(float m_x2, float m_y2) {
        this.m__anchorX = m_x2;
        this.m__anchorY = m_y2;
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    public void p_setScene(c_Scene m__scene2) {
        this.m__scene = m__scene2;
        c_IEnumerator it = m_children.p_ObjectEnumerator();
        while (it.p_HasNext()) {
            it.p_NextObject().p_setScene(m__scene2);
        }
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    public final void p_parent(c_Node2d m_parent2) {
        this.m__parent = m_parent2;
    }
    public final c_Node2d p_parent2() {
        return m__parent;
    }
    /**
     * Assumes every child except this one is already sorted. If both neighbours already bracket
     * it, nothing moves. Otherwise the child is reinserted after any others with equal zOrder,
     * which keeps their insertion order.
     */
    public final void p_sortChildren(c_Node2d m_child, int m_index) {
        boolean m_inPlace = true;
        if (m_index > 0 && m_children.p_Comparator().p_Compare3(m_children.p_Get2(m_index - 1),m_child) > 0) {
            m_inPlace = false;
        }
        if (m_inPlace && m_index < m_children.p_Size() - 1 && m_children.p_Comparator().p_Compare3(m_children.p_Get2(m_index + 1),m_child) < 0) {
            m_inPlace = false;
        }
        if (m_inPlace) {
            return;
        }
        // reinsert before the first child that sorts after it
        int f_targetIndex = -1;
        m_children.p_RemoveAt(m_index);
        for (int i = 0; i < m_children.p_Size(); i = i + 1) {
            c_Node2d f_currentNode = m_children.p_Get2(i);
            if (m_children.p_Comparator().p_Compare3(f_currentNode,m_child) > 0) {
                f_targetIndex = i;
                break;
            }
        }
        if (f_targetIndex == -1) {
            f_targetIndex = m_children.p_Size();
        }
        m_children.p_Insert2(f_targetIndex,m_child);
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    public final void p_sortChildren2(c_Node2d m_child) {
        int m_index = m_children.p_IndexOf(m_child);
        if (m_index < 0) {
            return;
        }
        p_sortChildren(m_child,m_index);
    }
    /**
     * Does not detach the node from a previous parent. The scene and parent are set before the
     * sort. With m__skipSorting set, the node simply stays last.
     */
    public final void p_addChild(c_Node2d m_node) {
        if (m_node == null) {
            return;
        }
        m_node.p_setScene(m__scene);
        m_node.p_parent(this);
        m_children.p_Add3(m_node);
        if (!m__skipSorting) {
            p_sortChildren(m_node,m_children.p_Size() - 1);
        }
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    public final void p_setZOrder(int m__value) {
        if (m__zOrder == m__value) {
            return;
        }
        this.m__zOrder = m__value;
        if (p_parent2() != null && !p_parent2().m__skipSorting) {
            p_parent2().p_sortChildren2(this);
        }
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    public final void p_addChild2(c_Node2d m_node, int m_zOrder) {
        if (m_node == null) {
            return;
        }
        // zOrder is set before adding, so the sort in p_addChild places the node correctly.
        m_node.p_setZOrder(m_zOrder);
        p_addChild(m_node);
    }
    public final c_Scene p_scene() {
        return m__scene;
    }
    public final boolean p_visible() {
        return m__visible;
    }
    /**
     * Invalidates only on an actual change, including when hiding.
     */
    public final void p_visible2(boolean m__value) {
        if (m__visible != m__value) {
            bb_director.g_invalidated = true;
        }
        this.m__visible = m__value;
    }
    public final void p_resizeBy(float m_scaleX, float m_scaleY, boolean m_resizeChildren, boolean m_moveChildren) {
        p_setSize(m__width * m_scaleX,m__height * m_scaleY,m_resizeChildren,m_moveChildren);
    }
    public final void p_resizeBy2(float m_scale, boolean m_resizeChildren, boolean m_moveChildren) {
        p_resizeBy(m_scale,m_scale,m_resizeChildren,m_moveChildren);
    }
    public final void p_setAngle(float m__value) {
        this.m__angle = bb_utilities.g_normalizeAngle(m__value);
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    public final void p_setAlpha(float m__value, boolean m_includeChildren) {
        this.m__alpha = m__value;
        if (m_includeChildren) {
            c_IEnumerator it = m_children.p_ObjectEnumerator();
            while (it.p_HasNext()) {
                it.p_NextObject().p_setAlpha(m__value,true);
            }
        }
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    /**
     * For x 50, width 100, anchorX 0.5: left is 0 and right is 100.
     */
    public final float p_left() {
        return m__x - m__width * m__anchorX;
    }
    public final float p_right() {
        return m__x + m__width * (1.0f - m__anchorX);
    }
    public final float p_top() {
        return m__y - m__height * m__anchorY;
    }
    public final float p_bottom() {
        return m__y + m__height * (1.0f - m__anchorY);
    }
    public final void p_removeChild(c_Node2d m_node) {
        if (m_node == null) {
            return;
        }
        if (m_node.p_parent2() == this) {
            m_node.p_parent(null);
        }
        m_children.p_Remove3(m_node);
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    /**
     * Duplicates are ignored. During update the action is queued and p_onActivated is deferred
     * until after the step loop.
     */
    public final void p_addAction(c_Action m_action) {
        if (m__isUpdating) {
            if (!m__newActions.p_Contains4(m_action) && !m__actions.p_Contains4(m_action)) {
                m__newActions.p_Add2(m_action);
                m_action.m_isDead = false;
            }
        } else if (!m__actions.p_Contains4(m_action)) {
            m__actions.p_Add2(m_action);
            m_action.m_isDead = false;
            m_action.p_onActivated(this);
        }
    }
    /**
     * Appends without clearing, in order self, parent, …, root. Callers must clear m__ancestors
     * afterwards.
     */
    public final void p_getAncestors(boolean m_includeSelf) {
        if (m_includeSelf) {
            m__ancestors.p_Add3(this);
        }
        c_Node2d f_node = p_parent2();
        while (f_node != null) {
            m__ancestors.p_Add3(f_node);
            f_node = f_node.p_parent2();
        }
    }
    /**
     * Applies the inverse transforms from this node up to the root. Returns the shared m__point,
     * which the next toLocal or toScene call overwrites, so copy it if it must be kept. p_scaleX
     * and p_scaleY always return 1 here, so the division is by 1.
     */
    public final c_Point p_toLocal(float m_gx, float m_gy) {
        p_getAncestors(true);
        m__matrix.p_setIdentity();
        for (int i = 0; i <= m__ancestors.p_Size() - 1; i = i + 1) {
            c_Node2d f_node = m__ancestors.p_Get2(i);
            m__matrix.p_translate(f_node.p_width() * f_node.p_anchorX(),f_node.p_height() * f_node.p_anchorY());
            m__matrix.p_rotate2(-f_node.p_angle());
            m__matrix.p_scale(1 / f_node.p_scaleX(),1 / f_node.p_scaleY());
            m__matrix.p_translate(-f_node.p_x(),-f_node.p_y());
        }
        m__ancestors.p_Clear();
        m__point.m_x = m__matrix.p_transformX(m_gx,m_gy);
        m__point.m_y = m__matrix.p_transformY(m_gx,m_gy);
        return m__point;
    }
    public final boolean p_containsPoint(float m_x2, float m_y2) {
        // Reassigns m__point to the same shared instance.
        m__point = p_toLocal(m_x2,m_y2);
        // Edges count as inside: the local rectangle is [0,width]×[0,height].
        if (m__point.m_x >= 0.0f && m__point.m_x <= p_width() && m__point.m_y >= 0.0f && m__point.m_y <= p_height()) {
            return true;
        } else {
            return false;
        }
    }
    public final boolean p_containsPoint2(float m_x2, float m_y2, float m_marginX, float m_marginY) {
        m__point = p_toLocal(m_x2,m_y2);
        // Each margin widens both opposite sides of the rectangle.
        if (m__point.m_x >= 0.0f - m_marginX && m__point.m_x <= p_width() + m_marginX && m__point.m_y >= 0.0f - m_marginY && m__point.m_y <= p_height() + m_marginY) {
            return true;
        } else {
            return false;
        }
    }
    public final float p_scaleX() {
        return 1.0f;
    }
    public final float p_centerY() {
        return p_top() + m__height * 0.5f;
    }
    public final float p_scaleY() {
        return 1.0f;
    }
    /**
     * Composes from root down to this node, the reverse of toLocal. Returns the shared m__point.
     */
    public final c_Point p_toScene(float m_lx, float m_ly) {
        p_getAncestors(true);
        m__matrix.p_setIdentity();
        for (int i = m__ancestors.p_Size() - 1; i >= 0; i = i + -1) {
            c_Node2d f_node = m__ancestors.p_Get2(i);
            m__matrix.p_translate(f_node.p_x(),f_node.p_y());
            m__matrix.p_scale(f_node.p_scaleX(),f_node.p_scaleY());
            m__matrix.p_rotate2(f_node.p_angle());
            m__matrix.p_translate(-f_node.p_width() * f_node.p_anchorX(),-f_node.p_height() * f_node.p_anchorY());
        }
        m__ancestors.p_Clear();
        m__point.m_x = m__matrix.p_transformX(m_lx,m_ly);
        m__point.m_y = m__matrix.p_transformY(m_lx,m_ly);
        return m__point;
    }
    /**
     * During update, actions are only flagged dead so the step loop's list doesn't shift. Queued
     * new actions are always discarded.
     */
    public final void p_removeAllActions() {
        if (m__isUpdating) {
            for (int i = 0; i < m__actions.p_Size(); i = i + 1) {
                m__actions.p_Get2(i).m_isDead = true;
            }
        } else {
            m__actions.p_Clear();
        }
        m__newActions.p_Clear();
    }
    public final float p_centerX() {
        return p_left() + m__width * 0.5f;
    }
    public final int p_zOrder() {
        return m__zOrder;
    }
    public final boolean p_hasAction(c_Action m_action) {
        if (m__newActions.p_Contains4(m_action) || m__actions.p_Contains4(m_action)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * During update the action is only flagged and is removed in the cleanup pass.
     */
    public final void p_removeAction(c_Action m_action) {
        m__newActions.p_Remove2(m_action);
        if (m__isUpdating) {
            m_action.m_isDead = true;
        } else {
            m__actions.p_Remove2(m_action);
        }
    }
}
