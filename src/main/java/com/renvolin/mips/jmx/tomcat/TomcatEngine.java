/*
 * Holds one Engine element's name and default host, plus the hosts nested in it, in document
 * order.
 */
package com.renvolin.mips.jmx.tomcat;

import java.util.ArrayList;

public class TomcatEngine
{
    private static final String LOG_TAG = TomcatEngine.class.getSimpleName();

    private String _engineName;
    private String _defaultHost;
    private int _debug;
    private ArrayList _hosts;       // Host(s) for this engine

    public TomcatEngine(String engineName, String defaultHost)
    {
        _engineName = engineName;
        _defaultHost = defaultHost;

        _hosts = new ArrayList();
    }

    public String getEngineName()
    {
        return _engineName;
    }

    public String getDefaultHost()
    {
        return _defaultHost;
    }

    /**
     * Returns the internal list itself, so changes a caller makes show up in the engine.
     */
    public ArrayList getHosts()
    {
        return _hosts;
    }

    public void addHost(TomcatHost host) throws Exception
    {
        if (!_hosts.add(host))
        {
            throw new Exception("Failed to add Tomcat host");
        }
    }
}
