package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.impl;

public class JAXBVersion {

    /** Version number of products */
    public final static String version = "1.0.6";

}
