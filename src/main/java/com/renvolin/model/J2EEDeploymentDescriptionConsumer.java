package com.renvolin.model;

import com.renvolin.model.infrastructure.InfrastructureModel;

/**
 * Receives the deployment description it belongs to once that is built.
 */
public interface J2EEDeploymentDescriptionConsumer
{
    public String getRelativeName();

    public void determineDependencies(J2EEDeploymentDescriptionIF deploymentDescription, InfrastructureModel containingModel);
}
