package com.renvolin.rmi;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * Key and trust managers for the RMI SSL socket factories, from the key store and trust store
 * named in the RMI SSL settings (RMISSLProperties: javax.net.ssl.* keys, files relative to
 * home/config). The store type defaults to the JVM's default type.
 */
public class RenvolinKeyManager {

    private RenvolinKeyManager() {
    }

    public static KeyManager[] getKeyManagers() throws Exception {
        RMISSLProperties.setSSLSystemProperties();
        String password = RMISSLProperties.getKeyStorePassword();
        KeyStore keyStore = loadStore(RMISSLProperties.getKeyStorePath(), RMISSLProperties.getKeyStoreType(), password);
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore, password == null ? null : password.toCharArray());
        return factory.getKeyManagers();
    }

    public static TrustManager[] getTrustManagers() throws Exception {
        RMISSLProperties.setSSLSystemProperties();
        KeyStore trustStore = loadStore(RMISSLProperties.getTrustStorePath(), RMISSLProperties.getTrustStoreType(),
                                        RMISSLProperties.getTrustStorePassword());
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(trustStore);
        return factory.getTrustManagers();
    }

    /**
     * Loads a store file; with no store configured (null path) it gives null, so the factories fall
     * back to the JVM's defaults (no key of our own, the default trust store).
     */
    private static KeyStore loadStore(String path, String type, String password) throws Exception {
        if (path == null) {
            return null;
        }
        KeyStore store = KeyStore.getInstance(type == null ? KeyStore.getDefaultType() : type);
        InputStream in = new FileInputStream(path);
        try {
            store.load(in, password == null ? null : password.toCharArray());
        } finally {
            in.close();
        }
        return store;
    }
}
