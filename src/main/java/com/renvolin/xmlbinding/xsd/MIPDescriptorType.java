/*
 * Describes a MIP by name, display name, description and factory, with a verbose flag and a raw
 * List of config parameters. Its entities, bindings, associations and entity actions sit in four
 * wrapper objects, each read and replaced whole through its getter and setter; only the config
 * parameters are exposed as a bare List.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface MIPDescriptorType {

    com.renvolin.xmlbinding.xsd.MIPEntitiesType getMipEntities();
    void setMipEntities(com.renvolin.xmlbinding.xsd.MIPEntitiesType value);
    String getDisplayName();
    void setDisplayName(String value);
    String getFactory();
    void setFactory(String value);
    String getDescription();
    void setDescription(String value);
    List getConfigParameter();
    boolean isVerbose();
    void setVerbose(boolean value);
    com.renvolin.xmlbinding.xsd.EntityActionsType getEntityActions();
    void setEntityActions(com.renvolin.xmlbinding.xsd.EntityActionsType value);
    com.renvolin.xmlbinding.xsd.MIPBindingsType getBindings();
    void setBindings(com.renvolin.xmlbinding.xsd.MIPBindingsType value);
    String getName();
    void setName(String value);
    com.renvolin.xmlbinding.xsd.MIPAssociationsType getAssociations();
    void setAssociations(com.renvolin.xmlbinding.xsd.MIPAssociationsType value);

}
