/*
 * Pairs a descriptor path and its J2EE application description with a map from module name to
 * module path.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.model.J2EEApplicationDescriptionIF;

import java.util.HashMap;
import java.util.Map;

public class IBMWASBndApplicationDescription
{
    private String _relativeName;

    private J2EEApplicationDescriptionIF _appDescription;

    /**
     * HashMap, so iteration order is undefined and a later addModule with the same name replaces
     * the earlier path.
     */
    private Map _modulePathsByName = new HashMap();

    public IBMWASBndApplicationDescription(String relativeName, J2EEApplicationDescriptionIF appDescription)
    {
        _relativeName = relativeName;
        _appDescription = appDescription;
    }

    /**
     * Package-private, so only classes in this package can fill the map.
     */
    void addModule(String name, String path)
    {
        _modulePathsByName.put(name, path);
    }

    /**
     * Returns the live map, not a copy.
     */
    public Map getModules()
    {
        return _modulePathsByName;
    }
}
