/*
 * Creates SSL server sockets for RMI. Each socket is restricted to the protocols and cipher suites
 * configured in RMISSLProperties, and requires client certificates or not according to the
 * instance. The SSLServerSocketFactory is static and shared by all instances, while needClientAuth
 * belongs to each instance. Loading the class applies the SSL system properties before any factory
 * is built.
 */
package com.renvolin.rmi.server;

import com.renvolin.rmi.RenvolinKeyManager;
import com.renvolin.rmi.RMISSLProperties;
import com.renvolin.util.Log;

import java.io.IOException;
import java.net.ServerSocket;
import java.rmi.server.RMIServerSocketFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.TrustManager;

public class RenvolinRMIServerSocketFactory
    implements RMIServerSocketFactory
{
    private static final String LOG_TAG = "RenvolinRMIServerSocketFactory";

    private static SSLServerSocketFactory _serverSocketFactory;

    static
    {
        // ensure system properties are set
        RMISSLProperties.setSSLSystemProperties();
    }

    /**
     * Applied to each socket this instance creates; true makes the handshake demand a client
     * certificate.
     */
    protected boolean needClientAuth;

    /**
     * The no-argument form requires client authentication.
     */
    public RenvolinRMIServerSocketFactory()
    {
        this(true);
    }

    public RenvolinRMIServerSocketFactory(boolean needClientAuth)
    {
        this.needClientAuth = needClientAuth;
    }

    /**
     * Return the SSLServerSocketFactory to be used in accepting connections.
     */
    public synchronized static SSLServerSocketFactory getSSLServerSocketFactory()
        throws IOException
    {
        // Built once from RenvolinKeyManager's key and trust managers, with no configurable factory
        // class. If building fails, the field stays null and the next call tries again.
        if (_serverSocketFactory == null) {
            try {
                KeyManager[]   keyManagers   = RenvolinKeyManager.getKeyManagers();
                TrustManager[] trustManagers = RenvolinKeyManager.getTrustManagers();
                SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(keyManagers, trustManagers, null);
                _serverSocketFactory = sslContext.getServerSocketFactory();
            }
            catch (Throwable t) {
                Log.recordException(t, LOG_TAG);
            }
            if (_serverSocketFactory == null) {
                throw new IOException("SSL server socket factory not available");
            }
            Log.info.msg(LOG_TAG,
                         "Using SSL server socket factory: "
                         + (_serverSocketFactory == null ? "null" : _serverSocketFactory.toString()));
        }
        return _serverSocketFactory;
    }

    public ServerSocket createServerSocket(int port)
        throws IOException
    {
        // A factory that cannot be built surfaces here as IOException, before any port is bound.
        SSLServerSocketFactory factory = getSSLServerSocketFactory();

        SSLServerSocket socket = (SSLServerSocket) factory.createServerSocket(port);

        // A RuntimeException, such as one for an unsupported protocol or suite name, closes the
        // just-bound socket before it is rethrown, so the port is not left held by an unused
        // socket.
        try {
            String[] protocols = RMISSLProperties.getProtocols();
            String[] cipherSuites = RMISSLProperties.getCipherSuites();
            // A null or empty list keeps the factory's defaults, for the protocols and the cipher
            // suites alike.
            if (protocols != null && protocols.length > 0) {
                socket.setEnabledProtocols(protocols);
            }
            if (cipherSuites != null && cipherSuites.length > 0) {
                socket.setEnabledCipherSuites(cipherSuites);
            }
            socket.setNeedClientAuth(needClientAuth);
        }
        catch (RuntimeException e) {
            socket.close();
            throw e;
        }

        Log.info.msg(LOG_TAG,
                     "Creating server socket for RMI: "
                     + socket.toString());
        return socket;
    }

} // class RenvolinRMIServerSocketFactory
