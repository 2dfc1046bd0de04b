/*
 * Content interface of the <native-libdir> element: the public content accessors of impl.NativeLibdirImpl.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra;

public interface NativeLibdir {

    java.lang.String getContent();

    void setContent(java.lang.String value);

}
