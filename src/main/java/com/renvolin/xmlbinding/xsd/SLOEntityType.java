/*
 * A named entity combining a context key mask and a set of abstract types, both replaceable by
 * setter.
 */
package com.renvolin.xmlbinding.xsd;

public interface SLOEntityType {

    SLOContextKeysMaskType getContextKeyMask();
    void setContextKeyMask(SLOContextKeysMaskType value);
    SLOAbstractTypesType getAbstractTypes();
    void setAbstractTypes(SLOAbstractTypesType value);
    java.lang.String getName();
    void setName(java.lang.String value);

}
