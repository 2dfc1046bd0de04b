package com.renvolin.admin.callgraph;

/**
 * Cell element of a transaction view grouped by the managed entity hierarchy; it carries only the
 * view context and operations of every element.
 */
public class ContentHierarchicalManagedEntityTransactionView extends com.renvolin.admin.ContentViewElement implements java.io.Serializable {

}
