/*
 * Content interface of the <ejb-relation> element: the public content accessors of impl.EjbRelationImpl.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

/**
 * An ejb-relation has two ejb-relationship-role children, so it gets two accessor pairs of the
 * same type; reading both roles needs both getEjbRelationshipRole and getEjbRelationshipRole2.
 */
public interface EjbRelation {

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Description getDescription();

    void setDescription(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Description value);

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbRelationshipRole getEjbRelationshipRole2();

    void setEjbRelationshipRole2(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbRelationshipRole value);

    /**
     * The relation name is optional in the descriptor.
     */
    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbRelationName getEjbRelationName();

    void setEjbRelationName(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbRelationName value);

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbRelationshipRole getEjbRelationshipRole();

    void setEjbRelationshipRole(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbRelationshipRole value);

    java.lang.String getId();

    void setId(java.lang.String value);

}
