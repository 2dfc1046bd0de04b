package com.renvolin.model;

import java.util.List;

/**
 * Something built from an archive file, with the instrumentable targets and supporting class paths it offers.
 */
public interface ArchiveContainerIF
{
    public String getName();

    public String getType();

    public ArchiveFile getArchiveFile();

    public List getSupportingClassPaths();

    public List getInstrumentableTargets();

    public List getFullClassPaths();
}
