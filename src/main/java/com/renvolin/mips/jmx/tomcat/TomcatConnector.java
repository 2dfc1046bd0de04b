/*
 * Holds one Connector element's attributes as read from server.xml; they are fixed at construction
 * and exposed through getters. When SetAttributesRule builds it, an absent int attribute arrives
 * as -1, an absent flag as false and an absent protocol as null, so callers should read those
 * values as not configured rather than as real settings.
 */
package com.renvolin.mips.jmx.tomcat;

public class TomcatConnector
{
    private static final String LOG_TAG = TomcatConnector.class.getSimpleName();

    private int _port;
    private int _maxThreads;
    private int _minSpareThreads;
    private int _maxSpareThreads;
    private int _redirectPort;
    private int _acceptCount;
    private int _connectionTimeout;
    private int _debug;
    private boolean _enableLookups;
    private boolean _disableUploadTimeout;
    private String _protocol;

    /**
     * Parameter order differs from field order: enableLookups comes fifth, between maxSpareThreads
     * and redirectPort, and adjacent int parameters are easy to swap without notice at a call
     * site.
     */
    public TomcatConnector(int port, int maxThreads, int minSpareThreads, int maxSpareThreads, boolean enableLookups,
            int redirectPort, int acceptCount, int connectionTimeout, boolean disableUploadTimeout, String protocol)
    {
        _port = port;

        _maxThreads = maxThreads;
        _minSpareThreads = minSpareThreads;
        _maxSpareThreads = maxSpareThreads;
        _enableLookups = enableLookups;
        _redirectPort = redirectPort;
        _acceptCount = acceptCount;
        _connectionTimeout = connectionTimeout;
        _disableUploadTimeout = disableUploadTimeout;
        _protocol = protocol;
    }

    public int getPort()
    {
        return _port;
    }

    public int getMaxThreads()
    {
        return _maxThreads;
    }

    public int getMinSpareThreads()
    {
        return _minSpareThreads;
    }

    public int getMaxSpareThreads()
    {
        return _maxSpareThreads;
    }

    public boolean getEnableLookups()
    {
        return _enableLookups;
    }

    public int getRedirectPort()
    {
        return _redirectPort;
    }

    public int getAcceptCount()
    {
        return _acceptCount;
    }

    public int getConnectionTimeout()
    {
        return _connectionTimeout;
    }

    public boolean getDisableUploadTimeout()
    {
        return _disableUploadTimeout;
    }

    public String getProtocol()
    {
        return _protocol;
    }
}
