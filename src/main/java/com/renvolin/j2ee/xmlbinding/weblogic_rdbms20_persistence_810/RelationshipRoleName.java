package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Wraps one role-name string behind getContent and setContent.
 */
public interface RelationshipRoleName {

    String getContent();

    void setContent(String s);
}
