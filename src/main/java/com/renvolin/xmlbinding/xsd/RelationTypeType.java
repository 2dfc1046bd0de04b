/*
 * Describes a relation type by name, display name and description, with relation and direction
 * semantic strings and a getter-only raw list of target entities.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface RelationTypeType {

    String getDisplayName();
    void setDisplayName(String value);
    String getRelationSemantic();
    void setRelationSemantic(String value);
    String getDescription();
    void setDescription(String value);
    List getTargetEntity();
    String getDirectionSemantic();
    void setDirectionSemantic(String value);
    String getName();
    void setName(String value);

}
