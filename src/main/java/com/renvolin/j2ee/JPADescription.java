/*
 * Holds the settings of one persistence unit. Its name, description, data sources and provider are
 * fixed at construction, while properties and class names are added afterwards through the
 * package-private add methods.
 */
package com.renvolin.j2ee;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Describes a JPA Description
  */
public class JPADescription
{
    //
    // Private Members
    //
    private final static String LOG_TAG = "JPADescription";
    
    private String _name;
    private String _description;
    private String _dataSource;
    private String _nonJtaDataSource;
    private String _provider;
    /**
     * Maps property name to value; a repeated name keeps only the last value added.
     */
    private Map _propertyMap;
    /**
     * A set, so a class listed twice is stored once, and the listing order is not kept.
     */
    private Set _classSet;
    
    //
    // Constructor
    //
    JPADescription(String name, String description,
        String dataSource, String nonJtaDataSource, String provider)
    {
        // Both collections exist before any add call can run, so the add methods never meet a null
        // collection.
        _propertyMap = new HashMap();
        _classSet = new HashSet();
        
        _name = name;
        _description = description;
        _dataSource = dataSource;
        _nonJtaDataSource = nonJtaDataSource;
        _provider = provider;
    }
    
    //
    // Accessors
    //
    public String getName()
    {
        return _name;
    }
    
    public String getDescription()
    {
        return _description;
    }
    
    public String getDataSource()
    {
        return _dataSource;
    }
    
    public String getNonJtaDataSource()
    {
        return _nonJtaDataSource;
    }
    
    public String getProvider()
    {
        return _provider;
    }
    
    //
    // Element Constructors
    //
    void addProperty(String name, String value)
    {
        _propertyMap.put(name, value);
    }
    
    void addClass(String className)
    {
        _classSet.add(className);
    }
}
