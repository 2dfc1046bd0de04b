package com.renvolin.mip;

import com.renvolin.xmlbinding.xsd.ConfigParametersType;
import com.renvolin.xmlbinding.xsd.KeyValueType;
import com.renvolin.xmlbinding.xsd.MIPProfileType;
import com.renvolin.xmlbinding.xsd.ResourceDefinitionType;
import com.renvolin.xmlbinding.xsd.ResourceType;

import java.util.Iterator;

/**
 * Reads what resource operations need out of a configured resource: the name of its resource
 * definition, the MIP of its (first enabled) MIP profile, and that profile's configuration
 * parameters.
 */
public class ResourceTypeHelper {

    private final ResourceType _resourceType;

    public ResourceTypeHelper(ResourceType resourceType) {
        _resourceType = resourceType;
    }

    public String getResourceDefinition() {
        ResourceDefinitionType def = _resourceType.getResourceDefinition();
        return def == null ? null : def.getName();
    }

    public String getMipName() {
        MIPProfileType profile = getMIPProfile();
        return profile == null ? null : profile.getMip();
    }

    /**
     * The value of the named parameter in the MIP profile's parameter sets, or null.
     */
    public String getConfigParameter(String name) {
        MIPProfileType profile = getMIPProfile();
        if (profile == null) {
            return null;
        }
        for (Iterator iter = profile.getConfigParameters().iterator(); iter.hasNext();) {
            ConfigParametersType params = (ConfigParametersType) iter.next();
            for (Iterator iterJ = params.getConfigParameter().iterator(); iterJ.hasNext();) {
                KeyValueType keyValue = (KeyValueType) iterJ.next();
                if (name.equals(keyValue.getKey())) {
                    return keyValue.getValue();
                }
            }
        }
        return null;
    }

    private MIPProfileType getMIPProfile() {
        if (_resourceType.getMipProfiles() == null) {
            return null;
        }
        for (Iterator iter = _resourceType.getMipProfiles().getMipProfile().iterator(); iter.hasNext();) {
            MIPProfileType profile = (MIPProfileType) iter.next();
            if (profile.isEnabled()) {
                return profile;
            }
        }
        return null;
    }
}
