/*
 * Combines a Description, a ResourceEnvRefType and a ResourceEnvRefName, each read and replaced
 * through its own accessor pair, plus an id string.
 */
package com.renvolin.j2ee.xmlbinding.ejb_jar_2_0;

public interface ResourceEnvRef
{
    Description getDescription();

    void setDescription(Description description);

    ResourceEnvRefType getResourceEnvRefType();

    void setResourceEnvRefType(ResourceEnvRefType resourceEnvRefType);

    ResourceEnvRefName getResourceEnvRefName();

    void setResourceEnvRefName(ResourceEnvRefName resourceEnvRefName);

    String getId();

    void setId(String id);
}
