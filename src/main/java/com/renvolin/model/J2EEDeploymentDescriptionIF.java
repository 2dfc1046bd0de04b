/*
 * Declares one deployment description of the model: callers reach its containing model, resource,
 * local copy, archive file, modules, class paths, metadata directories and managed entities, and
 * pass it dependency input through determineComponentDependencies, addAPICaller and registered
 * consumers.
 */
package com.renvolin.model;

import com.renvolin.configuration.Resource;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import java.util.List;
import java.util.Map;

/**
 * One deployment of an application or module on a container: its archive, modules, class paths and the metadata directories the model writes.
 */
public interface J2EEDeploymentDescriptionIF extends ArchiveContainerIF
{
    public Model getContainingModel();

    public Resource getResource();

    public String getLocalCopy();

    public boolean isStaticBuild();

    public Map getModules();

    public J2EEModuleDescriptionIF getModuleByName(String name);

    public String getName();

    public ArchiveFile getArchiveFile();

    public String getMetadataDir();

    public J2EEApplicationDescriptionIF getApplicationDescription();

    public List getContainedManagedEntities();

    public void determineComponentDependencies(InfrastructureModel containingModel, J2EEContainer container);

    public ManagedEntity getManagedEntity();

    public String resolveClassPathForModule(J2EEModuleDescriptionIF module, String classPath);

    public List getFullClassPaths();

    public void addAPICaller(Map apiCaller);

    public String getModelMetaDir();

    /**
     * A consumer added here declares determineDependencies, which takes a deployment description
     * and an infrastructure model, so it can be handed this description.
     */
    public void addDeploymentDescriptionConsumer(J2EEDeploymentDescriptionConsumer consumer);
}
