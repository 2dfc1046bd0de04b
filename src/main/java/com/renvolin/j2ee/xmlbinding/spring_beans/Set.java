/*
 * Content interface of the <set> element: the public content accessors of impl.SetImpl.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans;

public interface Set {

    java.util.List getContent();

}
