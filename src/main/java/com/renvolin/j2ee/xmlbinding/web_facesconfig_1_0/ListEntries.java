/*
 * Content interface of the <list-entries> element: the public content accessors of impl.ListEntriesImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0;

public interface ListEntries {

    java.util.List getContent();

    java.lang.String getId();

    void setId(java.lang.String value);

}
