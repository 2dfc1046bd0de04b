package com.renvolin.configuration;

import com.renvolin.xmlbinding.xsd.ConfigParametersType;
import com.renvolin.xmlbinding.xsd.KeyValueType;
import com.renvolin.xmlbinding.xsd.MIPBindingsType;
import com.renvolin.xmlbinding.xsd.MIPDescriptorType;
import com.renvolin.xmlbinding.xsd.MIPProfileType;
import com.renvolin.xmlbinding.xsd.MIPType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * What it takes to load one MIP on one resource: the MIP type from the configuration schema,
 * its descriptor (factory, entity actions, bindings), the resource's profile for it and where
 * it runs. The configuration parameters are the type's defaults overlaid with the parameter set
 * the profile selects (its configName, else its first set).
 */
public class MIPConfig {

    private MIPType _mipType;
    private MIPDescriptorType _descriptor;
    private MIPProfileType _profile;
    private String _infrastructureName;
    private String _resourceName;
    private String _resourceVersion;

    public MIPConfig(MIPType mipType, MIPDescriptorType descriptor, MIPProfileType profile,
                     String infrastructureName, String resourceName, String resourceVersion) {
        _mipType = mipType;
        _descriptor = descriptor;
        _profile = profile;
        _infrastructureName = infrastructureName;
        _resourceName = resourceName;
        _resourceVersion = resourceVersion;
    }

    public String getName() {
        return _mipType.getName();
    }

    public String getType() {
        return _mipType.getType();
    }

    public boolean isSingleton() {
        return _mipType.isSingleton();
    }

    public boolean isUseRootLoader() {
        return _mipType.isUseRootLoader();
    }

    public String getFactory() {
        return _descriptor.getFactory();
    }

    /**
     * The EntityActionType list of the descriptor, null when it has none.
     */
    public List getEntityActions() {
        return (_descriptor.getEntityActions() == null) ? null : _descriptor.getEntityActions().getEntityAction();
    }

    public MIPBindingsType getMIPBindings() {
        return _descriptor.getBindings();
    }

    public String getInfrastructureName() {
        return _infrastructureName;
    }

    public String getResourceName() {
        return _resourceName;
    }

    public String getResourceVersion() {
        return _resourceVersion;
    }

    /**
     * The MIP type's default parameters (key to value).
     */
    public Map defaultConfigParams() {
        Map params = new HashMap();
        putAll(params, _mipType.getConfigParameter());
        return params;
    }

    /**
     * Defaults overlaid with the profile's selected parameter set; a new map on each call.
     */
    public Map getConfigParams() {
        Map params = defaultConfigParams();
        ConfigParametersType selected = getSelectedParameters();
        if (selected != null) {
            putAll(params, selected.getConfigParameter());
        }
        return params;
    }

    private ConfigParametersType getSelectedParameters() {
        if (_profile == null || _profile.getConfigParameters().isEmpty()) {
            return null;
        }
        String configName = _profile.getConfigName();
        for (Iterator it = _profile.getConfigParameters().iterator(); it.hasNext(); ) {
            ConfigParametersType params = (ConfigParametersType) it.next();
            if (configName != null && configName.equals(params.getName())) {
                return params;
            }
        }
        return (ConfigParametersType) _profile.getConfigParameters().get(0);
    }

    private static void putAll(Map params, List keyValues) {
        for (Iterator it = keyValues.iterator(); it.hasNext(); ) {
            KeyValueType kv = (KeyValueType) it.next();
            params.put(kv.getKey(), kv.getValue());
        }
    }
}
