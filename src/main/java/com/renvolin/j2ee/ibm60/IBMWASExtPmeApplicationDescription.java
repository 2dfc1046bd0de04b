/*
 * Module paths are kept in a HashMap keyed by module name, filled through the package-private
 * addModule and exposed through getModules.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.model.J2EEApplicationDescriptionIF;

import java.util.HashMap;
import java.util.Map;

/**
 * Java representation of a WAS PME application extension descriptor,
 * holding the module paths by module name.
 */

public class IBMWASExtPmeApplicationDescription
{

    private String  _relativeName;
    private J2EEApplicationDescriptionIF _appDescription;
    private Map _modulePathsByName = new HashMap();

    public IBMWASExtPmeApplicationDescription(String relativeName, J2EEApplicationDescriptionIF appDescription)
    {
        _relativeName = relativeName;
        _appDescription = appDescription;
    }
    
    void addModule(String moduleName, String modulePath)
    {
        // A repeated module name replaces its earlier path.
        _modulePathsByName.put(moduleName,modulePath);
    }
    
    public Map getModules()
    {
        // Returns the live map, not a copy, so changes made by callers affect this description.
        return(_modulePathsByName);
    }
       
}
