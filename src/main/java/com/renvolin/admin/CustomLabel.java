package com.renvolin.admin;

/**
 * Cell element for a label placed on a custom dashboard; it carries only the view context and
 * operations of every element.
 */
public class CustomLabel extends ContentViewElement implements java.io.Serializable {

}
