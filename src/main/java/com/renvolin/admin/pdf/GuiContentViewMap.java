package com.renvolin.admin.pdf;

/**
 * The content views to print, in order: display name -> ContentViewData, or -> the
 * GuiContentViewMap of a subtree.
 */
public class GuiContentViewMap extends com.renvolin.admin.OrderedMap implements java.io.Serializable {

}
