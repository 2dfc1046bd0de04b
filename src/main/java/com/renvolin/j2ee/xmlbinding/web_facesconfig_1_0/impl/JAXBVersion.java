package com.renvolin.j2ee.xmlbinding.web_facesconfig_1_0.impl;

/** Holds the JAXB version string of this schema-derived code. */
public class JAXBVersion {
    public final static String version = "1.0.6";
}
