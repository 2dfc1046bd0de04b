package com.renvolin.configuration;

import com.renvolin.xmlbinding.xsd.ModelDescriptorType;
import com.renvolin.xmlbinding.xsd.ModelType;

import java.util.ArrayList;
import java.util.List;

/**
 * One model to run in an infrastructure: the model type from a resource definition's model
 * profiles, its descriptor (the factory class and the model managers) and the resources that
 * have it.
 */
public class ModelConfig {

    private ModelType _modelType;
    private ModelDescriptorType _descriptor;
    private List _resourceList = new ArrayList();

    public ModelConfig(ModelType modelType, ModelDescriptorType descriptor) {
        _modelType = modelType;
        _descriptor = descriptor;
    }

    public String getName() {
        return _modelType.getName();
    }

    public String getDescriptorName() {
        return _modelType.getDescriptorName();
    }

    /**
     * The MIPType list the model works with.
     */
    public List getMipList() {
        return _modelType.getMipList();
    }

    public String getFactory() {
        return _descriptor.getFactory();
    }

    public ModelDescriptorType getModelDescriptor() {
        return _descriptor;
    }

    /**
     * The names of the infrastructure's resources whose definitions include this model.
     */
    public List getResourceList() {
        return _resourceList;
    }

    void addResource(String resourceName) {
        _resourceList.add(resourceName);
    }
}
