/*
 * A scene-graph node that holds position, size, anchor, angle, alpha and visibility, a z-ordered
 * list of child nodes and a list of actions. p_update steps each live action, purges the dead
 * ones, activates actions queued during the step and then recurses into the children. p_draw
 * pushes a transform built from position, rotation and anchor, draws the children inside it, and
 * restores alpha and the matrix afterwards. Most setters set bb_director.g_invalidated only while
 * the node is visible. m_Node2d_new must run after construction, because the children and action
 * lists start null and update, draw and addChild dereference them.
 */
package com.valritor.squares;

class c_Node2d {
    /**
     * True only while p_update steps actions, so addAction, removeAction and removeAllActions
     * queue or mark actions instead of changing m__actions mid-loop.
     */
    boolean m__isUpdating;
    c_ArrayList3 m__actions;
    /**
     * Actions added during an update wait here until the end of p_update activates them.
     */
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
    /**
     * When true, neither addChild nor a child's setZOrder re-sorts, so children keep insertion
     * order.
     */
    boolean m__skipSorting;
    int m__zOrder;
    /**
     * Scratch list that p_getAncestors fills and that toLocal and toScene clear after each use.
     */
    c_ArrayList4 m__ancestors;
    c_Matrix m__matrix;
    /**
     * Shared result buffer: toLocal and toScene return this same object, so a caller must copy x
     * and y before the next call.
     */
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
     * An action whose p_isDone reports true after its step is only marked dead here; it is removed
     * in the second loop, once iteration over m__actions is finished.
     */
    public void p_update(int t_dt) {
        m__isUpdating = true;
        for (int i = 0; i < m__actions.p_Size(); i = i + 1) {
            c_Action t_action = m__actions.p_Get2(i);
            if (!t_action.m_isDead) {
                t_action.p_doStep(this,t_dt);
                if (t_action.p_isDone(this,t_dt)) {
                    t_action.m_isDead = true;
                }
            }
        }
        m__isUpdating = false;
        for (int i2 = 0; i2 < m__actions.p_Size(); i2 = i2 + 1) {
            c_Action t_action = m__actions.p_Get2(i2);
            if (t_action.m_isDead) {
                m__actions.p_Remove2(t_action);
                // Stepping back re-checks the slot, because removal shifts the next action down;
                // with [dead A, B], A goes at 0, i2 becomes -1 and then 0, so B is still checked.
                i2 = i2 - 1;
            }
        }
        // actions added while updating are activated only now
        for (int i3 = 0; i3 < m__newActions.p_Size(); i3 = i3 + 1) {
            c_Action t_action = m__newActions.p_Get2(i3);
            t_action.m_isDead = false;
            m__actions.p_Add2(t_action);
            t_action.p_onActivated(this);
        }
        m__newActions.p_Clear();
        // Children update after this node's own actions, depth first.
        for (int i4 = 0; i4 < m_children.p_Size(); i4 = i4 + 1) {
            m_children.p_Get2(i4).p_update(t_dt);
        }
    }
    public final float p_alpha() {
        return m__alpha;
    }
    public final float p_x() {
        return m__x;
    }
    public final void p_x2(float t_value) {
        m__x = t_value;
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    public final float p_y() {
        return m__y;
    }
    public final void p_y2(float t_value) {
        m__y = t_value;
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
     * The second translate shifts by the anchor fraction of the size so the anchor lands on (x,
     * y); with width 100 and anchorX 0.5, children are drawn from x-50. Alpha is set to this
     * node's own value, not multiplied by the parent's, and the saved value is restored
     * afterwards.
     */
    public void p_draw() {
        if (m__visible) {
            bb_graphics.g_PushMatrix();
            float t_alpha = bb_graphics.g_GetAlpha();
            bb_graphics.g_SetAlpha(p_alpha());
            bb_graphics.g_Translate(p_x(),p_y());
            bb_graphics.g_Rotate(p_angle());
            bb_graphics.g_Translate(-(p_width()) * p_anchorX(),-(p_height()) * p_anchorY());
            for (int i = 0; i < m_children.p_Size(); i = i + 1) {
                m_children.p_Get2(i).p_draw();
            }
            bb_graphics.g_SetAlpha(t_alpha);
            bb_graphics.g_PopMatrix();
        }
    }
    /**
     * Creates the children list sorted by c_NodeComparator (ascending zOrder) and both action
     * lists; update, draw and addChild need these.
     */
    public final c_Node2d m_Node2d_new() {
        this.m_children = new c_ArrayList4().m_ArrayList_new();
        this.m_children.p_Comparator2(new c_NodeComparator().m_NodeComparator_new());
        this.m__actions = new c_ArrayList3().m_ArrayList_new();
        this.m__newActions = new c_ArrayList3().m_ArrayList_new();
        return this;
    }
    public void p_setPosition(float t_x, float t_y) {
        this.m__x = t_x;
        this.m__y = t_y;
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    /**
     * Has no effect in this class.
     */
    public void p_setColor(int t_r, int t_g, int t_b) {
    }
    public void p_setColor2(int[] t_rgb) {
    }
    /**
     * Scale factors compare the new size with the old; an old size of zero gives factor 1, so
     * children stay untouched on the first sizing. Growing from width 100 to 150 gives 1.5, so a
     * child at x 20 with width 40 moves to 30 and grows to 60.
     */
    public void p_setSize(float t_width, float t_height, boolean t_resizeChildren, boolean t_moveChildren) {
        float t_scaleX;
        float t_scaleY;
        if (this.m__width > 0.0f) {
            t_scaleX = t_width / this.m__width;
        } else {
            t_scaleX = 1.0f;
        }
        if (this.m__height > 0.0f) {
            t_scaleY = t_height / this.m__height;
        } else {
            t_scaleY = 1.0f;
        }
        this.m__width = t_width;
        this.m__height = t_height;
        if (t_scaleX != 1.0f || t_scaleY != 1.0f) {
            for (int i = 0; i < m_children.p_Size(); i = i + 1) {
                c_Node2d t_child = m_children.p_Get2(i);
                if (t_moveChildren) {
                    t_child.p_setPosition(t_child.p_x() * t_scaleX,t_child.p_y() * t_scaleY);
                }
                if (t_resizeChildren) {
                    // Recursing with resizeChildren true scales the whole subtree.
                    t_child.p_setSize(t_child.p_width() * t_scaleX,t_child.p_height() * t_scaleY,true,t_moveChildren);
                }
            }
        }
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    public final void p_setAnchorPoint(float t_x, float t_y) {
        this.m__anchorX = t_x;
        this.m__anchorY = t_y;
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    /**
     * Passes the scene to every descendant, recursively.
     */
    public void p_setScene(c_Scene t_scene) {
        this.m__scene = t_scene;
        c_IEnumerator it = m_children.p_ObjectEnumerator();
        while (it.p_HasNext()) {
            it.p_NextObject().p_setScene(t_scene);
        }
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    public final void p_parent(c_Node2d t_parent) {
        this.m__parent = t_parent;
    }
    public final c_Node2d p_parent2() {
        return m__parent;
    }
    /**
     * Leaves the child in place when both neighbours are in order. Otherwise it is reinserted
     * after every equal-zOrder child; for zOrders [0,1,1,2] plus a new 1 at index 4, the left
     * neighbour 2 is out of order and the child ends at index 3, giving [0,1,1,1,2].
     */
    public final void p_sortChildren(c_Node2d t_child, int t_index) {
        boolean t_inPlace = true;
        if (t_index > 0 && m_children.p_Comparator().p_Compare3(m_children.p_Get2(t_index - 1),t_child) > 0) {
            t_inPlace = false;
        }
        if (t_inPlace && t_index < m_children.p_Size() - 1 && m_children.p_Comparator().p_Compare3(m_children.p_Get2(t_index + 1),t_child) < 0) {
            t_inPlace = false;
        }
        if (t_inPlace) {
            return;
        }
        // reinsert before the first child that sorts after it
        int t_targetIndex = -1;
        m_children.p_RemoveAt(t_index);
        for (int i = 0; i < m_children.p_Size(); i = i + 1) {
            c_Node2d t_currentNode = m_children.p_Get2(i);
            if (m_children.p_Comparator().p_Compare3(t_currentNode,t_child) > 0) {
                t_targetIndex = i;
                break;
            }
        }
        // No child sorts after it, so it goes at the end.
        if (t_targetIndex == -1) {
            t_targetIndex = m_children.p_Size();
        }
        m_children.p_Insert2(t_targetIndex,t_child);
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    public final void p_sortChildren2(c_Node2d t_child) {
        // Does nothing when the node is not a child here.
        int t_index = m_children.p_IndexOf(t_child);
        if (t_index < 0) {
            return;
        }
        p_sortChildren(t_child,t_index);
    }
    /**
     * The node is appended and then sorted from the last index, so equal zOrders keep insertion
     * order.
     */
    public final void p_addChild(c_Node2d t_node) {
        if (t_node == null) {
            return;
        }
        t_node.p_setScene(m__scene);
        t_node.p_parent(this);
        m_children.p_Add3(t_node);
        if (!m__skipSorting) {
            p_sortChildren(t_node,m_children.p_Size() - 1);
        }
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    public final void p_setZOrder(int t_value) {
        if (m__zOrder == t_value) {
            return;
        }
        this.m__zOrder = t_value;
        // addChild2 calls this before addChild, and addChild's own sort then places the node.
        if (p_parent2() != null && !p_parent2().m__skipSorting) {
            p_parent2().p_sortChildren2(this);
        }
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    public final void p_addChild2(c_Node2d t_node, int t_zOrder) {
        if (t_node == null) {
            return;
        }
        t_node.p_setZOrder(t_zOrder);
        p_addChild(t_node);
    }
    public final c_Scene p_scene() {
        return m__scene;
    }
    public final boolean p_visible() {
        return m__visible;
    }
    /**
     * Any change invalidates, hiding included, unlike other setters, which invalidate only while
     * visible.
     */
    public final void p_visible2(boolean t_value) {
        if (m__visible != t_value) {
            bb_director.g_invalidated = true;
        }
        this.m__visible = t_value;
    }
    public final void p_resizeBy(float t_scaleX, float t_scaleY, boolean t_resizeChildren, boolean t_moveChildren) {
        p_setSize(m__width * t_scaleX,m__height * t_scaleY,t_resizeChildren,t_moveChildren);
    }
    public final void p_resizeBy2(float t_scale, boolean t_resizeChildren, boolean t_moveChildren) {
        p_resizeBy(t_scale,t_scale,t_resizeChildren,t_moveChildren);
    }
    public final void p_setAngle(float t_value) {
        this.m__angle = bb_utilities.g_normalizeAngle(t_value);
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    /**
     * With includeChildren, every descendant gets the same absolute alpha.
     */
    public final void p_setAlpha(float t_value, boolean t_includeChildren) {
        this.m__alpha = t_value;
        if (t_includeChildren) {
            c_IEnumerator it = m_children.p_ObjectEnumerator();
            while (it.p_HasNext()) {
                it.p_NextObject().p_setAlpha(t_value,true);
            }
        }
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    /**
     * Edges come from the anchor: x 100, width 40, anchorX 0.25 gives left 90 and right 130.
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
    public final void p_removeChild(c_Node2d t_node) {
        if (t_node == null) {
            return;
        }
        // Clears the link only if it points here.
        if (t_node.p_parent2() == this) {
            t_node.p_parent(null);
        }
        m_children.p_Remove3(t_node);
        if (m__visible) {
            bb_director.g_invalidated = true;
        }
    }
    /**
     * Duplicates in either list are ignored. During an update the action is queued and
     * p_onActivated is deferred to the end of p_update; otherwise it is activated at once.
     */
    public final void p_addAction(c_Action t_action) {
        if (m__isUpdating) {
            if (!m__newActions.p_Contains4(t_action) && !m__actions.p_Contains4(t_action)) {
                m__newActions.p_Add2(t_action);
                t_action.m_isDead = false;
            }
        } else if (!m__actions.p_Contains4(t_action)) {
            m__actions.p_Add2(t_action);
            t_action.m_isDead = false;
            t_action.p_onActivated(this);
        }
    }
    /**
     * Appends this node (if asked), then each parent up to the root, nearest first; the caller
     * must clear the list.
     */
    public final void p_getAncestors(boolean t_includeSelf) {
        if (t_includeSelf) {
            m__ancestors.p_Add3(this);
        }
        c_Node2d t_node = p_parent2();
        while (t_node != null) {
            m__ancestors.p_Add3(t_node);
            t_node = t_node.p_parent2();
        }
    }
    /**
     * For each node from this one up to the root, undoes p_draw's steps in reverse order: the
     * anchor shift, the rotation, the scale, then the position. With scale fixed at 1, the scale
     * step changes nothing.
     */
    public final c_Point p_toLocal(float t_gx, float t_gy) {
        p_getAncestors(true);
        m__matrix.p_setIdentity();
        for (int i = 0; i <= m__ancestors.p_Size() - 1; i = i + 1) {
            c_Node2d t_node = m__ancestors.p_Get2(i);
            m__matrix.p_translate(t_node.p_width() * t_node.p_anchorX(),t_node.p_height() * t_node.p_anchorY());
            m__matrix.p_rotate2(-t_node.p_angle());
            m__matrix.p_scale(1 / t_node.p_scaleX(),1 / t_node.p_scaleY());
            m__matrix.p_translate(-t_node.p_x(),-t_node.p_y());
        }
        m__ancestors.p_Clear();
        m__point.m_x = m__matrix.p_transformX(t_gx,t_gy);
        m__point.m_y = m__matrix.p_transformY(t_gx,t_gy);
        return m__point;
    }
    public final boolean p_containsPoint(float t_x, float t_y) {
        m__point = p_toLocal(t_x,t_y);
        // toLocal includes the anchor shift, so local (0,0) is the node's top-left corner and the
        // hit box is [0,width] by [0,height].
        if (m__point.m_x >= 0.0f && m__point.m_x <= p_width() && m__point.m_y >= 0.0f && m__point.m_y <= p_height()) {
            return true;
        } else {
            return false;
        }
    }
    public final boolean p_containsPoint2(float t_x, float t_y, float t_marginX, float t_marginY) {
        m__point = p_toLocal(t_x,t_y);
        // Margins widen each side: width 50 with marginX 5 accepts local x from -5 to 55.
        if (m__point.m_x >= 0.0f - t_marginX && m__point.m_x <= p_width() + t_marginX && m__point.m_y >= 0.0f - t_marginY && m__point.m_y <= p_height() + t_marginY) {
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
     * Walks from the root down to this node, applying the same steps as p_draw to map local
     * coordinates to scene coordinates.
     */
    public final c_Point p_toScene(float t_lx, float t_ly) {
        p_getAncestors(true);
        m__matrix.p_setIdentity();
        for (int i = m__ancestors.p_Size() - 1; i >= 0; i = i + -1) {
            c_Node2d t_node = m__ancestors.p_Get2(i);
            m__matrix.p_translate(t_node.p_x(),t_node.p_y());
            m__matrix.p_scale(t_node.p_scaleX(),t_node.p_scaleY());
            m__matrix.p_rotate2(t_node.p_angle());
            m__matrix.p_translate(-t_node.p_width() * t_node.p_anchorX(),-t_node.p_height() * t_node.p_anchorY());
        }
        m__ancestors.p_Clear();
        m__point.m_x = m__matrix.p_transformX(t_lx,t_ly);
        m__point.m_y = m__matrix.p_transformY(t_lx,t_ly);
        return m__point;
    }
    public final void p_removeAllActions() {
        // During an update, actions are only marked dead, so the purge after the loop removes
        // them; queued actions are dropped in either case.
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
    public final boolean p_hasAction(c_Action t_action) {
        // Counts queued actions as present.
        if (m__newActions.p_Contains4(t_action) || m__actions.p_Contains4(t_action)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Removed from the queue at once; a live action is only marked dead during an update.
     */
    public final void p_removeAction(c_Action t_action) {
        m__newActions.p_Remove2(t_action);
        if (m__isUpdating) {
            t_action.m_isDead = true;
        } else {
            m__actions.p_Remove2(t_action);
        }
    }
}
