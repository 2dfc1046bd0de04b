/*
 * Content interface of the <cmr-field> element: the public content accessors of impl.CmrFieldImpl.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

/**
 * Each child element of cmr-field is reached through its own bound type, and getId and setId cover
 * the element's id attribute.
 */
public interface CmrField {

    /**
     * Text is read through the returned Description's getContent.
     */
    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Description getDescription();

    void setDescription(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Description value);

    /**
     * Holds the name of the relationship field on the bean.
     */
    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.CmrFieldName getCmrFieldName();

    void setCmrFieldName(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.CmrFieldName value);

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.CmrFieldType getCmrFieldType();

    void setCmrFieldType(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.CmrFieldType value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
