/*
 * Records the module paths declared for an application, keyed by module name, alongside the
 * application description they belong to.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEApplicationDescriptionIF;

import java.util.HashMap;
import java.util.Map;

/**
 * Model for the WLS-specific application-level deployment descriptor for J2EE applications. Encapsulates WLS module virtual path.
 */
public class BEAWLSApplicationDescription {

    private String _relativeName;
    private J2EEApplicationDescriptionIF _appDescription;
    private Map _modulePathsByName = new HashMap();

    public BEAWLSApplicationDescription(String relativeName, J2EEApplicationDescriptionIF appDescription) {
        _relativeName = relativeName;
        _appDescription = appDescription;
    }

    /**
     * A later call with the same name replaces the earlier path.
     */
    void addModule(String name, String path) {
        _modulePathsByName.put(name, path);
    }

    /**
     * Returns map of WLS module paths keyed by name.
     * @return WLS module path map
     */
    public Map getModules() {
        // Returns the internal map itself, so callers' changes affect this object.
        return _modulePathsByName;
    }

}
