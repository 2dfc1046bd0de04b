/*
 * Sets up a web application's logging, copies RMI/SSL settings from servlet init parameters into
 * the shared property store, and starts one service locator aimed at the configured RMI registry.
 * initInstance builds one shared instance under a class lock. The constructor works in a fixed
 * order: property file and log first, then SSL properties, then the locator. Failures in the log
 * or SSL steps are only recorded. Any failure while reading the registry parameters or starting
 * the locator is logged and rethrown as a ServletException.
 */
package com.renvolin.admin.servlets;

import com.renvolin.admin.commonclient.ServiceCallbackHandler;
import com.renvolin.rmi.RMISSLProperties;
import com.renvolin.service.ServiceLocator;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.File;
import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.UnavailableException;

public class WebInitializer {
    private static final String LOG_TAG = "WebInitializer";

    /**
     * Stays null until a constructor call finishes without throwing.
     */
    private static WebInitializer ourInstance;

    private ServiceLocator _serviceLocator;
    private ServiceCallbackHandler _serviceCallbackHandler;

    /**
     * Names of the servlet init parameters for the registry host, port and poll rate; the
     * constructor needs all three to be present.
     */
    private final String RESOURCE_RMI_REGISTRY_HOST = "Renvolin.RMIRegistry.Host";
    private final String RESOURCE_RMI_REGISTRY_PORT = "Renvolin.RMIRegistry.Port";
    private final String RESOURCE_RMI_REGISTRY_POLL_RATE =
        "Renvolin.RMIRegistry.PollRate";

    /**
     * Only the first successful call uses its config; later calls return the existing instance and
     * ignore their own config. If construction throws, ourInstance stays null, so the next call
     * tries again. The class lock stops two concurrent callers from building two instances.
     */
    public static synchronized WebInitializer initInstance(
            ServletConfig config) throws ServletException {
        if (ourInstance == null)
            ourInstance = new WebInitializer(config);

        return ourInstance;
    }

    private WebInitializer(ServletConfig config) throws ServletException {

        String DEFAULT_JPULSE_HOME = "renvolin";
        // getRealPath returns null when the web application is not available as a directory on
        // disk. The relative "renvolin" path is then used instead.
        String jpulseHome = config.getServletContext().getRealPath("/WEB-INF/");

        if (jpulseHome == null) {
            jpulseHome = DEFAULT_JPULSE_HOME;
        }

        try {
            // If PropertyFile.init throws, Log.init in the same try block is skipped as well. The
            // property file is set up here, ahead of loadRMISSLProperties, which writes values
            // into it.
            PropertyFile.init(false);
            Log.init(jpulseHome, "log", "web-log.csv");
        }
        catch (IOException ex) {
            // A log setup failure is printed with its details; construction continues and the log
            // stays on the console.
            System.out.println("Got exception when initing log and debug");
            Util.recordException(ex, LOG_TAG);
        }

        // Reached whether or not log setup succeeded. The SSL step that follows runs before any
        // registry parameter is read, and its failures are only logged, so a bad SSL parameter
        // does not stop construction.
        Log.info.msg(
            "init()...Log is initialized.", "");

        /**
         * Load RMI/SSL parameters from the servlet init parameters
         */
        loadRMISSLProperties(config, jpulseHome);

        /**
         * Init servicelocator
         */
        try {
            // A missing parameter makes getInitParameterFromServletConfig throw
            // UnavailableException. Text such as "" or "abc" makes parseInt throw
            // NumberFormatException. Both end in the Throwable handler below; a port value "1099"
            // parses to 1099.
            String rmiRegistryHost = getInitParameterFromServletConfig(config,
                RESOURCE_RMI_REGISTRY_HOST);

            String rmiRegistryPortString = getInitParameterFromServletConfig(
                config, RESOURCE_RMI_REGISTRY_PORT);
            int rmiRegistryPort = Integer.parseInt(rmiRegistryPortString);

            String rmiRegistryPollRateString =
                getInitParameterFromServletConfig(config,
                    RESOURCE_RMI_REGISTRY_POLL_RATE);
            int rmiRegistryPollRate = Integer.parseInt(rmiRegistryPollRateString);

            // The locator from getInstance receives its callback handler and registry host, port
            // and poll rate first; start() is called only after both are set.
            _serviceCallbackHandler = new ServiceCallbackHandler();
            _serviceLocator = ServiceLocator.getInstance();

            _serviceLocator.setServiceCallbackHandler(_serviceCallbackHandler);
            _serviceLocator.setRegistryInfo(rmiRegistryHost, rmiRegistryPort,
                rmiRegistryPollRate);
            _serviceLocator.start();
        }
        catch (Throwable t) {
            // Any failure here, including a missing or non-numeric parameter, is logged and
            // wrapped in a ServletException, which leaves ourInstance null in initInstance.
            Log.info.msg(
                "Got exception when doing RMI init..", "");
            Log.recordException(t, "");
            throw new ServletException(t);
        }

        // Logged only when the locator started without throwing.
        Log.info.msg(
            "...ServiceLocator is inited", "");

    }

    /**
     * Returns the raw value, which may be empty; only an absent parameter fails, with an
     * UnavailableException whose message starts with the parameter name followed by " is not
     * configured for servlets.".
     */
    private String getInitParameterFromServletConfig(ServletConfig config,
            String initParam) throws UnavailableException {
        String resourceName = config.getInitParameter(initParam);
        if (resourceName == null)
            throw new UnavailableException(initParam +
                " is not configured for servlets.");
        return resourceName;
    }

    /**
     * Reads ten optional init parameters and copies each one that Util.isEmpty does not report as
     * empty into PropertyFile under the same key. Absent parameters leave any existing property
     * values untouched. Any exception is logged and swallowed, and properties set before it stay
     * set.
     */
    private void loadRMISSLProperties(ServletConfig config, String homePath) {
        try {
            String enabled =
                config.getInitParameter("RMI.SSL.enabled");
            String protocols =
                config.getInitParameter("RMI.SSL.Protocols");
            String cipherSuites =
                config.getInitParameter("RMI.SSL.CipherSuites");
            String trace = config.getInitParameter("RMI.SSL.Trace");

            String keystore =
                config.getInitParameter("javax.net.ssl.keyStore");
            String keystorePassword =
                config.getInitParameter("javax.net.ssl.keyStorePassword");
            String keystoreType =
                config.getInitParameter("javax.net.ssl.keyStoreType");
            String truststore =
                config.getInitParameter("javax.net.ssl.trustStore");
            String truststorePassword =
                config.getInitParameter("javax.net.ssl.trustStorePassword");
            String truststoreType =
                config.getInitParameter("javax.net.ssl.trustStoreType");

            // Store files are expected in the home path's classes/config folder. With home "home"
            // and keystore "server.ks" on a system using "/" as separator, storePath is
            // "home/classes/config/" and the stored value is "home/classes/config/server.ks".
            // False is passed to indicateStoreRelativePath before these full paths are set.
            RMISSLProperties.indicateStoreRelativePath(false);
            String storePath = homePath + File.separator + "classes"
                + File.separator + "config" + File.separator;

            if (!Util.isEmpty(enabled))
                PropertyFile.setString("RMI.SSL.enabled", enabled);
            if (!Util.isEmpty(protocols))
                PropertyFile.setString("RMI.SSL.Protocols",
                    protocols);
            if (!Util.isEmpty(cipherSuites))
                PropertyFile.setString("RMI.SSL.CipherSuites",
                    cipherSuites);
            if (!Util.isEmpty(trace))
                PropertyFile.setString("RMI.SSL.Trace", trace);
            // Only the keystore and truststore locations get storePath prepended; passwords and
            // types are copied unchanged.
            if (!Util.isEmpty(keystore))
                PropertyFile.setString("javax.net.ssl.keyStore",
					storePath + keystore);
            if (!Util.isEmpty(keystorePassword))
                PropertyFile.setString("javax.net.ssl.keyStorePassword",
                    keystorePassword);
            if (!Util.isEmpty(keystoreType))
                PropertyFile.setString("javax.net.ssl.keyStoreType",
                    keystoreType);
            if (!Util.isEmpty(truststore))
                PropertyFile.setString("javax.net.ssl.trustStore",
                    storePath + truststore);
            if (!Util.isEmpty(truststorePassword))
                PropertyFile.setString("javax.net.ssl.trustStorePassword",
                    truststorePassword);
            if (!Util.isEmpty(truststoreType))
                PropertyFile.setString("javax.net.ssl.trustStoreType",
                    truststoreType);
        }
        catch (Exception ex) {
            Log.err.msg(LOG_TAG, "Failed to set RMI/SSL properties");
            Log.recordException(ex, LOG_TAG);
        }
    }
}
