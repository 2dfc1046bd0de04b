/*
 * Target entity type name plus its RelationKeyMapType of relation keys.
 */
package com.renvolin.xmlbinding.xsd;

public interface TargetEntityType {

    RelationKeyMapType getRelationKeys();
    void setRelationKeys(RelationKeyMapType value);
    String getTargetEntityType();
    void setTargetEntityType(String value);

}
