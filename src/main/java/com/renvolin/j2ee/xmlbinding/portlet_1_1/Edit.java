/*
 * Content interface of the <edit> element: the public content accessors of impl.EditImpl.
 */
package com.renvolin.j2ee.xmlbinding.portlet_1_1;

public interface Edit {

    java.lang.String getOutput();

    void setOutput(java.lang.String value);

}
