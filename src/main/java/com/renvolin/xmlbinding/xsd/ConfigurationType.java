/*
 * Holds a verbose flag and one InfrastructuresType section, each read and replaced through its own
 * accessor pair.
 */
package com.renvolin.xmlbinding.xsd;

public interface ConfigurationType {

    boolean isVerbose();
    void setVerbose(boolean value);
    InfrastructuresType getInfrastructures();
    void setInfrastructures(InfrastructuresType value);

}
