/*
 * Content interface of the <filter-mapping> element: the public content accessors of impl.FilterMappingImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_app_2_3;

public interface FilterMapping {

    java.util.List getContent();

    java.lang.String getId();

    void setId(java.lang.String _Id);

}
