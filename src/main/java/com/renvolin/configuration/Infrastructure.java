package com.renvolin.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One configured infrastructure (configuration.xml), as ConfigurationManager builds it: its
 * resources by name, the MIPs to load per resource (resource name to a map of MIP name to
 * MIPConfig) and the models to run (model name to ModelConfig).
 */
public class Infrastructure {

    private String _name;
    private boolean _enabled;
    private Map _resources = new LinkedHashMap();
    private Map _mipConfig = new LinkedHashMap();
    private Map _modelConfig = new LinkedHashMap();

    public Infrastructure(String name, boolean enabled) {
        _name = name;
        _enabled = enabled;
    }

    public String getName() {
        return _name;
    }

    public boolean isEnabled() {
        return _enabled;
    }

    /**
     * Resource name to Resource.
     */
    public Map getResources() {
        return _resources;
    }

    /**
     * Resource name to a map of MIP name to MIPConfig; the same maps the resources hold.
     */
    public Map getMIPConfig() {
        return _mipConfig;
    }

    /**
     * Model name to ModelConfig, one per model type of the infrastructure's resources.
     */
    public Map getModelConfig() {
        return _modelConfig;
    }

    void addResource(Resource resource) {
        _resources.put(resource.getName(), resource);
        _mipConfig.put(resource.getName(), resource.getMIPConfig());
    }

    void addModelConfig(ModelConfig modelConfig) {
        _modelConfig.put(modelConfig.getName(), modelConfig);
    }
}
