package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1;

import java.util.List;

/**
 * Generated Element accessor interface.
 */
public interface Taglib
{

    /**
     * Binder generated property accessor method.
Property accessor method provided by the binder to obtain the 'tlibversion' property's value.
     */
    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tlibversion getTlibversion();

    /**
     * Binder generated property accessor method.
Property accessor method provided by the binder to set the 'tlibversion' property's value.
     */
    void setTlibversion(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Tlibversion tlibversion) ;

    /**
     * Binder generated property accessor method.
Property accessor method provided by the binder to obtain the 'jspversion' property's value.
     */
    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Jspversion getJspversion();

    /**
     * Binder generated property accessor method.
Property accessor method provided by the binder to set the 'jspversion' property's value.
     */
    void setJspversion(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Jspversion jspversion) ;

    /**
     * Binder generated property accessor method.
Property accessor method provided by the binder to obtain the 'shortname' property's value.
     */
    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Shortname getShortname();

    /**
     * Binder generated property accessor method.
Property accessor method provided by the binder to set the 'shortname' property's value.
     */
    void setShortname(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Shortname shortname) ;

    /**
     * Gets the tag property's value.
     */
    List getTag();

    /**
     * Binder generated property accessor method.
Property accessor method provided by the binder to obtain the 'uri' property's value.
     */
    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Uri getUri();

    /**
     * Binder generated property accessor method.
Property accessor method provided by the binder to set the 'uri' property's value.
     */
    void setUri(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Uri uri) ;

    /**
     * Binder generated property accessor method.
Property accessor method provided by the binder to obtain the 'id' property's value.
     */
    String getId();

    /**
     * Binder generated property accessor method.
Property accessor method provided by the binder to set the 'id' property's value.
     */
    void setId(String id) ;

    /**
     * Binder generated property accessor method.
Property accessor method provided by the binder to obtain the 'info' property's value.
     */
    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Info getInfo();

    /**
     * Binder generated property accessor method.
Property accessor method provided by the binder to set the 'info' property's value.
     */
    void setInfo(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Info info) ;

}
