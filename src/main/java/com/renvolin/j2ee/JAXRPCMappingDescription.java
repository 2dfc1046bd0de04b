/*
 * Holds, for one mapping file, a table from service endpoint class name to that endpoint's
 * operation-to-method map. Package code sets the file name and adds maps, and callers read one map
 * back per endpoint class.
 */
package com.renvolin.j2ee;

import java.util.HashMap;
import java.util.Map;

/** Describes a Mapping file for the Java methods exposed as WS methods
  */
public class JAXRPCMappingDescription
{
    //
    // Private Members
    //
    private String _fileName;
    /**
     * Keyed by service endpoint class name; adding the same name again replaces the earlier map.
     */
    private Map _serviceEndPointOpToMethodMappingMap;
    
    //
    // Constructor
    //

    JAXRPCMappingDescription()
    {
        _serviceEndPointOpToMethodMappingMap = new HashMap();
    }
    
    //
    // Element Constructors
    //
    void setFileName(String fileName)
    {
        _fileName = fileName;
    }
    
    //
    // Accessors
    //
    public String getFileName()
    {
        return _fileName;
    }
    
    void addServiceEndPointOpToMethodMapping(
        String serviceEndpointClassName, Map opToMethodMap)
    {
        _serviceEndPointOpToMethodMappingMap.put(
            serviceEndpointClassName, opToMethodMap);
    }
    
    public Map getServiceEndPointOpToMethodMapping(
        String serviceEndpointClassName)
    {
        // Returns null when no map was added for that class name.
        return (Map)_serviceEndPointOpToMethodMappingMap.get(
            serviceEndpointClassName);
    }
}
