package com.renvolin.admin;

/**
 * Cell element that shows the cells of a view; it carries only the view context and operations of
 * every element.
 */
public class CellsView extends ContentViewElement implements java.io.Serializable {

}
