/*
 * Content interface of the <attribute> element: the public content accessors of impl.AttributeImpl.
 */
package com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2;

/**
 * Declares accessors for one attribute entry in which every child, Type, Required, Description,
 * Name and Rtexprvalue, is single and has a get and set pair, so nothing here is exposed as a
 * list.
 */
public interface Attribute {

    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Type getType();

    void setType(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Type value);

    /**
     * Required, like Rtexprvalue, is typed as its own interface from this package rather than as a
     * boolean or String value.
     */
    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Required getRequired();

    void setRequired(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Required value);

    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description getDescription();

    void setDescription(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Description value);

    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Name getName();

    void setName(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Name value);

    com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Rtexprvalue getRtexprvalue();

    void setRtexprvalue(com.renvolin.j2ee.xmlbinding.web_jsptaglibrary_1_2.Rtexprvalue value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
