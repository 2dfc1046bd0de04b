/*
 * Links a Description and an EjbName, each with a getter and a setter, alongside an id string.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

public interface RelationshipRoleSource
{
    Description getDescription();

    void setDescription(Description description);

    EjbName getEjbName();

    void setEjbName(EjbName ejbName);

    String getId();

    void setId(String id);
}
