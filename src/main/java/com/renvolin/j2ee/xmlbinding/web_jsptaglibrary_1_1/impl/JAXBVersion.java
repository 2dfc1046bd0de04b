/*
 * Holds the version string that InfoImpl.version points to.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.impl;

public class JAXBVersion {

    public static final String version = "1.0.6";

}
