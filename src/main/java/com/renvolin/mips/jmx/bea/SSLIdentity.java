/*
 * Loads a client private key and certificate chain from a keystore named in the property file and
 * installs them on a WebLogic JNDI Environment. Separately, when the class is first initialized,
 * it copies the trust-store settings from the property file into JVM system properties. So any
 * first use of the class, even a static helper call, sets the trust properties first. The
 * per-instance identity is loaded lazily on the first setIdentity call. A failed load logs the
 * settings with passwords masked and returns false; the next call tries the whole load again.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;

import weblogic.jndi.Environment;

public class SSLIdentity {
    private static final String LOG_TAG = "SSLIdentity";
    /**
     * Both static helpers compare against this scheme case-insensitively, and no other scheme
     * counts as SSL.
     */
    private static final String SSL_PROTOCOL = "t3s";

    private static final String WLS_SEC_PREFIX = "weblogic.security.";
    /**
     * These keys serve both as property-file keys and as the system property names written by
     * setSSLSystemProperties.
     */
    private static final String WEBLOGIC_TRUST_KEYSTORE = WLS_SEC_PREFIX + "TrustKeyStore";
    private static final String WEBLOGIC_TRUST_FILENAME = WLS_SEC_PREFIX + "CustomTrustKeyStoreFileName";
    private static final String WEBLOGIC_TRUST_PASSWORD = WLS_SEC_PREFIX + "CustomTrustKeyStorePassPhrase";
    
    private static final String SSL_PREFIX = "SSL.";
    /**
     * These keys are read again by getSSLProperties on each load attempt.
     */
    private static final String SSL_KEYSTORE_FILENAME = SSL_PREFIX + "KeyStoreFilename";
    private static final String SSL_KEYSTORE_TYPE = SSL_PREFIX + "KeyStoreType";
    private static final String SSL_KEYSTORE_PASSWORD = SSL_PREFIX + "KeyStorePassword";
    private static final String SSL_KEYSTORE_ALIAS = SSL_PREFIX + "KeyStoreAlias";

    /**
     * These are shared by all instances, set once by the static initializer and later only read,
     * by logSSLProperties.
     */
    private static String trustKeyStore;
    private static String trustFilename;
    private static String trustPassword;
    private static String trustFullPath;
    
    /**
     * Filled by getSSLProperties at each load attempt; the full path is the filename resolved
     * under the config directory.
     */
    private String keyStoreFilename = null;
    private String keyStoreType = null;
    private String keyStorePassword = null;
    private String keyStoreAlias = null;
    private String keyStoreFullPath = null;

    /**
     * Set only inside loadIdentity and passed to Environment.loadLocalIdentity by setIdentity.
     */
    private PrivateKey privateKey = null;
    private Certificate[] certificateChain = null;    
    /**
     * Stays false after a failed load, so the next setIdentity call repeats the full load.
     */
    private boolean isIdentityLoaded = false;
    
    /*
     * Static initializer
     */
    static {
        // Runs once per class initialization, before any constructor or static method of this
        // class runs.
        setSSLSystemProperties();
    } 
    
    /*
     * Loads the identity specified.
     */
    private boolean loadIdentity() {
        boolean retval = false;
        try {
            // Properties are reread each time, so edits to the property file take effect on a
            // retry.
            getSSLProperties();
            KeyStore ks = KeyStore.getInstance(keyStoreType);
            // If the password is unset, toCharArray throws NullPointerException; a null path does
            // too in FileInputStream. The catch below reports that case as unset properties.
            FileInputStream keyStoreStream = new FileInputStream(keyStoreFullPath);
            try {
                ks.load(keyStoreStream,
                        keyStorePassword.toCharArray());
            } finally {
                keyStoreStream.close();
            }
            // The same password unlocks both the store and the key entry under the alias.
            privateKey = (PrivateKey) ks.getKey(keyStoreAlias, keyStorePassword.toCharArray());
            certificateChain = ks.getCertificateChain(keyStoreAlias);
            // The flag is set only after every step above has completed.
            isIdentityLoaded = true;
            retval = true;
        } catch (NullPointerException npe) {
            // Each handler logs its cause, dumps the settings and records the exception, and the
            // method returns false.
            retval = false;
            Log.err.msg(LOG_TAG, "NullPointerException: not all SSL properties were set");
            logSSLProperties();
            Log.recordException(npe, LOG_TAG);
        } catch (KeyStoreException ke) {
            retval = false;
            Log.err.msg(LOG_TAG, "Bad SSL KeyStore specified");
            logSSLProperties();
            Log.recordException(ke, LOG_TAG);
        } catch (FileNotFoundException fe) {
            retval = false;
            Log.err.msg(LOG_TAG, "SSL KeyStore file could not be found");
            logSSLProperties();
            Log.recordException(fe, LOG_TAG);
        } catch (IOException ie) {
            retval = false;
            Log.err.msg(LOG_TAG, "SSL KeyStore could not be read");
            logSSLProperties();
            Log.recordException(ie, LOG_TAG);
        } catch (CertificateException ce) {
            retval = false;
            Log.err.msg(LOG_TAG, "Certificate in SSL KeyStore was invalid");
            logSSLProperties();
            Log.recordException(ce, LOG_TAG);
        } catch (NoSuchAlgorithmException ne) {
            retval = false;
            Log.err.msg(LOG_TAG, "Key algorithm used in certificate not supported");
            logSSLProperties();
            Log.recordException(ne, LOG_TAG);
        } catch (UnrecoverableKeyException ue) {
            retval = false;
            Log.err.msg(LOG_TAG, "Bad key in SSL KeyStore");
            logSSLProperties();
            Log.recordException(ue, LOG_TAG);
        }
        return retval;
    }

    private void getSSLProperties() {
        keyStoreFilename = PropertyFile.getString(SSL_KEYSTORE_FILENAME);
        keyStoreType = PropertyFile.getString(SSL_KEYSTORE_TYPE);
        keyStorePassword = PropertyFile.getString(SSL_KEYSTORE_PASSWORD);
        keyStoreAlias = PropertyFile.getString(SSL_KEYSTORE_ALIAS); 
        if(keyStoreFilename != null ) {
            // For example, a filename of client.jks becomes <home>/config/client.jks. A missing
            // filename leaves the previous path unchanged.
            keyStoreFullPath = PropertyFile.getHome() + File.separator + "config" + File.separator + keyStoreFilename;
        }
    }

    private static void setSSLSystemProperties() {
        trustKeyStore = PropertyFile.getString(WEBLOGIC_TRUST_KEYSTORE);
        trustFilename = PropertyFile.getString(WEBLOGIC_TRUST_FILENAME);
        trustPassword = PropertyFile.getString(WEBLOGIC_TRUST_PASSWORD);
        trustFullPath = null;
        if(trustFilename != null) {
            // As with the keystore, the trust filename is resolved relative to the config
            // directory under the home directory.
            trustFullPath = PropertyFile.getHome() + File.separator + "config" + File.separator + trustFilename;
        }
        // A missing or empty value leaves any existing system property of that name untouched.
        if(trustKeyStore != null && trustKeyStore.length() > 0)
            System.setProperty(WEBLOGIC_TRUST_KEYSTORE, trustKeyStore);
        if(trustFullPath != null && trustFullPath.length() > 0)
            System.setProperty(WEBLOGIC_TRUST_FILENAME, trustFullPath);
        if(trustPassword != null && trustPassword.length() > 0)
            System.setProperty(WEBLOGIC_TRUST_PASSWORD, trustPassword);
    }
    
    // Passwords are masked so they never reach the log
    private void logSSLProperties() {
        // Unset values print as null. Passwords appear as **** only when set, and the trust
        // filename is logged as configured, not as the resolved path.
        Log.err.msg(LOG_TAG, new StringBuffer().
                append(SSL_KEYSTORE_FILENAME).append(": ").append(keyStoreFilename).append(", ")
                .append(SSL_KEYSTORE_TYPE).append(": ").append(keyStoreType).append(", ")
                .append(SSL_KEYSTORE_PASSWORD).append(": ").append(keyStorePassword == null ? null : "****").append(", ")
                .append(SSL_KEYSTORE_ALIAS).append(": ").append(keyStoreAlias).append(", ")
                .append(WEBLOGIC_TRUST_KEYSTORE).append(": ").append(trustKeyStore).append(", ")
                .append(WEBLOGIC_TRUST_FILENAME).append(": ").append(trustFilename).append(", ")
                .append(WEBLOGIC_TRUST_PASSWORD).append(": ").append(trustPassword == null ? null : "****").append(", ")
                .toString());
    } 

    /**
     * Helper method to determine if a given protocol
     * is the SSL protocol.
     */
    public static boolean isSSLProtocol(String protocol) {
        // A null protocol yields false.
        if (protocol != null &&
                protocol.equalsIgnoreCase(SSL_PROTOCOL))
            return true;
        return false;
    }
    
    /**
     * Helper method to determine if a given access URL
     * is using SSL in the JNDI connection.
     */
    public static boolean isSSLConnection(String uri) {
        if (uri == null) 
            return false;
        String protocol = uri.substring(0,uri.indexOf(':'));
        if (protocol != null &&
                protocol.equalsIgnoreCase(SSL_PROTOCOL))
            return true;
        return false;
    }

    /**
     * On success the chain and key are installed on the given env on every call, but the keystore
     * is read only once per instance.
     */
    public boolean setIdentity(Environment env) {
        boolean retval = true;        
        if (isIdentityLoaded == false) {    
            retval = loadIdentity();
            if (retval == false) {
                return false;
            }
        }
        env.loadLocalIdentity(certificateChain, privateKey);        
        return true;
    }
 
}
