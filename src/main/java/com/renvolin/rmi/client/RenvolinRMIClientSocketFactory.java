/*
 * Creates SSL client sockets for RMI connections and restricts each one to the protocols and
 * cipher suites configured in RMISSLProperties. A single SSLSocketFactory is built lazily and
 * shared by all instances. A class named in the properties is tried first, then an SSL context
 * built from RenvolinKeyManager's key and trust managers. Loading the class applies the SSL system
 * properties before any factory is built.
 */
package com.renvolin.rmi.client;

import com.renvolin.rmi.RenvolinKeyManager;
import com.renvolin.rmi.RMISSLProperties;
import com.renvolin.util.Log;
import com.renvolin.util.Util;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.net.Socket;
import java.rmi.server.RMIClientSocketFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Serializable so that instances can travel with RMI stubs; the cached factory is static and so is
 * not part of the serialized state.
 */
public class RenvolinRMIClientSocketFactory
    implements RMIClientSocketFactory, Serializable
{
    private static final String LOG_TAG = "RenvolinRMIClientSocketFactory";

    /**
     * Runs once when the class loads, before getSSLSocketFactory or createSocket can run.
     */
    static
    {
        // ensure system properties are set
        RMISSLProperties.setSSLSystemProperties();
    }

    private static SSLSocketFactory _clientSocketFactory = null;

    /**
     * Return the SSLSocketFactory to be used in creating connections.
     */
    public synchronized static SSLSocketFactory getSSLSocketFactory()
        throws IOException
    {
        // Built only once. If both attempts below fail, an IOException is thrown, the field stays
        // null, and the next call tries again.
        if (_clientSocketFactory == null) {
            // load factory class named in properties file, if available
            String sslSocketFactoryClassName =
                    RMISSLProperties.getSSLSocketFactoryClassName();
            try {
                // The named class is loaded through the thread's context class loader and created
                // with its no-argument constructor. Any failure, including a class that is not an
                // SSLSocketFactory, is only logged.
                if (!Util.isEmpty(sslSocketFactoryClassName)) {
                    ClassLoader loader =
                            Thread.currentThread().getContextClassLoader();
                    _clientSocketFactory = (SSLSocketFactory)
                    Class.forName(sslSocketFactoryClassName,
                                    true, loader).newInstance();
                }
            }
            catch (Throwable t) {
                // maybe we can load a default factory below...
                Log.warn.msg(LOG_TAG, "Failed to load SSL socket factory: "
                             + sslSocketFactoryClassName);
            }
            // Fallback: an SSL context built from RenvolinKeyManager's key and trust managers. A
            // null random source lets the context pick its default.
            if (_clientSocketFactory == null) {
                // try to obtain one from the default SSL provider
                try {
                    KeyManager[]   keyManagers   = RenvolinKeyManager.getKeyManagers();
                    TrustManager[] trustManagers = RenvolinKeyManager.getTrustManagers();
                    SSLContext sslContext = SSLContext.getInstance("SSL");
                    sslContext.init(keyManagers, trustManagers, null);
                    _clientSocketFactory = sslContext.getSocketFactory();
                }
                catch (Throwable t) {
                    Log.recordException(t, LOG_TAG);
                }
            }
            if (_clientSocketFactory == null) {
                throw new IOException("SSL socket factory not available");
            }
            Log.info.msg(LOG_TAG,
                         "Using SSL socket factory: "
                         + (_clientSocketFactory == null ? "null" : _clientSocketFactory.toString()));
        }
        return _clientSocketFactory;
    }

    /**
     * Each call gets a new socket from the shared factory; a factory that cannot be built surfaces
     * here as IOException.
     */
    public Socket createSocket(String host, int port)
        throws IOException
    {
        SSLSocketFactory factory = getSSLSocketFactory();

        SSLSocket socket = (SSLSocket) factory.createSocket(host, port);

        String[] protocols = RMISSLProperties.getProtocols();
        String[] cipherSuites = RMISSLProperties.getCipherSuites();

        // A null or empty protocol list keeps the factory's defaults; the same holds for the
        // cipher suites below.
        if (protocols != null && protocols.length > 0) {
            // setEnabledProtocols() is looked up and called via reflection
            try {
                // make sure setEnabledProtocols exists
                Class cls = Class.forName("javax.net.ssl.SSLSocket");
                Class[] argClasses = { protocols.getClass() };
                Method mth = cls.getMethod("setEnabledProtocols", argClasses);
                // set protocols
                Object[] arglist = { protocols };
                mth.invoke(socket, arglist);
            }
            catch (NoSuchMethodException e) {
                // runtime without setEnabledProtocols(); not treated as an error
                Log.warn.msg(LOG_TAG,
                             "setEnabledProtocols() not supported: "
                             + e.toString());
            }
            catch (Exception e) {
                Log.recordException(e, LOG_TAG);
                try { socket.close(); } catch (IOException closeEx) { }
                throw new IOException(e.getMessage());
            }
        }

        if (cipherSuites != null && cipherSuites.length > 0) {
            try {
                socket.setEnabledCipherSuites(cipherSuites);
            }
            catch (IllegalArgumentException e) {
                socket.close();
                throw e;
            }
        }

        Log.info.msg(LOG_TAG,
                     "Creating client socket for RMI: "
                     + socket.toString());
        return socket;
    }

}
