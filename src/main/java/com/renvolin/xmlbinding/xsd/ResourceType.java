/*
 * A named resource with primitive enabled and systemResource flags, its ResourceDefinitionType and
 * a MIPProfilesType, each with getter and setter.
 */
package com.renvolin.xmlbinding.xsd;

public interface ResourceType {

    String getName();
    void setName(String value);
    boolean isEnabled();
    void setEnabled(boolean value);
    boolean isSystemResource();
    void setSystemResource(boolean value);
    ResourceDefinitionType getResourceDefinition();
    void setResourceDefinition(ResourceDefinitionType value);
    MIPProfilesType getMipProfiles();
    void setMipProfiles(MIPProfilesType value);

}
