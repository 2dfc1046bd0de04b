package com.renvolin.admin.portal.data;

/**
 * Something a portal container can hold (book, page, portlet).
 */
public interface Content {

}
