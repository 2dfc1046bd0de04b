package com.renvolin.admin.workshop;

/**
 * A selectable element of a view that has a tooltip.
 */
public interface SelectableElement {

    String getTooltipText();
}
