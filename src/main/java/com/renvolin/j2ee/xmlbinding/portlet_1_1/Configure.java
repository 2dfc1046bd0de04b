/*
 * Content interface of the <configure> element: the public content accessors of impl.ConfigureImpl.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1;

public interface Configure {

    java.lang.String getOutput();

    void setOutput(java.lang.String value);

}
