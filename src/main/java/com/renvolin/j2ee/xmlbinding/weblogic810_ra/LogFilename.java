/*
 * Content interface of the <log-filename> element: the public content accessors of impl.LogFilenameImpl.
 */
package com.renvolin.j2ee.xmlbinding.weblogic810_ra;

public interface LogFilename {

    java.lang.String getContent();

    void setContent(java.lang.String value);

}
