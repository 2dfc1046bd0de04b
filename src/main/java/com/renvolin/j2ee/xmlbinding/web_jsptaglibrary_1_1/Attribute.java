package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1;

/**
 * Generated Element accessor interface.
 */
public interface Attribute
{

    /**
     * Binder generated property accessor method.
Property accessor method provided by the binder to obtain the 'required' property's value.
     */
    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Required getRequired();

    /**
     * Binder generated property accessor method.
Property accessor method provided by the binder to set the 'required' property's value.
     */
    void setRequired(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Required required) ;

    /**
     * Binder generated property accessor method.
Property accessor method provided by the binder to obtain the 'name' property's value.
     */
    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Name getName();

    /**
     * Binder generated property accessor method.
Property accessor method provided by the binder to set the 'name' property's value.
     */
    void setName(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Name name) ;

    /**
     * Binder generated property accessor method.
Property accessor method provided by the binder to obtain the 'rtexprvalue' property's value.
     */
    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Rtexprvalue getRtexprvalue();

    /**
     * Binder generated property accessor method.
Property accessor method provided by the binder to set the 'rtexprvalue' property's value.
     */
    void setRtexprvalue(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_1.Rtexprvalue rtexprvalue) ;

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
