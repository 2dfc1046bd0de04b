package com.renvolin.admin;

/**
 * Cell element for a tree graph; it carries only the view context and operations of every element.
 */
public class ContentTreeGraph extends ContentViewElement implements java.io.Serializable {

}
