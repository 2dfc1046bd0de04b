package com.renvolin.model;

import com.renvolin.model.infrastructure.InfrastructureModel;

import java.util.Map;

/**
 * Reads the J2EE deployments of one container (set with setContainer) and builds their deployment
 * descriptions, from a deployed application or from an ear file.
 */
public interface J2EEComponentProvider
{
    public void setContainer(J2EEContainer container);

    public Object buildDeploymentDescription(boolean forceInclude, String appName, Map baseIDMap,
        RepresentativeContainerState containerState, InfrastructureModel containingModel, Map librariesMap);

    public Object buildDeploymentDescriptionFromEar(String fileName, Map baseIDMap,
        RepresentativeContainerState containerState, InfrastructureModel containingModel, Map librariesMap);
}
