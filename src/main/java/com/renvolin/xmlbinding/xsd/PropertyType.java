/*
 * A property that refers to a relation, composite or simple type by string, and carries a
 * primitive optional flag.
 */
package com.renvolin.xmlbinding.xsd;

public interface PropertyType {

    boolean isOptional();
    void setOptional(boolean value);
    String getRelationTypeRef();
    void setRelationTypeRef(String value);
    String getCompositeTypeRef();
    void setCompositeTypeRef(String value);
    String getSimpleTypeRef();
    void setSimpleTypeRef(String value);

}
