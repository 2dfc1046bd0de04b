/*
 * Holds the top of a config schema: drivers, models, resource definitions and MIPs sections, each
 * a single object with a getter and setter, plus a verbose flag.
 */
package com.renvolin.xmlbinding.xsd;

public interface ConfigSchemaType {

    DriversType getDrivers();
    void setDrivers(DriversType value);
    boolean isVerbose();
    void setVerbose(boolean value);
    ModelsType getModels();
    void setModels(ModelsType value);
    ResourceDefinitionsType getResourceDefinitions();
    void setResourceDefinitions(ResourceDefinitionsType value);
    MIPsType getMips();
    void setMips(MIPsType value);

}
