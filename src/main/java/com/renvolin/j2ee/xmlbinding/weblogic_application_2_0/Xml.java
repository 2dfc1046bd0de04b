/*
 * Content interface of the <xml> element: the public content accessors of impl.XmlImpl.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0;

public interface Xml {

    java.util.List getEntityMapping();

    com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParserFactory getParserFactory();

    void setParserFactory(com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.ParserFactory value);

}
