package com.renvolin.admin;

/**
 * Cell element for a portal view; it carries only the view context and operations of every element.
 */
public class ContentPortalView extends ContentViewElement implements java.io.Serializable {

}
