/*
 * Hands out cached RMI registry stubs and looks up remote objects in them. The host and port come
 * from the caller, or else from the property file with built-in defaults as fallback. A single
 * shared instance serves all callers, and its synchronized getRegistry and lookup methods guard a
 * weakly keyed map from host/port pairs to registry stubs. lookup turns every failure into a
 * logged null result, while rawLookup passes lookup exceptions on to the caller. A connection
 * failure or an unexpected error drops the cached stub, so the next call locates the registry
 * again, through the SSL socket factory when RMISSLProperties enables SSL.
 */
package com.renvolin.rmi.client;

import com.renvolin.common.Constants;
import com.renvolin.rmi.RMISSLProperties;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnknownHostException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class RemoteRegistry
    implements Constants
{
    private static final String LOG_TAG = "RemoteRegistry";

    // map of registries
    private static final Map regMap = new WeakHashMap();

    // map of errors
    private static final Map errMap = new HashMap();

    /**
     * Created when the class loads; the constructor is private, so getInstance is the only way to
     * reach it.
     */
    private static final RemoteRegistry _remoteRegistry = new RemoteRegistry();

    public static RemoteRegistry getInstance()
    {
        return _remoteRegistry;
    }

    private RemoteRegistry()
    {
    }

    public synchronized Registry getRegistry()
    {
        return getRegistry(getRMIHost(), getRMIPort());
    }

    public synchronized Registry getRegistry(String host)
    {
        return getRegistry(host, getRMIPort());
    }

    /**
     * Returns the cached stub for the pair when there is one, and otherwise builds one.
     * LocateRegistry.getRegistry only builds a local stub without contacting the registry, so an
     * unreachable registry is usually noticed later, in lookup.
     */
    public synchronized Registry getRegistry(String host, int port)
    {
        Registry reg = null;
        HostPort hostPort = new HostPort(host, port);

        reg = getMap(hostPort);
        if (reg == null) {
            // check for violation of prerequisites
            SecurityManager sm = System.getSecurityManager() ;
            // An installed SecurityManager is only logged; the registry is still located.
            if (sm != null) {
                Log.err.msg(LOG_TAG, "existing SecurityManager: ",
                            sm.getClass().getName());
            }

            // get a reference to the remote registry
            try {
                // With SSL enabled the stub reaches the registry through
                // RenvolinRMIClientSocketFactory; otherwise the default RMI sockets are used.
                if (RMISSLProperties.isSSLEnabled()) {
                    reg = LocateRegistry.getRegistry(
                              host, port, new RenvolinRMIClientSocketFactory());
                } else {
                    reg = LocateRegistry.getRegistry(host, port);
                }
            }
            catch (RemoteException re) {
                // registry not available; nothing is cached and null is returned
                Log.recordException(re, LOG_TAG +
                                    ": unable to find or create remote RMI registry");
            }

            if (reg != null) { // cache for later calls
                addMap(hostPort, reg);
            }
        }
        return reg;
    }

    public synchronized Remote lookup(String targetName) // default host+port
    {
        return lookup(getRMIHost(), getRMIPort(), targetName);
    }

    public synchronized Remote lookup(String hostName, String targetName) // default port
    {
        return lookup(hostName, getRMIPort(), targetName);
    }

    /**
     * Returns null on any failure. Only a ConnectException or an unexpected Throwable removes the
     * cached stub; a missing name or an unknown host leaves it in place.
     */
    public synchronized Remote lookup(String hostName, int port, String targetName)
    {
        Remote remoteObj = null;  // the target object found in the lookup
        try {
            remoteObj = rawLookup(hostName, port, targetName);
        }
        catch (ConnectException ce) {
            Log.err.msg(LOG_TAG, "no RMI registry: ", hostName, ":", port);
            delMap(hostName, port);
        }
        catch (NotBoundException nbe) {
            Log.err.msg(LOG_TAG, "target not registered: ", targetName);
        }
        catch (UnknownHostException uhe) {
            Log.err.msg(LOG_TAG, "registry host not accessible: ", hostName);
        }
        catch (Throwable ex) {
            delMap(hostName, port); // cached value may be invalid
            Log.recordException(ex, LOG_TAG + ": lookup failed");
        }
        return remoteObj;
    }

    public synchronized Remote rawLookup(String targetName)
        throws Throwable // default host+port
    {
        return rawLookup(getRMIHost(), getRMIPort(), targetName);
    }

    public synchronized Remote rawLookup(String hostName, String targetName)
        throws Throwable// default port
    {
        return rawLookup(hostName, getRMIPort(), targetName);
    }

    /**
     * Returns null only when no registry stub could be obtained; NotBoundException,
     * RemoteException and anything else thrown by reg.lookup reach the caller.
     */
    public synchronized Remote rawLookup(String hostName, int port, String targetName)
        throws Throwable // the caller must handle all thrown exceptions
    {
        Registry reg = getRegistry(hostName, port);
        if (reg == null) {
            return null;
        }
        Remote remoteObj = null;  // the target object found in the lookup
        remoteObj = reg.lookup(targetName);
        return remoteObj;
    }


    /*
     * Utility methods
     */

    public String getRMILogMsg(RemoteException re)
    {
        return getRMILogMsg(re, getRMIHost(), getRMIPort());
    }

    public String getRMILogMsg(RemoteException re, String host)
    {
        return getRMILogMsg(re, host, getRMIPort());
    }

    /**
     * Rethrows the exception only to dispatch on its type, with the specific subclasses caught
     * before RemoteException, which takes every other case. Example: a ConnectException for host h
     * and port 1099 gives "No RMI Registry listener for h:1099".
     */
    public String getRMILogMsg(RemoteException rex, String host, int port)
    {
        String msg = null;
        try { throw rex; }

        catch (UnknownHostException uhe) {
            msg = "Unknown host: "+host;
        }
        catch (ConnectIOException cie) {
            msg = "Unable to connect to host/port "+host+":"+port;
        }
        catch (ConnectException ce) {
            msg = "No RMI Registry listener for "+host+":"+port;
        }
        catch (RemoteException re) {
            msg = re.getMessage() + " for " + host + ":" + port;
        }
        return msg;
    }

    /**
     * Last host and port returned; they are kept only so the choice is logged when it changes.
     */
    private static String _hostName;
    private static int    _portNumber;

    /**
     * Rereads RMI_HOST_PROPERTY on every call and falls back to RMI_REGISTRY_HOST when it is
     * absent. The first call always logs; later calls log only when the host differs from the
     * previous one.
     */
    private String getRMIHost()
    {
        String logmsg = null;
        String newHostName = PropertyFile.getString(RMI_HOST_PROPERTY);
        if (newHostName != null) {
            logmsg = "host name from properties: ";
        }
        else {
            newHostName = RMI_REGISTRY_HOST;
            logmsg = "using default host: ";
        }
        if (_hostName == null || !newHostName.equals(_hostName)) {
            Log.info.msg(LOG_TAG, logmsg, newHostName);
        }
        _hostName = newHostName;
        return _hostName;
    }


    /*
     * determine the port number for the registry
     */
    private int getRMIPort()
    {
        String logmsg = null;
        // A missing property yields -1, and any value not above zero falls back to
        // RMI_REGISTRY_PORT. _portNumber starts at 0, so the first call always logs.
        int newPortNumber = PropertyFile.getInt(RMI_PORT_PROPERTY, -1);
        if (newPortNumber > 0) {
            logmsg = "port number from properties: ";
        }
        else {
            newPortNumber = RMI_REGISTRY_PORT;
            logmsg = "using default port: ";
        }
        if (_portNumber == 0 || _portNumber != newPortNumber) {
            Log.info.msg(LOG_TAG, logmsg, newPortNumber);
        }
        _portNumber = newPortNumber;
        return _portNumber;
    }


    /*
     * Classes and methods describing host/port lookup objects
     */
    private static class HostPort
    {
        String _host;
        int    _port;
        HostPort(String host, int port)
        {
            _host = host;
            _port = port;
        }

        public int hashCode()
        {
            return _host.hashCode() ^ _port;
        }

        /**
         * Two pairs match when their host strings are equal and their ports are the same, so the
         * fresh HostPort built in delMap finds the entry stored by getRegistry.
         */
        public boolean equals(Object obj)
        {
            if (obj == null) {
                return false;
            }
            HostPort other = (HostPort) obj;
            if (!_host.equals(other._host)) {
                return false;
            }
            return (_port == other._port) ? true : false;
        }
    }

    private void addMap(HostPort hostPort, Registry reg)
    {
        regMap.put(hostPort, reg);
    }

    private Registry getMap(HostPort hostPort)
    {
        return (Registry) regMap.get(hostPort);
    }

    private void delMap(String hostName, int port)
    {
        HostPort hostPort = new HostPort(hostName, port);
        delMap(hostPort);
    }

    private void delMap(HostPort hostPort)
    {
        regMap.remove(hostPort);
    }

}
