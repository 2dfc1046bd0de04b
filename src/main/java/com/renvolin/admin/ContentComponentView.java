package com.renvolin.admin;

/**
 * Cell element for a component view; it carries only the view context and operations of every element.
 */
public class ContentComponentView extends ContentViewElement implements java.io.Serializable {

}
