package com.renvolin.admin;

/**
 * Cell element for a transaction table; it carries only the view context and operations of every
 * element.
 */
public class ContentTransactionTable extends ContentViewElement implements java.io.Serializable {

}
