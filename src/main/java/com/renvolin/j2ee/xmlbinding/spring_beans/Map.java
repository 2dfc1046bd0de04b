/*
 * Content interface of the <map> element: the public content accessors of impl.MapImpl.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans;

public interface Map {

    java.util.List getEntry();

}
