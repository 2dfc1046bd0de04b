/*
 * Holds the descriptor's relative name, the application description, and module paths keyed by
 * name.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.model.J2EEApplicationDescriptionIF;

import java.util.HashMap;
import java.util.Map;

public class IBMWASExtApplicationDescription {
    private String _relativeName;
    private J2EEApplicationDescriptionIF _appDescription;
    /**
     * Filled by addModule, where a repeated name replaces its path; getModules returns this live
     * map.
     */
    private Map _modulePathsByName = new HashMap();
    public IBMWASExtApplicationDescription(String relativeName, J2EEApplicationDescriptionIF appDescription) {
        _relativeName = relativeName;
        _appDescription = appDescription;
    }

    void addModule(String name, String path) {
        _modulePathsByName.put(name, path);
    }
    
    public Map getModules() {
        return _modulePathsByName;
    }
    
}
