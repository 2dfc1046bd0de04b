package com.renvolin.admin.client;

/**
 * A view that selects a default item (e.g. the first row) once it is shown, when it is default
 * selectable.
 */
public interface DefaultSelectable {

    boolean isDefaultSelectable();

    void doDefaultSelection();
}
