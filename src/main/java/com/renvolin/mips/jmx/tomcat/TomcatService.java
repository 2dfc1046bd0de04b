/*
 * Models one named Tomcat service holding two ordered lists: its TomcatConnector and TomcatEngine
 * objects. Both lists grow only by appending. getLastEngine hands back the engine added most
 * recently, so newer elements can be attached to it without tracking an index.
 */
package com.renvolin.mips.jmx.tomcat;

import java.util.ArrayList;

// service
public class TomcatService
{
    /**
     * Constants
     */
    private static final String LOG_TAG = "TomcatService";

    /**
     * Instance variables
     */
    private String _serviceName;
    /**
     * TomcatConnector objects in insertion order; created in the constructor, so never null.
     */
    private ArrayList _connectors;
    /**
     * TomcatEngine objects in insertion order; getLastEngine reads the tail of this list.
     */
    private ArrayList _engines;

    /**
     * Constructor 
     *
     * @param serviceName Name of the service
     */
    public TomcatService (String serviceName)
    {
        // Stored as given, and there is no setter, so the name is fixed for the life of the
        // object.
        _serviceName = serviceName;

        // Instantiate clean instances of TomcatConnector,TomcatEngine ArrayLists
        _connectors = new ArrayList ();
        _engines = new ArrayList ();
    } // TomcatService
    
    /**
     * Get serviceName 
     *
     * @return serviceName
     */
    public String getServiceName()
    {
        return (_serviceName);
    } // getServiceName

    /**
     * Get all TomcatConnectors
     *
     * @return ArrayList of all TomcatConnectors
     */
    public ArrayList getConnectors()
    {
        // The live list is returned, so callers can modify this service's connectors without going
        // through addConnector.
        return (_connectors);
    } // getConnectors

    /**
     * Get all TomcatEngines
     *
     * @return ArrayList of all TomcatEngines
     */
    public ArrayList getEngines()
    {
        // Also the live list; edits through it bypass addEngine and change what getLastEngine
        // returns.
        return (_engines);
    } // getEngines
    
    /**
     * Return reference to last in _engines ArrayList
     *
     * @return TomcatEngine
     */
    public TomcatEngine getLastEngine()
    {
        // Two engines give index 1 and the second engine; none gives -1 and null. The cast assumes
        // the list holds only TomcatEngine objects.
        int index = (_engines.size() - 1);
        
        if (index < 0)
        {
            return (null);
        }
        else
        {
            return ((TomcatEngine)_engines.get (index));
        } // if
    } // getLastEngine

    /**
     * Add a tomcatConnector to ArrayList
     *
     * @param connector TomcatConnector
     *
     * @return void
     */
    public void addConnector(TomcatConnector connector)
        throws Exception
    {
        // Appends to the end, preserving the order in which connectors were added.
        if (!_connectors.add(connector))
        {
            throw (new Exception("Failed to add Tomcat connector"));
        } // if
    } // addConnector

    /**
     * Add a TomcatEngine to _engines ArrayList
     *
     * @param engine TomcatEngine
     *
     * @return void
     */
    public void addEngine(TomcatEngine engine)
        throws Exception
    {
        // Appends to the end, so this engine becomes the one getLastEngine returns.
        if (!_engines.add(engine))
        {
            throw (new Exception("Failed to add Tomcat engine"));
        } // if
    } // addEngine
} // end of TomcatService
