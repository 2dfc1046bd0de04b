package com.renvolin.rmi;

import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.File;

/**
 * Holds the RMI SSL settings as static state, read once from the property file and shared by the
 * whole JVM.
 */
public class RMISSLProperties {

    private static final String LOG_TAG = "RMISSLProperties";

    /**
     * RMI SSL properties
     */
    public static final String RMI_SSL_ENABLED = "RMI.SSL.enabled";
    public static final String RMI_SSL_SOCKET_FACTORY_CLASSNAME = "RMI.SSL.SocketFactoryClassName";
    public static final String RMI_SSL_PROTOCOLS = "RMI.SSL.Protocols";
    public static final String RMI_SSL_CIPHER_SUITES = "RMI.SSL.CipherSuites";
    public static final String RMI_SSL_TRACE = "RMI.SSL.Trace";

    /**
     * Names of SSL system properties
     */
    public static final String SSL_DEBUG = "javax.net.debug";
    public static final String SSL_KEYSTORE = "javax.net.ssl.keyStore";
    public static final String SSL_KEYSTORE_PASSWORD = "javax.net.ssl.keyStorePassword";
    public static final String SSL_KEYSTORE_TYPE = "javax.net.ssl.keyStoreType";
    public static final String SSL_TRUSTSTORE = "javax.net.ssl.trustStore";
    public static final String SSL_TRUSTSTORE_PASSWORD = "javax.net.ssl.trustStorePassword";
    public static final String SSL_TRUSTSTORE_TYPE = "javax.net.ssl.trustStoreType";

    /** True if RMI SSL is enabled in the property file. */
    private static boolean isSSLEnabled = false;

    /** RMI SSL socket factory class name, null if not set in the property file. */
    private static String sslSocketFactoryClassName;

    /** SSL protocols to use */
    private static String[] protocols = null;

    /** SSL cipher suites to use */
    private static String[] cipherSuites = null;

    /** SSL trace level. One of: true, false, all, or a raw javax.net.debug value */
    private static String trace;

    /** SSL keystore file. Relative pathname within the home config directory, otherwise as present */
    private static String keyStoreFilename;

    /** SSL keystore password */
    private static String keyStorePassword;

    /** SSL keystore type */
    private static String keyStoreType;

    /** SSL truststore file. Relative pathname within the home config directory, otherwise as present */
    private static String trustStoreFilename;

    /** SSL truststore password */
    private static String trustStorePassword;

    /** SSL truststore type */
    private static String trustStoreType;

    /** SSL keystore file path */
    private static String keyStorePath;

    /** SSL truststore file path */
    private static String trustStorePath;

    /** True if key and trust stores specified with a relative path within the home config directory.
     *  True by default, cleared via indicateStoreRelativePath(). */
    private static boolean isStoreRelativePath = true;

    /** True once SSL Properties loaded from property file. */
    private static boolean isSSLPropertyLoaded = false;

    /** True once SSL system Properties have been set. */
    private static boolean isSSLSystemPropertySet = false;

    /**
     * Load SSL properties from the property file.
     */
    private synchronized static void getSSLProperties() {
        // Loads once only, so later changes to the property file are not seen.
        if (isSSLPropertyLoaded) {
            return;
        }

        // Keys are written as literals matching the constants above, so renaming a constant does
        // not change which key is read.
        isSSLEnabled = PropertyFile.getBoolean("RMI.SSL.enabled", false);
        sslSocketFactoryClassName = PropertyFile.getString("RMI.SSL.SocketFactoryClassName");
        protocols = PropertyFile.getStrings("RMI.SSL.Protocols");
        cipherSuites = PropertyFile.getStrings("RMI.SSL.CipherSuites");
        trace = PropertyFile.getString("RMI.SSL.Trace");
        keyStoreFilename = PropertyFile.getString("javax.net.ssl.keyStore");
        keyStorePassword = PropertyFile.getString("javax.net.ssl.keyStorePassword");
        keyStoreType = PropertyFile.getString("javax.net.ssl.keyStoreType");
        trustStoreFilename = PropertyFile.getString("javax.net.ssl.trustStore");
        trustStorePassword = PropertyFile.getString("javax.net.ssl.trustStorePassword");
        trustStoreType = PropertyFile.getString("javax.net.ssl.trustStoreType");

        isSSLPropertyLoaded = true;
    }

    /**
     * Set SSL system properties and resolve the keystore and truststore paths.
     */
    public synchronized static void setSSLSystemProperties() {
        if (isSSLSystemPropertySet) {
            return;
        }

        try {
            // Set before the work, so a failure below is logged once and never retried on a later
            // call.
            isSSLSystemPropertySet = true;

            getSSLProperties();

            // "true" maps to "ssl,handshake,trustmanager" and "all" adds "data". "false" maps to
            // "", which is still written to javax.net.debug. Any other value is passed through
            // unchanged.
            if (!Util.isEmpty(trace)) {
                if (trace.equalsIgnoreCase("true")) {
                    trace = "ssl,handshake,trustmanager";
                } else if (trace.equalsIgnoreCase("false")) {
                    trace = "";
                } else if (trace.equalsIgnoreCase("all")) {
                    trace = "ssl,handshake,data,trustmanager";
                }
                System.setProperty(SSL_DEBUG, trace);
            }

            // Normalize keystore and truststore file path
            keyStorePath = null;
            trustStorePath = null;
            // A relative name resolves under the home config directory, e.g. "keys.jks" becomes
            // home + "/config/keys.jks" on Unix. A null filename leaves its path null.
            if (isStoreRelativePath) {
                if (keyStoreFilename != null) {
                    keyStorePath = PropertyFile.getHome() + File.separator + "config" + File.separator + keyStoreFilename;
                }
                if (trustStoreFilename != null) {
                    trustStorePath = PropertyFile.getHome() + File.separator + "config" + File.separator + trustStoreFilename;
                }
            }
            else {
                keyStorePath = keyStoreFilename;
                trustStorePath = trustStoreFilename;
            }

            if (!Util.isEmpty(trace)) {
                System.setProperty(SSL_DEBUG, trace);
            }
        }
        catch (Exception e) {
            Log.err.msg(LOG_TAG, "Failed to set SSL system properties");
            Log.recordException(e, LOG_TAG);
        }
    }

    /**
     * Protocols and cipher suites are logged as the raw property strings, not as the parsed
     * arrays.
     */
    private static void logSSLProperties() {
        // Passwords are masked so they never reach the log
        Log.err.msg(LOG_TAG,
                    new StringBuffer().
                        append(RMI_SSL_ENABLED).append(": [").append(isSSLEnabled).append("] ").
                        append(RMI_SSL_PROTOCOLS).append(": [").append(PropertyFile.getString(RMI_SSL_PROTOCOLS)).append("] ").
                        append(RMI_SSL_CIPHER_SUITES).append(": [").append(PropertyFile.getString(RMI_SSL_CIPHER_SUITES)).append("] ").
                        append(SSL_KEYSTORE).append(": [").append(keyStoreFilename).append("] ").
                        append(SSL_KEYSTORE_PASSWORD).append(": [").append(keyStorePassword == null ? null : "****").append("] ").
                        append(SSL_KEYSTORE_TYPE).append(": [").append(keyStoreType).append("] ").
                        append(SSL_TRUSTSTORE).append(": [").append(trustStoreFilename).append("] ").
                        append(SSL_TRUSTSTORE_PASSWORD).append(": [").append(trustStorePassword == null ? null : "****").append("] ").
                        append(SSL_TRUSTSTORE_TYPE).append(": [").append(trustStoreType).append("]").
                        toString());
    }

    /**
     * The only getter that triggers loading. The other getters return null until this method or
     * setSSLSystemProperties() has run.
     */
    public static boolean isSSLEnabled() {
        getSSLProperties();
        return isSSLEnabled;
    }

    public static String getSSLSocketFactoryClassName() {
        return sslSocketFactoryClassName;
    }

    public static String[] getProtocols() {
        return protocols;
    }

    public static String[] getCipherSuites() {
        return cipherSuites;
    }

    public static String getKeyStoreFilename() {
        return keyStoreFilename;
    }

    public static String getKeyStorePassword() {
        return keyStorePassword;
    }

    public static String getKeyStoreType() {
        return keyStoreType;
    }

    public static String getTrustStoreFilename() {
        return trustStoreFilename;
    }

    public static String getTrustStorePassword() {
        return trustStorePassword;
    }

    public static String getTrustStoreType() {
        return trustStoreType;
    }

    /**
     * Both path getters return null until setSSLSystemProperties() has resolved them.
     */
    public static String getKeyStorePath() {
        return keyStorePath;
    }

    public static String getTrustStorePath() {
        return trustStorePath;
    }

    /**
     * Takes effect only if called before the first setSSLSystemProperties(), because the paths are
     * resolved once.
     */
    public static void indicateStoreRelativePath(boolean flag) {
        isStoreRelativePath = flag;
    }
}
