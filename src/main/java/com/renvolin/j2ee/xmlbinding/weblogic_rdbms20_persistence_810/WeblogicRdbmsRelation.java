/*
 * Names a relation with RelationName and a TableName, and holds two WeblogicRelationshipRole
 * values in separate slots, getWeblogicRelationshipRole and getWeblogicRelationshipRole2, each set
 * on its own.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

public interface WeblogicRdbmsRelation {

    RelationName getRelationName();

    void setRelationName(RelationName value);

    TableName getTableName();

    void setTableName(TableName value);

    WeblogicRelationshipRole getWeblogicRelationshipRole2();

    void setWeblogicRelationshipRole2(WeblogicRelationshipRole value);

    WeblogicRelationshipRole getWeblogicRelationshipRole();

    void setWeblogicRelationshipRole(WeblogicRelationshipRole value);
}
