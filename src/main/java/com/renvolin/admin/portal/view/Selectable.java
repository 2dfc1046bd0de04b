package com.renvolin.admin.portal.view;

/**
 * A portal element view that can be shown selected.
 */
public interface Selectable {

    void select(boolean selected);
}
