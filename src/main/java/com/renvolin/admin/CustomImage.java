package com.renvolin.admin;

/**
 * Cell element for an image placed on a custom dashboard; it carries only the view context and
 * operations of every element.
 */
public class CustomImage extends ContentViewElement implements java.io.Serializable {

}
