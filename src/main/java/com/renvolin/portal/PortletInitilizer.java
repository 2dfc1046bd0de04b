/*
 * Builds, once per class loader, the portal's runtime setup: logging, RMI/SSL properties and a
 * started ServiceLocator. The first initInstance call runs the constructor, and later calls return
 * the same object and ignore their config. The constructor works in a set order. It resolves the
 * WEB-INF directory, initializes PropertyFile and Log, copies SSL init parameters into
 * PropertyFile, and then reads the three required registry parameters and starts the locator. If
 * the RMI step fails, a PortletException is thrown and ourInstance stays null, so the next
 * initInstance call runs the whole constructor again.
 */
package com.renvolin.portal;

import com.renvolin.admin.commonclient.ServiceCallbackHandler;
import com.renvolin.rmi.RMISSLProperties;
import com.renvolin.service.ServiceLocator;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.File;
import java.io.IOException;

import javax.portlet.PortletConfig;
import javax.portlet.PortletException;
import javax.portlet.UnavailableException;

public class PortletInitilizer {
    private static final String LOG_TAG="WebInitializer";
    /**
     * Assigned only after the constructor returns normally.
     */
    private static PortletInitilizer ourInstance;
    private ServiceLocator _serviceLocator;
    private ServiceCallbackHandler _serviceCallbackHandler;

    /**
     * Together with the two names below, these init parameters are required. A missing value
     * raises UnavailableException, and the port and poll rate must parse as integers.
     */
    private final String RESOURCE_RMI_REGISTRY_HOST = "Renvolin.RMIRegistry.Host";
    private final String RESOURCE_RMI_REGISTRY_PORT = "Renvolin.RMIRegistry.Port";
    private final String RESOURCE_RMI_REGISTRY_POLL_RATE = "Renvolin.RMIRegistry.PollRate";

    //-------------------------------------------------
    public static synchronized PortletInitilizer initInstance(PortletConfig config) throws PortletException
    {
        // Because the method is synchronized, two portlets initializing at the same time cannot
        // both run the constructor.
        if (ourInstance == null)
        {
            ourInstance = new PortletInitilizer(config);
        }
        return ourInstance;
    }

    //-------------------------------------------------
    private PortletInitilizer(PortletConfig config) throws PortletException
    {
        // Used as a relative home directory when getRealPath returns null, as it does when the web
        // application is not expanded on disk.
        String DEFAULT_JPULSE_HOME = "renvolin";
        /****************************** get to know the home directory **************************/
        String jpulseHome = config.getPortletContext().getRealPath("/WEB-INF/");

        if (jpulseHome==null) jpulseHome = DEFAULT_JPULSE_HOME;

        /********************** PropertyFile and Log ***********************/
        try {
            // An IOException here is only printed to standard output, and construction continues.
            PropertyFile.init(false);
            Log.init(jpulseHome,"log","web-log.csv");
        }
        catch (IOException ex)
        {   System.out.println("Got exception when initing log and debug"); }

        Log.info.msg("init()...Log is initialized.", "");

        /************** make sure that the RMI SSL properties are set ***************/
        loadRMISSLProperties(config,jpulseHome);

        /********************* lookup up servlet parameters *********************/
        try {
            String rmiRegistryHost = getInitParameterFromServletConfig(config, RESOURCE_RMI_REGISTRY_HOST);
            String rmiRegistryPortString = getInitParameterFromServletConfig(config, RESOURCE_RMI_REGISTRY_PORT);
            // A non-numeric value throws NumberFormatException, which the Throwable catch turns
            // into a PortletException.
            int rmiRegistryPort = Integer.parseInt(rmiRegistryPortString);
            String rmiRegistryPollRateString = getInitParameterFromServletConfig(config, RESOURCE_RMI_REGISTRY_POLL_RATE);
            int rmiRegistryPollRate = Integer.parseInt(rmiRegistryPollRateString);

            // The callback handler and registry info are set before start(), so the locator has
            // both when it begins.
            _serviceCallbackHandler = new ServiceCallbackHandler();
            _serviceLocator = ServiceLocator.getInstance();
            _serviceLocator.setServiceCallbackHandler(_serviceCallbackHandler);
            _serviceLocator.setRegistryInfo(rmiRegistryHost, rmiRegistryPort, rmiRegistryPollRate);
            _serviceLocator.start();
    
        }
        catch (Throwable t) {
            Log.info.msg("Got exception when doing RMI init..", "");
            Log.recordException(t,"");
            // ourInstance is never assigned on this path, so a later initInstance call runs the
            // constructor again.
            throw new PortletException(t);
        }
        Log.info.msg("...ServiceLocator is inited", "");
    }

    /** Get the value of the servlet parameter.
    * Throws UnavailableException if parameter is not set.
    */
    private String getInitParameterFromServletConfig(PortletConfig config, String initParam) throws UnavailableException
    {
        // Only a missing parameter is rejected. An empty string passes here and then fails
        // parseInt for the port and poll rate.
        String resourceName = config.getInitParameter(initParam);
        if (resourceName == null)
            throw new UnavailableException(initParam+" is not configured for servlets.");
        return resourceName;
    }
	/** Set the properties to make sure that RMI uses the correct connection type,
	 ciphersuite etc.  Parameters that are not set are left alone, so the
	 values from the property files stay in effect.
	*/
    private void loadRMISSLProperties(PortletConfig config, String homePath)
    {
        try {
            String enabled = config.getInitParameter("RMI.SSL.enabled");
            String protocols = config.getInitParameter("RMI.SSL.Protocols");
            String cipherSuites = config.getInitParameter("RMI.SSL.CipherSuites");
            String trace = config.getInitParameter("RMI.SSL.Trace");

            String keystore = config.getInitParameter("javax.net.ssl.keyStore");
            String keystorePassword = config.getInitParameter("javax.net.ssl.keyStorePassword");
            String keystoreType = config.getInitParameter("javax.net.ssl.keyStoreType");

            String truststore = config.getInitParameter("javax.net.ssl.trustStore");
            String truststorePassword = config.getInitParameter("javax.net.ssl.trustStorePassword");
            String truststoreType = config.getInitParameter("javax.net.ssl.trustStoreType");

			RMISSLProperties.indicateStoreRelativePath(false);  

			// Keystore and truststore file names are placed under classes/config in the home path.
			// For example, with the fallback home "renvolin", keystore "client.jks" becomes
			// "renvolin/classes/config/client.jks".
			String storePath = homePath+File.separator+"classes"+File.separator+
                                       "config"+File.separator;

            if (!Util.isEmpty(enabled)) PropertyFile.setString("RMI.SSL.enabled",enabled);
            if (!Util.isEmpty(protocols)) PropertyFile.setString("RMI.SSL.Protocols",protocols);
            if (!Util.isEmpty(cipherSuites)) PropertyFile.setString("RMI.SSL.CipherSuites",cipherSuites);
            if (!Util.isEmpty(trace)) PropertyFile.setString("RMI.SSL.Trace",trace);

            // Only the two store file names get storePath joined in front; passwords and types are
            // copied unchanged.
            if (!Util.isEmpty(keystore)) PropertyFile.setString("javax.net.ssl.keyStore",storePath+keystore);
            if (!Util.isEmpty(keystorePassword)) PropertyFile.setString("javax.net.ssl.keyStorePassword",keystorePassword);
            if (!Util.isEmpty(keystoreType)) PropertyFile.setString("javax.net.ssl.keyStoreType",keystoreType);

            if (!Util.isEmpty(truststore)) PropertyFile.setString("javax.net.ssl.trustStore",storePath+truststore);
            if (!Util.isEmpty(truststorePassword)) PropertyFile.setString("javax.net.ssl.trustStorePassword",truststorePassword);
            if (!Util.isEmpty(truststoreType)) PropertyFile.setString("javax.net.ssl.trustStoreType",truststoreType);
        }
        catch (Exception ex) {
			// Failures are logged but not rethrown, so the constructor still goes on to the RMI
			// setup.
			Log.err.msg(LOG_TAG,"Failed to set RMI/SSL properties");
			Log.recordException(ex,LOG_TAG);
        }
    }
}
