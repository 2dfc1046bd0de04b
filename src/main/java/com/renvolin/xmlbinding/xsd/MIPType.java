/*
 * Describes a MIP by name, display name, type and description, and gives its descriptor file and
 * descriptor name. Four flags set whether it is enabled, configurable, a singleton and uses the
 * root loader; parameters and config parameters are two separate raw Lists.
 */
package com.renvolin.xmlbinding.xsd;

import java.util.List;

public interface MIPType {

    String getDisplayName();
    void setDisplayName(String newValue);
    String getType();
    void setType(String newValue);
    String getDescriptorFile();
    void setDescriptorFile(String newValue);
    boolean isConfigurable();
    void setConfigurable(boolean newValue);
    List getParameters();
    String getDescription();
    void setDescription(String newValue);
    List getConfigParameter();
    String getDescriptorName();
    void setDescriptorName(String newValue);
    boolean isEnabled();
    void setEnabled(boolean newValue);
    boolean isUseRootLoader();
    void setUseRootLoader(boolean newValue);
    boolean isSingleton();
    void setSingleton(boolean newValue);
    String getName();
    void setName(String newValue);

}
