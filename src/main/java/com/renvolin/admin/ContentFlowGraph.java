package com.renvolin.admin;

/**
 * Cell element for a flow graph; it carries only the view context and operations of every element.
 */
public class ContentFlowGraph extends ContentViewElement implements java.io.Serializable {

}
