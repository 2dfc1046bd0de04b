package com.renvolin.admin;

/**
 * Cell element that a form plugin may answer with for an animation; it carries only the view
 * context and operations of every element.
 */
public class ContentAnimationView extends ContentViewElement implements java.io.Serializable {

}
