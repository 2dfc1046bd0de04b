/*
 * Models one Tomcat server entry: a port, a shutdown value and an ordered list of TomcatService
 * objects. Services are appended in order, and getLastService returns the newest one without the
 * caller tracking an index.
 */
package com.renvolin.mips.jmx.tomcat;

import java.util.ArrayList;

// server
public class TomcatServer
{
    /**
     * Constants
     */
    private static final String LOG_TAG = "TomcatServer";

    /**
     * Instance variables
     */
    private int _serverPort;
    /**
     * Null until set when the default constructor is used; the default constructor also leaves the
     * port at 0.
     */
    private String _shutdown;
    /**
     * TomcatService objects in insertion order. Both constructors create the list, so it is never
     * null.
     */
    private ArrayList _services;

    /**
     * Default Constructor
     */
    public TomcatServer ()
    {
        // Start with an empty list of services
        _services = new ArrayList ();
    } // TomcatServer

    /**
     * Constructor 
     *
     * @param serverPort Server port
     * @param shutdown Shutdown value
     */
    public TomcatServer (int serverPort, String shutdown)
    {
        // Only this constructor sets port and shutdown at creation; otherwise they need
        // setServerPort and setShutdown.
        _serverPort = serverPort;
        _shutdown = shutdown;

        // Start with an empty list of services
        _services = new ArrayList ();
    } // TomcatServer
    
    /**
     * Get serverPort 
     *
     * @return serverPort
     */
    public int getServerPort()
    {
        return (_serverPort);
    } // getServerPort

    /**
     * Set serverPort 
     */
    public void setServerPort(int serverPort)
    {
        _serverPort = serverPort;
    } // setServerPort

    /**
     * Get shutdown 
     *
     * @return shutdown
     */
    public String getShutdown()
    {
        return (_shutdown);
    } // getShutdown

    /**
     * Set shutdown 
     */
    public void setShutdown(String shutdown)
    {
        _shutdown = shutdown;
    } // setShutdown
    
    /**
     * Get all TomcatServices
     *
     * @return ArrayList of all TomcatServices
     */
    public ArrayList getServices()
    {
        // Returns the live list, not a copy, so changes made through it alter this server directly
        // and bypass addService.
        return (_services);
    } // getServices

    /**
     * Return reference to last in _services ArrayList
     *
     * @return TomcatService
     */
    public TomcatService getLastService()
    {
        // With three services the index is 2 and the third is returned; an empty list gives -1 and
        // null. The cast assumes only TomcatService objects were stored in the list.
        int index = (_services.size() - 1);
        
        if (index < 0)
        {
            return (null);
        }
        else
        {
            return ((TomcatService)_services.get (index));
        } // if
    } // getLastService

    /**
     * Add a TomcatService to ArrayList
     *
     * @param service TomcatService
     *
     * @return void
     */
    public void addService(TomcatService service)
        throws Exception
    {
        // Appends at the end of the list, which is what makes getLastService return the most
        // recently added service.
        if (!_services.add(service))
        {
            throw (new Exception("Failed to add Tomcat service"));
        } // if
    } // addService
} // end of TomcatServer
