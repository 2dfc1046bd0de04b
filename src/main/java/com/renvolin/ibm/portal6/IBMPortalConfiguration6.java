/*
 * Connects to a remote portal-model EJB on one named portal server, pulls that portal's
 * configuration into inherited collections, and turns those collections into model objects through
 * ModelBuilder6. The constructors read tuning flags from PropertyFile and, in the full
 * constructor, pick a JNDI context factory and lookup path. Calls go in a fixed order:
 * buildPortalModel gets a server-matched EJB through getEjb, then runs extractConfiguration and
 * extractVirtualPortalsConfiguration against it. It then releases the EJB and builds the model
 * offline from the fetched maps and lists. ejbHasError runs after most remote calls, pulling
 * server-side exceptions into the local recorder and clearing the bean's error state.
 */
package com.renvolin.ibm.portal6;

import com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6Ejb;
import com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbHome;
import com.renvolin.ibm.portal.IBMPortalConfiguration;
import com.renvolin.mip.LoadCORBAImplClass;
import com.renvolin.model.AC;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * Portal-6 variant of IBMPortalConfiguration. The descriptor maps, lists, server name, host, port
 * and option flags it fills are inherited fields, and the retrieval and model-building steps write
 * into them in sequence.
 */
public class IBMPortalConfiguration6 extends IBMPortalConfiguration {
    /**
     * Remote bean shared by extractConfiguration and extractVirtualPortalsConfiguration.
     * buildPortalModel sets it before extraction and removes it afterwards, so it is only usable
     * during that window.
     */
    private RenvolinWPSModel6Ejb ejb;
    private static final String LOG_TAG = "IBMPortalConfiguration6";
    /**
     * Keys looked up through PropertyFile.getBoolean; each is read with its own default in
     * getPropValues or initializeEjb.
     */
    private static final String PROPERTY_TRACE = "IBMPortalConfiguration6.Trace";
    private static final String PROPERTY_USE_SERVER_SPECIFIC_EJB = "IBMPortalConfiguration6.UseServerSpecificEjb";
    private static final String PROPERTY_PERF_LOGGING = "IBMPortalConfiguration6.PerfLogging";
    private static final String PROPERTY_CREATE_ANALYSIS_LOG = "IBMPortalConfiguration6.CreateAnalysisLog";
    private static final String PROPERTY_VERBOSELOGGING = "IBMPortalConfiguration6.VerboseLogging";
    private static final String PROPERTY_MINIMAL_VENDOR_MODEL_EXTRACTION = "IBMPortalConfiguration6.MinimalExtraction";
    private static final String PROPERTY_EJB_LOG_TO_AGENTLOG = "IBMPortalConfiguration6.EJB.Log.AgentLogEnabled";
    private static final String PROPERTY_EJB_LOG_TO_SYSTEMLOG = "IBMPortalConfiguration6.EJB.Log.SystemLog.Enabled";
    private static final String PRPOERTY_EJB_LOG_EXCEPTIONS_TO_AGENT_LOG = "IBMPortalConfiguration6.EJB.Log.ExceptionsToAgentLog.Enabled";
    private static final String PROPERTY_USE_SHORT_OBJECTID = "IBMPortalConfiguration6.UseShortObjectID";
    private static final String PROPERTY_USE_MD5_SHORT_OBJECTID = "IBMPortalConfiguration6.ShortObjectIDMD5";

    /**
     * Builds with superclass defaults and reads the property flags, but does not call
     * setupJndiContext, so the factory and JNDI path stay as inherited state.
     */
    public IBMPortalConfiguration6() {
	super();

	getPropValues();

    }

    /**
     * Same as the default constructor but attached to an ID map and containing model; JNDI setup
     * is likewise not done here.
     */
    public IBMPortalConfiguration6(Map baseIDMap, InfrastructureModel containingModel) {
	super(baseIDMap, containingModel);
	getPropValues();
    }

    /**
     * The only constructor that also configures the JNDI context. Property flags are read first,
     * then the factory and path are chosen from contextFactoryJdk and jndiBasePath.
     */
    public IBMPortalConfiguration6(String jndiBasePath, String nodeID, String port,
	    String contextFactoryJdk, String containerID, Map baseIDMap, InfrastructureModel containingNode) {

	super("IBMPortalConfiguration6", jndiBasePath, nodeID, port, contextFactoryJdk, containerID, baseIDMap,
		containingNode);

	getPropValues();

	// Must run before getEjb, which reads _contextFactory and _jndiPath to build the
	// InitialContext and perform the lookup.
	setupJndiContext(contextFactoryJdk, jndiBasePath);
    }

    /**
     * Copies each boolean option from PropertyFile into inherited fields and logs the value used.
     * Absent properties fall back to the defaults passed as the second argument, e.g.
     * server-specific EJB, analysis log, minimal extraction, verbose logging and short object IDs
     * default to true.
     */
    private void getPropValues() {
	// id counter starts at 5000
	idCounter = 5000;

	// When true, getEjb keeps creating beans until one reports the configured _serverName; when
	// false, the first bean is used whatever server it reports.
	_useServerSpecificEjb = PropertyFile.getBoolean(PROPERTY_USE_SERVER_SPECIFIC_EJB, true);
	AC.recorder().info.msg(LOG_TAG, PROPERTY_USE_SERVER_SPECIFIC_EJB + " is set to " + _useServerSpecificEjb);

	_createAnalysisLog = PropertyFile.getBoolean(PROPERTY_CREATE_ANALYSIS_LOG, true);
	AC.recorder().info.msg(LOG_TAG, PROPERTY_CREATE_ANALYSIS_LOG + " is set to " + _createAnalysisLog);

	_isPerfLoggingEnabled = PropertyFile.getBoolean(PROPERTY_PERF_LOGGING, false);
	AC.recorder().info.msg(LOG_TAG, PROPERTY_PERF_LOGGING + " is set to " + _isPerfLoggingEnabled);

	_isMinimalExtract = PropertyFile.getBoolean(PROPERTY_MINIMAL_VENDOR_MODEL_EXTRACTION, true);
	AC.recorder().info.msg(LOG_TAG, PROPERTY_MINIMAL_VENDOR_MODEL_EXTRACTION + " is set to " + _isMinimalExtract);

	_isVerboseLoggingEnabled = PropertyFile.getBoolean(PROPERTY_VERBOSELOGGING, true);
	AC.recorder().info.msg(LOG_TAG, PROPERTY_VERBOSELOGGING + " is set to " + _isVerboseLoggingEnabled);

	_isPerfLoggingEnabled = PropertyFile.getBoolean(PROPERTY_PERF_LOGGING, false);
	AC.recorder().info.msg(LOG_TAG, PROPERTY_PERF_LOGGING + " is set to " + _isPerfLoggingEnabled);

	_isAgentLogEnabled = PropertyFile.getBoolean(PROPERTY_EJB_LOG_TO_AGENTLOG, false);
	AC.recorder().info.msg(LOG_TAG, PROPERTY_EJB_LOG_TO_AGENTLOG + " is set to " + _isAgentLogEnabled);

	_enableLoggingToSystemOut = PropertyFile.getBoolean(PROPERTY_EJB_LOG_TO_SYSTEMLOG, false);
	AC.recorder().info.msg(LOG_TAG, PROPERTY_EJB_LOG_TO_SYSTEMLOG + " is set to " + _enableLoggingToSystemOut);

	_logExceptionsToAgentLog = PropertyFile.getBoolean(PRPOERTY_EJB_LOG_EXCEPTIONS_TO_AGENT_LOG, false);
	AC.recorder().info.msg(LOG_TAG, PRPOERTY_EJB_LOG_EXCEPTIONS_TO_AGENT_LOG + " is set to " + _logExceptionsToAgentLog);

	_useShortObjectIDs = PropertyFile.getBoolean(PROPERTY_USE_SHORT_OBJECTID, true);
	AC.recorder().info.msg(LOG_TAG, PROPERTY_USE_SHORT_OBJECTID + " is set to " + _useShortObjectIDs);

	_useMD5ShortObjectIDs = PropertyFile.getBoolean(PROPERTY_USE_MD5_SHORT_OBJECTID, false);
	AC.recorder().info.msg(LOG_TAG, PROPERTY_USE_MD5_SHORT_OBJECTID + " is set to " + _useMD5ShortObjectIDs);

	// Static field, so every instance shares it and the most recently constructed instance decides
	// ModelBuilder6's verbose logging.
	ModelBuilder6.isVerboseLoggingEnabled = _isVerboseLoggingEnabled;
    }

    /*
     * sets up the JNDI context for either the Sun or IBM jdk
     */

    protected void setupJndiContext(String contextFactoryJdk, String jndiBasePath) {
	// Property read only here; it selects between the vendor-choice branch and the default below.
	String PROP_NAME_JNDI_CONTEXT_VENDOR = "IBMPortalConfiguration6.Use.ContextFactoryVendor";
	// Initial values, kept if the vendor-choice branch falls into its unknown-value warning.
	_contextFactory = "com.ibm.websphere.naming.WsnInitialContextFactory";
	_jndiPath = "AcseraWPSModel6Ejb";

	boolean userContextFactoryVendor = PropertyFile.getBoolean(PROP_NAME_JNDI_CONTEXT_VENDOR, false);

	if (userContextFactoryVendor) {
	    // Determine which jdk's context factory to contact the app server with

	    contextFactoryJdk = "IBM_JDK";

	    final String ibmJdk = "IBM_JDK";
	    final String ibmContextFactory = "com.ibm.websphere.naming.WsnInitialContextFactory";
	    final String sunJdk = "SUN_JDK";
	    final String sunContextFactory = "com.sun.jndi.cosnaming.CNCtxFactory";

	    if (contextFactoryJdk.equals(ibmJdk)) {

		_contextFactory = ibmContextFactory;
		_jndiPath = "AcseraWPSModel6Ejb";
	    } else if (contextFactoryJdk.equals(sunJdk)) {
		_contextFactory = sunContextFactory;
		_jndiPath = jndiBasePath + "/AcseraWPSModel6Ejb";
	    } else {
		AC.recorder().warn.msg(LOG_TAG, "Unknown ContextFactoryJdk IBM.ContextFactoryVendor="
			+ contextFactoryJdk + " using default IBM_JDK context factory");
	    }
	} else {
	    // Default when the vendor property is absent or false: the CosNaming factory, with the
	    // bean name appended to the base path, e.g. base "cell/nodes/n1" gives
	    // "cell/nodes/n1/RenvolinWPSModel6Ejb".
	    _contextFactory = "com.sun.jndi.cosnaming.CNCtxFactory";
	    _jndiPath = jndiBasePath + "/AcseraWPSModel6Ejb";
	}

	AC.recorder().info.msg(LOG_TAG, "Setting up with userContextFactoryVendor=" + userContextFactoryVendor
		+ " serverName=" + _serverName + " hostName i.e. nodeID=" + _hostName + " port=" + _port
		+ " contextFactoryJdk=" + contextFactoryJdk + " contextFactory=" + _contextFactory + " jndiBasePath="
		+ jndiBasePath + " jndiPath=" + _jndiPath);

    }

    /**
     * @return the ejb for a specific node
     */
    private RenvolinWPSModel6Ejb getEjb() throws Exception {
	// Make sure the IBM CORBA implementation is loaded before the naming lookup

	if (LoadCORBAImplClass.isEnabled()) {
	    // The lock is on a shared mutex, so concurrent instances load the IBM CORBA implementation
	    // at most once. The isLoaded flag is set inside the same lock to keep the check and set
	    // together.
	    synchronized (LoadCORBAImplClass.mutex) {
		if (LoadCORBAImplClass.getIsLoaded() == false) {
		    LoadCORBAImplClass.setIBMImplClass();
		    LoadCORBAImplClass.setIsLoaded(true);
		}
		// Runs on every call, even when the implementation was already loaded, so naming system
		// properties are cleared before each lookup.
		LoadCORBAImplClass.unsetNamingSystemProperties();
	    }
	}

	String providerUrl = "iiop://" + _hostName + ":" + _port + "/";

	Hashtable env = new Hashtable();
	Properties props = new Properties();

	props.put(Context.INITIAL_CONTEXT_FACTORY, _contextFactory);
	props.put(Context.PROVIDER_URL, providerUrl);

	AC.recorder().info.msg(LOG_TAG, "Context Factory = " + _contextFactory + " Provider URL: " + providerUrl);

	Context ctx = null;
	try {

	    // Create the initial context
	    ctx = new InitialContext(props);

	    AC.recorder().info.msg(LOG_TAG, "*******************************************************");
	    // Get an EJB from the server with the correct name, e.g. in a cluster scenario:
	    // create EJB.
	    // determine name of WPS server this instance of the EJB is on.
	    // if it does not match the server to which it is supposed to be talking with, then create another one.
	    // let's call an EJB that is on the wrong server a "not me" EJB.
	    // repeat the steps above until an EJB is created on the right server or a specified retry limit is reached.
	    // Clean up the "not me" EJB's, that is, call their remove() methods.
	    // Use this EJB for this object processing session.

	    ArrayList wrongEjbs = new ArrayList();
	    boolean success = false;

	    // Recorded in an inherited field because initializeEjb and ejbHasError include this name
	    // in their log lines.
	    _wpsModelEJBJNDIName = _jndiPath;
	    AC.recorder().info.msg(LOG_TAG, "JNDI_WPSMODEL_EJB: " + _wpsModelEJBJNDIName);

	    // create the ejb from the home
	    Object objref = ctx.lookup(_wpsModelEJBJNDIName);

	    AC.recorder().info.msg(LOG_TAG, "Name Lookup Success: " + _wpsModelEJBJNDIName);

	    //Narrow down the lookup object to get a home interface
	    Object ejbObj = PortableRemoteObject.narrow(objref,
		    RenvolinWPSModel6EjbHome.class);
	    // narrow is required for a remote home reference obtained over IIOP; a plain cast of the
	    // lookup result is not portable there.
	    RenvolinWPSModel6EjbHome ejbHome = (RenvolinWPSModel6EjbHome) ejbObj;

	    // find ejb.
	    RenvolinWPSModel6Ejb ejb = ejbHome.create();

	    //  get name of server EJB is on from the vendor model
	    Map deployerProperties = ejb.getProperties();
	    ejbHasError(ejb, "getProperties()");
	    // The bean's getProperties map carries the server it runs on under "appServerName"; a
	    // missing entry gives null, which the retry loop treats as a mismatch.
	    String wpsServerName = (String) deployerProperties.get("appServerName");
	    AC.recorder().info.msg(LOG_TAG, "-> WPS EJB returns server name: " + wpsServerName);

	    // Server matching is skipped entirely here, so the cleanup below is never reached and only
	    // the single bean is created.
	    if (_useServerSpecificEjb == false) {
		initializeEjb(ejb);
		return ejb;
	    }

	    deployerProperties = ejb.getProperties();
	    ejbHasError(ejb, "getProperties()");
	    wpsServerName = (String) deployerProperties.get("appServerName");
	    AC.recorder().info.msg(LOG_TAG, "-> WPS EJB returns server name: " + wpsServerName);

	    try {

		// Start retries
		int retries = 0;
		// Upper bound on extra create calls when the bean keeps reporting a different server.
		int maxRetries = 500;
		// Each wrong bean is parked in wrongEjbs before a new one replaces it. For example, if
		// three creates land elsewhere and the fourth reports _serverName, the loop ends with
		// retries at 3 and three beans queued for removal.
		while ((retries < maxRetries) && ((wpsServerName == null) || (!wpsServerName.equals(_serverName)))) {
		    wrongEjbs.add(ejb);

		    // create EJB.
		    ejb = ejbHome.create();

		    //  get name of server EJB is on from the vendor model
		    deployerProperties = ejb.getProperties();
		    ejbHasError(ejb, "getProperties()");
		    wpsServerName = (String) deployerProperties.get("appServerName");
		    AC.recorder().info.msg(LOG_TAG, "->WPS EJB returns server name: " + wpsServerName);

		    retries++;
		}   // End retries

		// Reached only when all retries were used and the last bean still mismatches. That bean is
		// queued as well, so 501 beans are removed before the exception leaves.
		if ((retries == maxRetries) && ((wpsServerName == null) || (!wpsServerName.equals(_serverName)))) {
		    // No EJB on the right server - throw exception
		    wrongEjbs.add(ejb);
		    AC.recorder().err.msg(LOG_TAG, "Failed to connect to ", providerUrl);
		    Log.err.msg(LOG_TAG, "Failed to connect to ", providerUrl);
		    throw new Exception("Failed to get WPS EJB from server " + _serverName);
		} else {
		    AC.recorder().info.msg(LOG_TAG, "Got WPS EJB for server " + _serverName);
		}

		AC.recorder().info.msg(LOG_TAG, "Successfully connected to ", providerUrl);

		// Set properties on ejb of device model on this node
		initializeEjb(ejb);
		success = true;

	    } finally {
		// Release EJB's that are not used, and the current one too when it failed.
		if (!success && !wrongEjbs.contains(ejb)) {
		    wrongEjbs.add(ejb);
		}
		for (int i = 0; i < wrongEjbs.size(); i++) {
		    // Runs in finally on both success and failure, so the extra remote beans are released
		    // either way. A failed remove is logged and the loop continues with the rest.
		    RenvolinWPSModel6Ejb badEjb = (RenvolinWPSModel6Ejb) wrongEjbs.get(i);
		    try {
			if (badEjb != null) {
			    badEjb.remove();
			}
		    } catch (Exception e1) {
			AC.recorder().err.msg(LOG_TAG, "Removing WPS EJB failed");
			AC.recorder().recordException(e1, LOG_TAG);
		    }
		}
	    }
	    // On success this is the matched bean, already initialised. It is never in wrongEjbs,
	    // because only replaced beans were added there.
	    return ejb;

	} finally {
	    if (ctx != null) {
		ctx.close();
	    }
	}
    }

    /**
     * Pings the bean to confirm it answers, then pushes logging options to it. The values are
     * reread from PropertyFile here, with their own defaults, not taken from the fields set in
     * getPropValues.
     */
    private void initializeEjb(RenvolinWPSModel6Ejb ejb) throws RemoteException {
	String returnedStr = ejb.ping(_wpsModelEJBJNDIName + " EJB is working");
	AC.recorder().info.msg(LOG_TAG, _wpsModelEJBJNDIName + " RETURNED: " + returnedStr);

	boolean enableLogging = PropertyFile.getBoolean(PROPERTY_EJB_LOG_TO_AGENTLOG, false);
	boolean enableLoggingToSystemOut = PropertyFile.getBoolean(PROPERTY_EJB_LOG_TO_SYSTEMLOG, false);

	boolean LogExceptionsToAgentLog = PropertyFile.getBoolean(PRPOERTY_EJB_LOG_EXCEPTIONS_TO_AGENT_LOG, true);

	// Each setter has its own catch so that a failure on one logging option still lets the next
	// ones be applied.
	try {
	    ejb.setAgentLogEnabled(new Boolean(enableLogging));
	} catch (Throwable o) {
	    AC.recorder().recordException(o, LOG_TAG);
	}

	try {
	    ejb.setLogExceptionsToAgentLog(new Boolean(LogExceptionsToAgentLog));
	} catch (Throwable o) {
	    AC.recorder().recordException(o, LOG_TAG);
	}

	try {
	    ejb.setSystemLogEnabled(new Boolean(enableLoggingToSystemOut));
	} catch (Throwable o) {
	    AC.recorder().recordException(o, LOG_TAG);
	}

	// Not wrapped like the setters above, so a remote failure here propagates out of initializeEjb
	// and getEjb.
	ejb.setPerfLogEnabled(new Boolean(_isPerfLoggingEnabled));
    }

    /**
     * Fills the inherited descriptor collections one category at a time. Each category has its own
     * try, so a failure leaves that field as it was and extraction moves on to the next category.
     */
    private void extractConfiguration() throws Exception {
	HashMap definitionsMap = new HashMap();

	// Use new method that retrieves all needed Objects in one EJB call, copy them from the definitionsMap 
	boolean useDefinitionFromDefinitionsMap = PropertyFile.getBoolean("IBMPortalConfiguration6.UseMapStructure", false);

	// When enabled, one remote call returns every category keyed by name. Otherwise definitionsMap
	// stays empty and is never consulted.
	if (useDefinitionFromDefinitionsMap) {
	    definitionsMap = ejb.getDefinitions();
	}

	// Skin and theme descriptors are always fetched individually, even when the combined
	// definitions map is in use.
	try {
	    skinDescriptorMap = ejb.getSkinDescriptors();
	    ejbHasError(ejb, "getSkinDescriptors()");
	    printContent(skinDescriptorMap, "Skin Descriptors");
	} catch (Throwable t) {
	    Log.err.msg(LOG_TAG,
		    "Portal model - Unexpected Client side error occured when getting Skin Descriptors. Client side error is below. Any Server side error will be logged in analysis.csv");
	    Log.err.recordException(t, LOG_TAG);
	    // Calling ejbHasError after a client-side throwable also drains any server-side exceptions
	    // and resets the bean's error flag, so the next category starts clean.
	    ejbHasError(ejb, "getSkinDescriptors()");
	}

	try {
	    themeDescriptorMap = ejb.getThemeDescriptors();
	    ejbHasError(ejb, "getThemeDescriptors()");
	    printContent(themeDescriptorMap, "Theme Descriptors");
	} catch (Throwable t) {
	    Log.err.msg(LOG_TAG,
		    "Portal model - Unexpected Client side error occured when getting Theme Descriptors. Client side error is below. Any Server side error will be logged in analysis.csv");
	    Log.err.recordException(t, LOG_TAG);
	    ejbHasError(ejb, "getThemeDescriptors()");
	}

	try {

	    if (useDefinitionFromDefinitionsMap) {
		portletDescriptorMap = getDefinitionHashMap(definitionsMap, "portletDescriptorMap");
	    } else {
		portletDescriptorMap = ejb.getPortletDescriptors();
		// The returned value is still kept when the bean reports an error; the error only adds log
		// lines warning that the model may be incomplete.
		boolean hasError = ejbHasError(ejb, "getPortletDescriptors()");
		if (hasError) {
		    Log.err.msg(LOG_TAG, "Portal model could fail - error occured when getting PortletDescriptors");
		    AC.recorder().err.msg(LOG_TAG, "Portal model could fail - error occured when getting PortletDescriptors");
		}
	    }

	    // Runs in both modes, so the log shows whatever collection ended up in the field.
	    printContent(portletDescriptorMap, "Portlet Descriptors");
	} catch (Throwable t) {
	    Log.err.msg(LOG_TAG,
		    "Portal model could fail - Unexpected Client side error occured when getting PortletDescriptors. Client side error is below. Any Server side error will be logged in analysis.csv");
	    Log.err.recordException(t, LOG_TAG);
	    ejbHasError(ejb, "getPortletDescriptors()");
	}

	try {
	    if (useDefinitionFromDefinitionsMap) {
		portletInstanceList = getDefinitionArrayList(definitionsMap, "portletInstanceList");
	    } else {
		portletInstanceList = ejb.getPortletInstances();

		boolean hasError = ejbHasError(ejb, "getPortletInstances()");
		if (hasError) {
		    Log.err.msg(LOG_TAG, "Portal model could fail - error occured when getting PortletInstances");
		    AC.recorder().err.msg(LOG_TAG, "Portal model could fail - error occured when getting PortletInstances");
		}
	    }
	    printContent(portletInstanceList, "Portlet Instances");
	} catch (Throwable t) {
	    Log.err.msg(LOG_TAG,
		    "Portal model could fail - Unexpected Client side error occured when getting PortletInstances. Client side error is below. Any Server side error will be logged in analysis.csv");
	    Log.err.recordException(t, LOG_TAG);
	    ejbHasError(ejb, "getPortletInstances()");
	}

	try {

	    if (useDefinitionFromDefinitionsMap) {
		pageInstanceMap = getDefinitionHashMap(definitionsMap, "pageInstanceMap");
	    } else {
		pageInstanceMap = ejb.getPageInstances();
		boolean hasError = ejbHasError(ejb, "getPageInstances()");

		if (hasError) {
		    Log.err.msg(LOG_TAG, "Portal model could fail - error occured when getting PageInstances");
		    AC.recorder().err.msg(LOG_TAG, "Portal model could fail - error occured when getting PageInstances");
		}
	    }
	    printContent(pageInstanceMap, "Page Instances");
	} catch (Throwable t) {
	    Log.err.msg(LOG_TAG,
		    "Portal model could fail - Unexpected Client side error occured when getting PageInstances. Client side error is below. Any Server side error will be logged in analysis.csv");
	    Log.err.recordException(t, LOG_TAG);
	    ejbHasError(ejb, "getPageInstances()");
	}

	try {
	    // Content Roots extraction.
	    if (useDefinitionFromDefinitionsMap) {
		// contextRootList set here is later replaced by extractVirtualPortalsConfiguration, which
		// calls getContentRoots again.
		contextRootList = getDefinitionArrayList(definitionsMap, "contextRootList");
	    } else {
		contextRootList = ejb.getContentRoots();
		ejbHasError(ejb, "getContentRoots()");
	    }
	    printContent(contextRootList, "Content Roots");
	} catch (Throwable t) {
	    Log.err.msg(LOG_TAG,
		    "Portal model could fail - Unexpected Client side error occured when getting Content Roots. Client side error is below. Any Server side error will be logged in analysis.csv");
	    Log.err.recordException(t, LOG_TAG);
	    ejbHasError(ejb, "getContentRoots()");
	}

	try {
	    // Extract Page Instance to Portlet Descriptor mapping.

	    if (useDefinitionFromDefinitionsMap) {
		pageInstanceToPortletDescriptorMapList = getDefinitionArrayList(definitionsMap,
			"pageInstanceToPortletDescriptorMapList");
	    } else {
		pageInstanceToPortletDescriptorMapList = ejb.getPageInstanceToPortletDescriptorMap();
		ejbHasError(ejb, "getPageInstanceToPortletDescriptorMap()");
	    }

	    printContent(pageInstanceToPortletDescriptorMapList, "Page Instance To Portlet Descriptor Map");
	} catch (Throwable t) {
	    Log.err.msg(LOG_TAG,
		    "Portal model could fail - Unexpected Client side error occured when getting Page Instance To Portlet Descriptor Map. Client side error is below. Any Server side error will be logged in analysis.csv");
	    Log.err.recordException(t, LOG_TAG);
	    ejbHasError(ejb, "getPageInstanceToPortletDescriptorMap()");
	}

	try {
	    if (useDefinitionFromDefinitionsMap) {
		portalIdDescriptorList = getDefinitionArrayList(definitionsMap, "portalIdDescriptorList");
	    } else {
		portalIdDescriptorList = ejb.getPortalIdDescriptors();
		ejbHasError(ejb, "getPortalIdDescriptors()");
	    }
	    printContent(portalIdDescriptorList, "PortalId Descriptors");
	} catch (Throwable t) {
	    Log.err.msg(LOG_TAG,
		    "Portal model could fail - Unexpected Client side error occured when getting PortalId Descriptors. Client side error is below. Any Server side error will be logged in analysis.csv");
	    Log.err.recordException(t, LOG_TAG);
	    ejbHasError(ejb, "getPortalIdDescriptors()");
	}

	try {
	    if (useDefinitionFromDefinitionsMap) {
		appDescriptorMap = getDefinitionHashMap(definitionsMap, "appDescriptorMap");
	    } else {
		appDescriptorMap = ejb.getAppDescriptors();
		ejbHasError(ejb, "getAppDescriptors()");
	    }
	    printContent(appDescriptorMap, "App Descriptors");
	} catch (Throwable t) {
	    Log.err.msg(LOG_TAG,
		    "Portal model could fail - Unexpected Client side error occured when getting App Descriptors. Client side error is below. Any Server side error will be logged in analysis.csv");
	    Log.err.recordException(t, LOG_TAG);
	    ejbHasError(ejb, "getAppDescriptors()");
	}

	try {
	    if (useDefinitionFromDefinitionsMap) {
		webModuleDescriptorMap = getDefinitionHashMap(definitionsMap, "webModuleDescriptorMap");
	    } else {
		webModuleDescriptorMap = ejb.getWebModuleDescriptors();
		boolean hasError = ejbHasError(ejb, "getWebModuleDescriptors()");
		if (hasError) {
		    Log.err.msg(LOG_TAG,
			    "Portal model could fail - error occured when getting WebModuleDescriptors");
		    AC.recorder().err.msg(LOG_TAG, "Portal model could fail - error occured when getting WebModuleDescriptors");
		}
	    }

	    printContent(webModuleDescriptorMap, "Web Module Descriptors");

	} catch (Throwable t) {
	    Log.err.msg(LOG_TAG,
		    "Portal model could fail - Unexpected Client side error occured when getting WebModuleDescriptors. Client side error is below. Any Server side error will be logged in analysis.csv");
	    Log.err.recordException(t, LOG_TAG);
	    ejbHasError(ejb, "getWebModuleDescriptors()");
	}

	try {
	    if (useDefinitionFromDefinitionsMap) {
		servletDescriptorMap = getDefinitionHashMap(definitionsMap, "servletDescriptorMap");
	    } else {
		servletDescriptorMap = ejb.getServletDescriptors();
		boolean hasError = ejbHasError(ejb, "getServletDescriptors()");
		if (hasError) {
		    Log.err.msg(LOG_TAG,
			    "Portal model could fail - error occured when getting ServletDescriptors");
		    AC.recorder().err.msg(LOG_TAG, "Portal model could fail - error occured when getting ServletDescriptors");
		}
	    }

	    printContent(servletDescriptorMap, "Servlet Descriptors");

	} catch (Throwable t) {
	    Log.err.msg(LOG_TAG,
		    "Portal model could fail - Unexpected Client side error occured when getting ServletDescriptors. Client side error is below. Any Server side error will be logged in analysis.csv");
	    Log.err.recordException(t, LOG_TAG);
	    ejbHasError(ejb, "getServletDescriptors()");
	}

	// Check for Remote Producers and then Remote Portlets
	try {
	    // Producer descriptors are fetched before remote portlets, and buildPortalModel relies on
	    // both being present before it links portlets to their producers.
	    if (useDefinitionFromDefinitionsMap) {
		wsrpProducerDescriptorMap = getDefinitionHashMap(definitionsMap, "wsrpProducerDescriptorMap");
	    } else {
		wsrpProducerDescriptorMap = ejb.getWSRPProducers();
		boolean hasError = ejbHasError(ejb, "getWSRPProducers()");

		if (hasError) {
		    Log.err.msg(LOG_TAG, "Portal model could fail - error occured when getting WSRPProducers");
		    AC.recorder().err.msg(LOG_TAG, "Portal model could fail - error occured when getting WSRPProducers");
		}
	    }
	    printContent(wsrpProducerDescriptorMap, "WSRP Producer Descriptors");

	} catch (Throwable t) {
	    Log.err.msg(LOG_TAG,
		    "Portal model could fail - Unexpected Client side error occured when getting WSRPProducers  Client side error is below. Any Server side error will be logged in analysis.csv");
	    Log.err.recordException(t, LOG_TAG);
	    ejbHasError(ejb, "getWSRPProducers()");
	}

	try {
	    if (useDefinitionFromDefinitionsMap) {
		wsrpPortletMap = getDefinitionHashMap(definitionsMap, "wsrpPortletMap");
	    } else {
		wsrpPortletMap = ejb.getWSRPPortlets();
		boolean hasError = ejbHasError(ejb, "getWSRPPortlets()");

		if (hasError) {
		    Log.err.msg(LOG_TAG, "Portal model could fail - error occured when getting WSRPPorlets");
		    AC.recorder().err.msg(LOG_TAG, "Portal model could fail - error occured when getting WSRPPorlets");
		}
	    }
	    printContent(wsrpPortletMap, "WSRP Portlets");

	} catch (Throwable t) {
	    Log.err.msg(LOG_TAG,
		    "Portal model could fail - Unexpected Client side error occured when getting WSRPPorlets  Client side error is below. Any Server side error will be logged in analysis.csv");
	    Log.err.recordException(t, LOG_TAG);
	    ejbHasError(ejb, "getWSRPPortlets()");
	}

    }

    /**
     * Public entry point; all work happens in buildPortalModel.
     */
    public void discoverPortals() throws Exception {
	buildPortalModel();
    }

    /**
     * Never returns null: a missing key or a value of another type yields a fresh empty map, and
     * the problem is only logged.
     */
    private HashMap getDefinitionHashMap(HashMap definitionsMap, String keyName) throws Exception {
	HashMap map = new HashMap();

	Object obj = definitionsMap.get(keyName);

	if (null != obj) {
	    if (obj instanceof HashMap) {
		map = (HashMap) obj;
	    } else {
		AC.recorder().err.msg(LOG_TAG, "Unknown class found for " + keyName + "Required HashMap but found className="
			+ obj.getClass().getName());
	    }
	} else {
	    AC.recorder().err.msg(LOG_TAG, "No entry found for  " + keyName + " in definitionsMap");
	}

	return map;
    }

    /**
     * List counterpart of getDefinitionHashMap, with the same rule: an empty list replaces a
     * missing or wrongly typed entry.
     */
    private ArrayList getDefinitionArrayList(HashMap definitionsMap, String keyName) throws Exception {
	ArrayList list = new ArrayList();

	Object obj = definitionsMap.get(keyName);

	if (null != obj) {
	    if (obj instanceof ArrayList) {
		list = (ArrayList) obj;
	    } else {
		AC.recorder().err.msg(LOG_TAG, "Unknown class found for " + keyName + " Required ArrayList but found className="
			+ obj.getClass().getName());
	    }
	} else {
	    AC.recorder().err.msg(LOG_TAG, "No entry found for  " + keyName + " in definitionsMap");
	}

	return list;
    }

    /**
     * Every remote call happens before the ejb.remove below. All later steps work only on the
     * collections fetched into fields, in the order the ModelBuilder6 updates are listed.
     */
    protected void buildPortalModel() throws Exception {
	Log.info.msg(LOG_TAG, "Use of wps ejb - start");
	AC.recorder().info.msg(LOG_TAG, "Use of wps ejb - start");

	// Get ejb.
	ejb = getEjb();
	if (_createAnalysisLog) {
	    ejb.openAnalysisLog();
	}
	try {

	// Configuration must come first; the virtual-portal step then refreshes contextRootList and
	// fills virtualPortalModelMap.
	extractConfiguration();
	extractVirtualPortalsConfiguration();
	} finally {

	// The analysis log is closed only if it was opened, under the same _createAnalysisLog flag.
	// Failures while closing or removing are recorded and do not stop model building.
	if (null != ejb) {
	    try {
		if (_createAnalysisLog) {
		    ejb.closeAnalysisLog();
		}
		ejb.remove();
	    } catch (Exception ex) {
		AC.recorder().err.recordException(ex, LOG_TAG);
	    }
	}
	}

	Log.info.msg(LOG_TAG, "Use of wps ejb - end");
	AC.recorder().info.msg(LOG_TAG, "Use of wps ejb - end");

	// build handle to WSRP Producer map
	createWsrpProducerHandleMap();

	AC.recorder().info.msg(LOG_TAG, "Model update updateWsrpPortletMap - begin");
	// WSRP portlets are updated first, using the handle map built just above from the producer
	// descriptors.
	ModelBuilder6.updateWsrpPortletMap(wsrpPortletMap, wsrpPortletKeyedByGroupIdHandleMap);
	AC.recorder().info.msg(LOG_TAG, "Model update updateWsrpPortletMap - end");

	AC.recorder().info.msg(LOG_TAG, "Model update updateModelPortletInstance - begin");
	// Descriptor links are applied from instances down to applications: portlet instance, portlet
	// descriptor, servlet, web module, app.
	ModelBuilder6.updateModelPortletInstance(portletInstanceList, portletDescriptorMap);
	AC.recorder().info.msg(LOG_TAG, "Model update updateModelPortletInstance - end");

	AC.recorder().info.msg(LOG_TAG, "Model update updateModelPortletDescriptor - begin");
	ModelBuilder6.updateModelPortletDescriptor(portletDescriptorMap, servletDescriptorMap);
	AC.recorder().info.msg(LOG_TAG, "Model update updateModelPortletDescriptor - end");

	AC.recorder().info.msg(LOG_TAG, "Model update updateModelServletDescriptor - begin");
	ModelBuilder6.updateModelServletDescriptor(servletDescriptorMap, webModuleDescriptorMap);
	AC.recorder().info.msg(LOG_TAG, "Model update updateModelServletDescriptor - end");

	AC.recorder().info.msg(LOG_TAG, "Model update updateModelWebModuleDescriptor - begin");
	ModelBuilder6.updateModelWebModuleDescriptor(webModuleDescriptorMap, appDescriptorMap);
	AC.recorder().info.msg(LOG_TAG, "Model update updateModelWebModuleDescriptor - end");

	AC.recorder().info.msg(LOG_TAG, "Model update updateModelPortletDescriptorWithWSRPDescriptor - begin");
	ModelBuilder6.updateModelPortletDescriptorWithWSRPDescriptor(portletDescriptorMap,
		wsrpProducerDescriptorMap);
	AC.recorder().info.msg(LOG_TAG, "Model update updateModelPortletDescriptorWithWSRPDescriptor - end");

	AC.recorder().info.msg(LOG_TAG, "Model update buildCompositionMap - begin");
	// The composition map is built from page instances before portlets are added into it, so these
	// two calls must stay in this order.
	ModelBuilder6.buildCompositionMap(pageInstanceMap);
	AC.recorder().info.msg(LOG_TAG, "Model update buildCompositionMap - end");

	AC.recorder().info.msg(LOG_TAG, "Model update addPortletsToCompositionMap - begin");
	ModelBuilder6.addPortletsToCompositionMap(pageInstanceMap, portletInstanceList);
	AC.recorder().info.msg(LOG_TAG, "Model update addPortletsToCompositionMap - end");

	printWSRPProducerForPortlets();

	AC.recorder().info.msg(LOG_TAG, "Content tree derived from page instances -- start");
	printPortalsContentTree(contextRootList, pageInstanceMap);
	AC.recorder().info.msg(LOG_TAG, "Content tree derived from page instances -- end");

	AC.recorder().info.msg(LOG_TAG, "Content tree from virtual portals -- start");
	// Same printer run over the virtual portal models, which are keyed by content root.
	printPortalsContentTree(contextRootList, virtualPortalModelMap);
	AC.recorder().info.msg(LOG_TAG, "Content tree from virtual portals -- end");

	// Runs last because it relies on virtualPortalModelMap and contextRootList as filled during
	// extraction.
	createModelsForVirtualPortals();
    }

    /**
     * Asks the bean to build the virtual portal model server-side, fetches the prebuilt models,
     * then checks that every content root has a model keyed by that root. Missing models are only
     * logged.
     */
    private void extractVirtualPortalsConfiguration() throws Exception {
	{
	    try {
		AC.recorder().info.msg(LOG_TAG, "Virtual portal extraction - building wps model in ejb. serverName=" + _serverName + " nodeID=" + _hostName);
		Log.info.msg(LOG_TAG, "Virtual portal extraction - building wps model in ejb. serverName=" + _serverName + " nodeID=" + _hostName);

		// Must precede getPrebuiltPortalModels, which returns what this call built; errors here
		// are logged and the fetch still runs.
		ejb.buildVirtualPortalModel();
		if (ejbHasError(ejb, "buildVirtualPortalModel()")) {
		    Log.err.msg(LOG_TAG,
			    "Virtual portal extraction - One or more errors in the ejb occured when building virtual portal model");
		    AC.recorder().err.msg(LOG_TAG,
			    "Virtual portal extraction - One or more errors in the ejb occured when building virtual portal model");
		}

		AC.recorder().info.msg(LOG_TAG, "Virtual portal extraction - built wps model in ejb. serverName=" + _serverName + " nodeID=" + _hostName);
		Log.info.msg(LOG_TAG, "Virtual portal extraction - built wps model in ejb. serverName=" + _serverName + " nodeID=" + _hostName);

	    } catch (Throwable ex) {
		AC.recorder().err.recordException(ex, LOG_TAG);
		Log.err.msg(LOG_TAG, ex.getMessage());
	    }
        }

        {
	    try {
		AC.recorder().info.msg(LOG_TAG, "Virtual Portal - Retrieving WPS Model from ejb. serverName=" + _serverName + " nodeID=" + _hostName);
		Log.info.msg(LOG_TAG, "Virtual Portal - Retrieving WPS Model from ejb. serverName=" + _serverName + " nodeID=" + _hostName);

		// The result is cast to HashMap, so a different map type lands in the catch below.
		virtualPortalModelMap = (HashMap) ejb.getPrebuiltPortalModels();

		AC.recorder().info.msg(LOG_TAG, "Virtual Portal - Retrieved WPS Model from ejb. serverName=" + _serverName + " nodeID=" + _hostName);
		Log.info.msg(LOG_TAG, "Virtual Portal - Retrieved WPS Model from ejb. serverName=" + _serverName + " nodeID=" + _hostName);

	    } catch (Throwable ex) {
		AC.recorder().err.recordException(ex, LOG_TAG);
		// On any failure an empty map replaces it, so the containsKey checks later never see null.
		virtualPortalModelMap = new HashMap();
	    }
        }

        // Outside any try, so a remote failure here propagates to buildPortalModel. The result
        // replaces the list fetched in extractConfiguration.
        contextRootList = ejb.getContentRoots();
        if (contextRootList.isEmpty() == true) {
	    AC.recorder().err.msg(LOG_TAG, "Virtual Portal - No content roots found. serverName=" + _serverName + " nodeID=" + _hostName);
	    Log.err.msg(LOG_TAG, "Virtual Portal - No content roots found. serverName=" + _serverName + " nodeID=" + _hostName);
        } else {
	    AC.recorder().info.msg(LOG_TAG, "===================================================================");
	    AC.recorder().info.msg(LOG_TAG, "============================= Content Roots =======================");
	    AC.recorder().info.msg(LOG_TAG, "===================================================================");

            String contentRoot = "";
            Iterator itr = contextRootList.iterator();
            while (itr.hasNext() == true) {
		    contentRoot = (String)itr.next();
		    AC.recorder().msg(LOG_TAG, "Virtual Portal - Found content root in wps. Content Root= " + contentRoot + " serverName=" + _serverName + " nodeID=" + _hostName);

		// Content roots are matched to models by exact key, e.g. root "vp1" needs a
		// virtualPortalModelMap entry under "vp1".
		if (virtualPortalModelMap.containsKey(contentRoot) == true) {
	            AC.recorder().info.msg(LOG_TAG, "Virtual Portal - Virtual Portal Model found for Content Root= " + contentRoot + " serverName=" + _serverName + " nodeID=" + _hostName);
		} else {
	            AC.recorder().err.msg(LOG_TAG, "Virtual Portal - Virtual Portal Model not found for Content Root= " + contentRoot + " serverName=" + _serverName + " nodeID=" + _hostName);
	            Log.err.msg(LOG_TAG, "Virtual Portal - Virtual Portal Model not found for Content Root= " + contentRoot + " serverName=" + _serverName + " nodeID=" + _hostName);
		}
	    }

	    AC.recorder().info.msg(LOG_TAG, "===================================================================");
        }
    }

    // End virtual portal processing.

    /*
     * utility routines
     */

    private boolean ejbHasError(RenvolinWPSModel6Ejb ejb, String methodAccessed) {
	// Returns true only when the bean reports a pending error. Any throwable while checking is
	// recorded and the result is forced to false.
	boolean hasError = false;
	try {
	    if (ejb.hasErrorOccurred()) {
		hasError = true;
		AC.recorder().err.msg(LOG_TAG, "Error occured in ejb on WPS server when accessing " + methodAccessed + ". wpsModelEJBJNDIName=" + _wpsModelEJBJNDIName);
		Log.err.msg(LOG_TAG, "Error occured in Ejb on WPS Server when accessing " + methodAccessed + ". Look at analysis.csv for dump of exception stack trace. wpsModelEJBJNDIName=" + _wpsModelEJBJNDIName);

                // The exceptions list is fetched before resetError, so the server-side throwables
                // are still available to record below.
                ArrayList exceptionsList = ejb.getExceptionsList();
                // Clears the bean's error state so the next call to this method reports only new
                // errors.
                ejb.resetError();

                for(int i=0; i<exceptionsList.size(); ++i) {
                    Throwable o = (Throwable)exceptionsList.get(i);
		    AC.recorder().err.msg(LOG_TAG, "Stack trace from ejb on WPS server when accessing " + methodAccessed + ". is below. wpsModelEJBJNDIName=" + _wpsModelEJBJNDIName );
		    AC.recorder().err.recordException( o, LOG_TAG);
		}

	    }
	} catch (Throwable o) {
	    AC.recorder().msg(LOG_TAG, "Error occured why checking ejb for errors wpsModelEJBJNDIName=" + _wpsModelEJBJNDIName);
	    AC.recorder().recordException( o, LOG_TAG);
	    // If the bean has an exception, this should not be reported for now, assume no error.
	    hasError = false;
	}
	return hasError;
    }

    // Test that ejb can trap exceptions if any run into remote calls
    private void testEjbException(RenvolinWPSModel6Ejb ejb) {
	// Calls the bean's testException, logs if no error flag was raised, then drains the flag
	// through ejbHasError. Any remote failure is recorded and not rethrown.
	try {

	    ejb.testException();

	    // An unset flag means the bean did not trap the raised exception, which is logged at info
	    // level.
	    if (!ejb.hasErrorOccurred()) {
		AC.recorder().info.msg(LOG_TAG, "Failed to create exception in the ejb");
	    }

	    ejbHasError(ejb, "testException()");

	} catch (Throwable o) {
	    AC.recorder().err.recordException( o, LOG_TAG);
	}
    }


}
