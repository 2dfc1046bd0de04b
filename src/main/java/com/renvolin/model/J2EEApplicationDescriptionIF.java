package com.renvolin.model;

import java.util.List;
import java.util.Map;

/**
 * A J2EE application (ear) as the model reads it: its archive, its deployment description and its modules.
 */
public interface J2EEApplicationDescriptionIF extends J2EEModuleDescriptionIF
{
    public Map getBEALibraryRefsMap();

    public Map getBEALibraryContextRootOverrideMap();

    public List getModules();

    public List getLibClassPaths();

    public void dump();
}
