package com.renvolin.model;

import java.util.List;

/**
 * What the model learned of a container from its configuration files: its class paths and deployments.
 */
public interface J2EEContainerDescriptionIF extends ArchiveContainerIF
{
    public List getFullClassPaths();

    public J2EEContainer getContainer();

    public String getName();
}
