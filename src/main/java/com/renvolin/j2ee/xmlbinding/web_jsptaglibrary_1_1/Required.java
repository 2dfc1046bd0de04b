package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1;

/**
 * Generated Element accessor interface.
 */
public interface Required
{

    /**
     * Binder generated property accessor method.
Property accessor method provided by the binder to obtain the 'content' property's value.
     */
    String getContent();

    /**
     * Binder generated property accessor method.
Property accessor method provided by the binder to set the 'content' property's value.
     */
    void setContent(String content) ;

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

}
