package com.renvolin.admin;

/**
 * Cell element for a random graph view; it carries only the view context and operations of every
 * element.
 */
public class ContentRandomGraphView extends ContentViewElement implements java.io.Serializable {

}
