package com.renvolin.j2ee.xmlbinding.spring_beans20.impl;

public class JAXBVersion {

    /** The version number of JAXB RI used to generate this. */
    public final static String version = "1.0.6";
}
