package com.renvolin.admin.graph.layout;

/**
 * A node graphic whose layout changes (expanding or collapsing) must be redone.
 */
public interface LayoutChangeGraphic {

    boolean isLayoutChanged();

    void setLayoutChanged(boolean changed);
}
