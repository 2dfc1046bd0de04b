/*
 * Describes one role inside a relation: a RelationshipRoleName, a GroupName, a RelationshipRoleMap
 * with table and column mappings, and a member-less DbCascadeDelete whose only information is
 * whether it is set.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

public interface WeblogicRelationshipRole {

    RelationshipRoleName getRelationshipRoleName();

    void setRelationshipRoleName(RelationshipRoleName value);

    DbCascadeDelete getDbCascadeDelete();

    void setDbCascadeDelete(DbCascadeDelete value);

    GroupName getGroupName();

    void setGroupName(GroupName value);

    RelationshipRoleMap getRelationshipRoleMap();

    void setRelationshipRoleMap(RelationshipRoleMap value);
}
