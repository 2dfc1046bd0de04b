/*
 * Holds one Host element's name, application base directory and four deployment flags, all fixed
 * at construction.
 */
package com.renvolin.mips.jmx.tomcat;

public class TomcatHost
{
    private static final String LOG_TAG = TomcatHost.class.getSimpleName();

    private String _hostName;       // Host name
    private String _appBase;        // App Base Directory
    private int _debug;
    private boolean _unpackWARs;
    private boolean _autoDeploy;
    private boolean _xmlValidation;
    private boolean _xmlNamespaceAware;

    /**
     * SetAttributesRule passes null for an absent name or appBase and false for any absent flag.
     */
    public TomcatHost(String hostName, String appBase, boolean unpackWARs, boolean autoDeploy, boolean xmlValidation, boolean xmlNamespaceAware)
    {
        _hostName = hostName;
        _appBase = appBase;

        _unpackWARs = unpackWARs;
        _autoDeploy = autoDeploy;
        _xmlValidation = xmlValidation;
        _xmlNamespaceAware = xmlNamespaceAware;
    }

    public String getHost()
    {
        return _hostName;
    }

    public String getAppBase()
    {
        return _appBase;
    }

}
