/*
 * Holds the version string that the binding classes reference through their version field.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_application_2_0.impl;

public class JAXBVersion
{

    public final static java.lang.String version = "1.0.6";

}
