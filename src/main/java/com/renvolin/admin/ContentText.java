package com.renvolin.admin;

/**
 * Cell element for a text; it carries only the view context and operations of every element.
 */
public class ContentText extends ContentViewElement implements java.io.Serializable {

}
