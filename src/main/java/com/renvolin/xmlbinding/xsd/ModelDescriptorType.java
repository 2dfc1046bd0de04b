/*
 * Bound properties of a model descriptor: name, display name, description, factory string, verbose
 * flag, simple types and the component, flow and service model manager groups. Each single value
 * has a get/set pair, while defaultParameters is a raw List offered only through its getter.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface ModelDescriptorType {

    String getDisplayName();
    void setDisplayName(String value);
    com.renvolin.xmlbinding.xsd.ComponentModelManagersType getComponentModelManagers();
    void setComponentModelManagers(com.renvolin.xmlbinding.xsd.ComponentModelManagersType value);
    String getFactory();
    void setFactory(String value);
    com.renvolin.xmlbinding.xsd.SimpleTypesType getSimpleTypes();
    void setSimpleTypes(com.renvolin.xmlbinding.xsd.SimpleTypesType value);
    String getDescription();
    void setDescription(String value);
    List getDefaultParameters();
    /**
     * A primitive boolean, so this property cannot express an unset value the way the String
     * properties can with null.
     */
    boolean isVerbose();
    void setVerbose(boolean value);
    com.renvolin.xmlbinding.xsd.FlowModelManagersType getFlowModelManagers();
    void setFlowModelManagers(com.renvolin.xmlbinding.xsd.FlowModelManagersType value);
    com.renvolin.xmlbinding.xsd.ServiceModelManagersType getServiceModelManagers();
    void setServiceModelManagers(com.renvolin.xmlbinding.xsd.ServiceModelManagersType value);
    String getName();
    void setName(String value);

}
