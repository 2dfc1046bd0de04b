/*
 * Holds the version string referenced by ImportImpl's version field.
 */
package com.renvolin.j2ee.xmlbinding.spring_beans.impl;

public class JAXBVersion {

    public static final java.lang.String version = "1.0.6";

}
