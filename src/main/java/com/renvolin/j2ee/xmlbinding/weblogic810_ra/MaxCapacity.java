/*
 * Content interface of the <max-capacity> element: the public content accessors of impl.MaxCapacityImpl.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra;

public interface MaxCapacity {

    java.lang.String getContent();

    void setContent(java.lang.String value);

}
