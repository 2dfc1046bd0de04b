/*
 * Content interface of the <entity> element: the public content accessors of impl.EntityImpl.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

/**
 * Single children have a getter and setter pair, while repeated children are exposed only as a
 * List with no setter, so that List is the only way to reach them.
 */
public interface Entity {

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.DisplayName getDisplayName();

    void setDisplayName(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.DisplayName value);

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Remote getRemote();

    void setRemote(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Remote value);

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Local getLocal();

    void setLocal(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Local value);

    /**
     * Repeated security-role-ref entries; with no setter, the returned List is how they are read.
     */
    java.util.List getSecurityRoleRef();

    /**
     * Names the cmp-field that serves as the whole primary key, when the key is a single field.
     */
    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.PrimkeyField getPrimkeyField();

    void setPrimkeyField(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.PrimkeyField value);

    /**
     * One entry per container-managed field, in the descriptor's order.
     */
    java.util.List getCmpField();

    java.util.List getEjbLocalRef();

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbName getEjbName();

    void setEjbName(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbName value);

    java.util.List getResourceEnvRef();

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SmallIcon getSmallIcon();

    void setSmallIcon(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SmallIcon value);

    java.util.List getEjbRef();

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Home getHome();

    void setHome(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Home value);

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Description getDescription();

    void setDescription(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Description value);

    java.util.List getResourceRef();

    /**
     * Bean or Container in the descriptor; the cmp-field, abstract schema and query accessors
     * apply to Container entities.
     */
    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.PersistenceType getPersistenceType();

    void setPersistenceType(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.PersistenceType value);

    /**
     * The schema name that the EJB QL in getQuery's entries refers to.
     */
    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.AbstractSchemaName getAbstractSchemaName();

    void setAbstractSchemaName(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.AbstractSchemaName value);

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.LocalHome getLocalHome();

    void setLocalHome(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.LocalHome value);

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SecurityIdentity getSecurityIdentity();

    void setSecurityIdentity(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.SecurityIdentity value);

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.PrimKeyClass getPrimKeyClass();

    void setPrimKeyClass(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.PrimKeyClass value);

    /**
     * True or False in the descriptor, telling whether the bean may be called again while a call
     * is in progress.
     */
    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Reentrant getReentrant();

    void setReentrant(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.Reentrant value);

    java.util.List getEnvEntry();

    java.util.List getQuery();

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbClass getEjbClass();

    void setEjbClass(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.EjbClass value);

    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.LargeIcon getLargeIcon();

    void setLargeIcon(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.LargeIcon value);

    java.lang.String getId();

    void setId(java.lang.String value);

    /**
     * Chooses between the 1.x and 2.x container-managed persistence models for a Container entity.
     */
    com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.CmpVersion getCmpVersion();

    void setCmpVersion(com.renvolin.j2ee.xmlbinding.ejb_jar_2_0.CmpVersion value);

}
