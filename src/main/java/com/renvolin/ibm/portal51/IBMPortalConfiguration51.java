/*
 * Builds a portal model by connecting over IIOP to a remote session bean on a WebSphere portal
 * server, pulling descriptor maps and lists from it, and then cross-linking them through
 * ModelBuilder51. Construction reads feature flags from PropertyFile, and the full constructor
 * also picks the JNDI context factory and lookup name. discoverPortals drives the whole flow:
 * getEjb finds and prepares a bean, extractConfiguration and extractVirtualPortalsConfiguration
 * fill inherited fields, the bean is removed, and the collected fields are linked and logged.
 * After each remote getter, ejbHasError drains the errors the bean collected, so every check
 * reports only what happened since the previous one.
 */
package com.renvolin.ibm.portal51;

import com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJB;
import com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBHome;
import com.renvolin.ibm.portal.IBMPortalConfiguration;
import com.renvolin.mip.LoadCORBAImplClass;
import com.renvolin.model.AC;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Recorder;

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

public class IBMPortalConfiguration51
  extends IBMPortalConfiguration
{
  /**
   * Bean obtained by getEjb in buildPortalModel and read by both extraction methods; it is removed
   * once they finish, so it is only usable during one buildPortalModel run.
   */
  private RenvolinWPSModel51EJB ejb;
  private static final String LOG_TAG = "IBMPortalConfiguration51";
  /**
   * Keys under which getPropValues reads its flags from PropertyFile; each value lands in an
   * inherited field that the later steps consult.
   */
  private static final String PROPERTY_USE_SERVER_SPECIFIC_EJB = "IBMPortalConfiguration51.UseServerSpecificEjb";
  private static final String PROPERTY_BUILD_VERIFICATION_MODEL = "IBMPortalConfiguration51.VerificationModel";
  private static final String PROPERTY_PERF_LOGGING = "IBMPortalConfiguration51.PerfLogging";
  private static final String PROPERTY_CREATE_ANALYSIS_LOG = "IBMPortalConfiguration51.CreateAnalysisLog";
  private static final String PROPERTY_VERBOSELOGGING = "IBMPortalConfiguration51.VerboseLogging";
  private static final String PROPERTY_MINIMAL_VENDOR_MODEL_EXTRACTION = "IBMPortalConfiguration51.MinimalExtraction";
  private static final String PROPERTY_EJB_LOG_TO_AGENTLOG = "IBMPortalConfiguration51.EJB.Log.AgentLogEnabled";
  private static final String PROPERTY_EJB_LOG_TO_SYSTEMLOG = "IBMPortalConfiguration51.EJB.Log.SystemLog.Enabled";
  private static final String PRPOERTY_EJB_LOG_EXCEPTIONS_TO_AGENT_LOG = "IBMPortalConfiguration51.EJB.Log.ExceptionsToAgentLog.Enabled";
  
  public IBMPortalConfiguration51()
  {
    // Only flags are read here; setupJndiContext is not called, so the JNDI fields keep whatever
    // the superclass leaves in them.
    getPropValues();
  }
  
  public IBMPortalConfiguration51(Map baseIDMap, InfrastructureModel containingModel)
  {
    super(baseIDMap, containingModel);
    getPropValues();
  }
  
  public IBMPortalConfiguration51(String jndiBasePath, String nodeID, String port, String contextFactoryJdk, String containerID, Map baseIDMap, InfrastructureModel containingModel)
  {
    // getPropValues runs after the superclass has stored host, port and server name, and
    // setupJndiContext runs last so its log line can print those values.
    super("IBMPortalConfiguration51", jndiBasePath, nodeID, port, contextFactoryJdk, containerID, baseIDMap, containingModel);
    


    getPropValues();
    setupJndiContext(contextFactoryJdk, jndiBasePath);
  }
  
  private void getPropValues()
  {
    idCounter = 3000;
    // Defaults when a key is absent: server-specific bean true, analysis log true, perf logging
    // false, minimal extraction true, verbose logging true, and all three bean log switches false.
    _useServerSpecificEjb = PropertyFile.getBoolean(PROPERTY_USE_SERVER_SPECIFIC_EJB, true);
    AC.recorder().info.msg("IBMPortalConfiguration51", "IBMPortalConfiguration51.UseServerSpecificEjb is set to " + _useServerSpecificEjb);
    _createAnalysisLog = PropertyFile.getBoolean(PROPERTY_CREATE_ANALYSIS_LOG, true);
    AC.recorder().info.msg("IBMPortalConfiguration51", "IBMPortalConfiguration51.CreateAnalysisLog is set to " + _createAnalysisLog);
    _isPerfLoggingEnabled = PropertyFile.getBoolean(PROPERTY_PERF_LOGGING, false);
    AC.recorder().info.msg("IBMPortalConfiguration51", "IBMPortalConfiguration51.PerfLogging is set to " + _isPerfLoggingEnabled);
    _isMinimalExtract = PropertyFile.getBoolean(PROPERTY_MINIMAL_VENDOR_MODEL_EXTRACTION, true);
    AC.recorder().info.msg("IBMPortalConfiguration51", "IBMPortalConfiguration51.MinimalExtraction is set to " + _isMinimalExtract);
    _isVerboseLoggingEnabled = PropertyFile.getBoolean(PROPERTY_VERBOSELOGGING, true);
    AC.recorder().info.msg("IBMPortalConfiguration51", "IBMPortalConfiguration51.VerboseLogging is set to " + _isVerboseLoggingEnabled);
    _isPerfLoggingEnabled = PropertyFile.getBoolean(PROPERTY_PERF_LOGGING, false);
    AC.recorder().info.msg("IBMPortalConfiguration51", "IBMPortalConfiguration51.PerfLogging is set to " + _isPerfLoggingEnabled);
    
    _isAgentLogEnabled = PropertyFile.getBoolean(PROPERTY_EJB_LOG_TO_AGENTLOG, false);
    AC.recorder().info.msg("IBMPortalConfiguration51", "IBMPortalConfiguration51.EJB.Log.AgentLogEnabled is set to " + _isAgentLogEnabled);
    _enableLoggingToSystemOut = PropertyFile.getBoolean(PROPERTY_EJB_LOG_TO_SYSTEMLOG, false);
    AC.recorder().info.msg("IBMPortalConfiguration51", "IBMPortalConfiguration51.EJB.Log.SystemLog.Enabled is set to " + _enableLoggingToSystemOut);
    _logExceptionsToAgentLog = PropertyFile.getBoolean(PRPOERTY_EJB_LOG_EXCEPTIONS_TO_AGENT_LOG, false);
    AC.recorder().info.msg("IBMPortalConfiguration51", "IBMPortalConfiguration51.EJB.Log.ExceptionsToAgentLog.Enabled is set to " + _logExceptionsToAgentLog);
    
    // Static field, so it is shared by every instance and the most recently constructed
    // configuration decides ModelBuilder51's verbosity.
    ModelBuilder51.isVerboseLoggingEnabled = 
      _isVerboseLoggingEnabled;
  }
  
  protected void setupJndiContext(String contextFactoryJdk, String jndiBasePath)
  {
    _contextFactory = "com.ibm.websphere.naming.WsnInitialContextFactory";
    _jndiPath = "AcseraWPSModel51Ejb";
    


    // With the property true, the WebSphere factory and the bare bean name are used; with it false
    // (the default), the CORBA naming factory is used and the name is prefixed by jndiBasePath,
    // e.g. base "cell/nodes/n1" gives "cell/nodes/n1/RenvolinWPSModel51Ejb".
    boolean userContextFactoryVendor = PropertyFile.getBoolean("IBMPortalConfiguration51.Use.ContextFactoryVendor", false);
    if (userContextFactoryVendor)
    {
      // The incoming parameter is replaced here, so the first branch below is the one taken
      // whenever the property is set.
      contextFactoryJdk = "IBM_JDK";
      if (contextFactoryJdk.equals("IBM_JDK"))
      {
        _contextFactory = "com.ibm.websphere.naming.WsnInitialContextFactory";
        _jndiPath = "AcseraWPSModel51Ejb";
      }
      else if (contextFactoryJdk.equals("SUN_JDK"))
      {
        _contextFactory = "com.sun.jndi.cosnaming.CNCtxFactory";
        _jndiPath = (jndiBasePath + "/AcseraWPSModel51Ejb");
      }
      else
      {
        AC.recorder().warn.msg("IBMPortalConfiguration51", "Unknown ContextFactoryJdk IBM.ContextFactoryVendor=" + contextFactoryJdk + " using default " + "IBM_JDK" + " context factory");
      }
    }
    else
    {
      _contextFactory = "com.sun.jndi.cosnaming.CNCtxFactory";
      _jndiPath = (jndiBasePath + "/AcseraWPSModel51Ejb");
    }
    // Logs every input and the chosen factory and path in one line, so a failed lookup can be
    // traced to these choices.
    AC.recorder().info.msg("IBMPortalConfiguration51", "Setting up with userContextFactoryVendor=" + userContextFactoryVendor + " serverName=" + _serverName + " hostName i.e. nodeID=" + _hostName + " port=" + _port + " contextFactoryJdk=" + contextFactoryJdk + " contextFactory=" + _contextFactory + " jndiBasePath=" + jndiBasePath + " jndiPath=" + _jndiPath);
  }
  
  /**
   * Returns a bean that has been pinged and configured; when server-specific mode is on it keeps
   * creating beans until one reports the configured server name, and removes every rejected bean
   * before returning or rethrowing.
   */
  private RenvolinWPSModel51EJB getEjb()
    throws Exception
  {
    // The CORBA implementation class is installed once per process, guarded by the shared mutex
    // and isLoaded flag so concurrent callers don't repeat it; the naming system properties are
    // unset on every call, so the factory comes from the properties built below.
    if (LoadCORBAImplClass.isEnabled()) {
      synchronized (LoadCORBAImplClass.mutex) {
        if (!LoadCORBAImplClass.getIsLoaded())
        {
          LoadCORBAImplClass.setIBMImplClass();
          LoadCORBAImplClass.setIsLoaded(true);
        }
        LoadCORBAImplClass.unsetNamingSystemProperties();
      }
    }
    String providerUrl = "iiop://" + _hostName + ":" + 
      _port + "/";
    Hashtable initialNamingContextHashTbl = new Hashtable();
    Properties props = new Properties();
    props.put("java.naming.factory.initial", _contextFactory);
    props.put("java.naming.provider.url", providerUrl);
    AC.recorder().info.msg("IBMPortalConfiguration51", "Context Factory = " + _contextFactory + " Provider URL: " + providerUrl);
    RenvolinWPSModel51EJB connectedEjb;
    Context context = null;
    try
    {
      context = new InitialContext(props);
      AC.recorder().info.msg("IBMPortalConfiguration51", "*******************************************************");
      
      ArrayList wrongEjbs = new ArrayList();
      boolean success = false;
      
      // The chosen path is kept in _wpsModelEJBJNDIName so ping and error messages can name the
      // bean they talk to.
      _wpsModelEJBJNDIName = _jndiPath;
      AC.recorder().info.msg("IBMPortalConfiguration51", "JNDI_WPSMODEL_EJB: " + _wpsModelEJBJNDIName);
      
      // A failed lookup or narrow throws out of getEjb; no bean has been created yet, so there is
      // nothing to remove.
      Object objref = context.lookup(_wpsModelEJBJNDIName);
      AC.recorder().info.msg("IBMPortalConfiguration51", "Name Lookup Success: " + _wpsModelEJBJNDIName);
      
      RenvolinWPSModel51EJBHome ejbHome = (RenvolinWPSModel51EJBHome)PortableRemoteObject.narrow(objref, RenvolinWPSModel51EJBHome.class);
      



      RenvolinWPSModel51EJB ejb = ejbHome.create();
      // Properties are read and errors drained before the server name is used, so a failing
      // getProperties is logged against this call.
      Map deployerProperties = ejb.getProperties();
      ejbHasError(ejb, "getProperties()");
      

      String wpsServerName = (String)deployerProperties.get("appServerName");
      AC.recorder().info.msg("IBMPortalConfiguration51", "->WPS EJB returns server name: " + wpsServerName);
      // Without server-specific mode the first bean is accepted whatever server it reports, and
      // the finally block still runs on this early return.
      if (!_useServerSpecificEjb)
      {
        initializeEjb(ejb);
        return ejb;
      }
      // Properties are fetched a second time, so the loop below starts from a fresh server name.
      deployerProperties = ejb.getProperties();
      wpsServerName = (String)deployerProperties.get("appServerName");
      int i;
      try
      {
        int retries = 0;
        int maxRetries = 500;
        // Keep creating EJBs until one served by the configured server is returned
        while ((retries < maxRetries) && ((wpsServerName == null) || (!wpsServerName.equals(_serverName)))) {
          retries++;
          wrongEjbs.add(ejb);
          ejb = ejbHome.create();
          deployerProperties = ejb.getProperties();
          ejbHasError(ejb, "getProperties()");
          wpsServerName = (String)deployerProperties.get("appServerName");
          AC.recorder().info.msg("IBMPortalConfiguration51", "->WPS EJB returns server name: " + wpsServerName); }
        // Reached only when all 500 retries are used and the last bean still mismatches; that last
        // bean joins the removal list, and the thrown exception takes the cleanup path in the
        // catch below.
        if ((retries == maxRetries) && ((wpsServerName == null) || (!wpsServerName.equals(_serverName))))
        {
          wrongEjbs.add(ejb);
          AC.recorder().err.msg("IBMPortalConfiguration51", "Failed to connect to ", providerUrl);
          Log.err.msg("IBMPortalConfiguration51", "Failed to connect to ", providerUrl);
          throw new Exception("Failed to get WPS EJB from server " + _serverName);
        }
        AC.recorder().info.msg("IBMPortalConfiguration51", "Got WPS EJB for server " + _serverName);
        AC.recorder().info.msg("IBMPortalConfiguration51", "Successfully connected to ", providerUrl);
        
        // Logging switches are applied only to the accepted bean, never to rejected ones.
        initializeEjb(ejb);
        
        connectedEjb = ejb;
      }
      catch (Throwable e)
      {
        // On any failure, including from ping or initializeEjb, all rejected beans and the current
        // bean are removed before the original Throwable is rethrown; a failed remove is logged
        // and does not stop the others.
        if (!wrongEjbs.contains(ejb)) {
          wrongEjbs.add(ejb);
        }
        for (i = 0; i < wrongEjbs.size(); i++)
        {
          RenvolinWPSModel51EJB badEjb = (RenvolinWPSModel51EJB)wrongEjbs.get(i);
          try
          {
            if (badEjb != null) {
              badEjb.remove();
            }
          }
          catch (Exception e1)
          {
            AC.recorder().err.msg("IBMPortalConfiguration51", "Removing WPS EJB failed");
            AC.recorder().recordException(e1, "IBMPortalConfiguration51");
          }
        }
        throw e;
      }
      // The same removal runs on success, so only the returned bean stays alive on the server.
      for (i = 0; i < wrongEjbs.size(); i++)
      {
        RenvolinWPSModel51EJB badEjb = (RenvolinWPSModel51EJB)wrongEjbs.get(i);
        try
        {
          if (badEjb != null) {
            badEjb.remove();
          }
        }
        catch (Exception e)
        {
          AC.recorder().err.msg("IBMPortalConfiguration51", "Removing WPS EJB failed");
          AC.recorder().recordException(e, "IBMPortalConfiguration51");
        }
      }
    }
    finally
    {
      // Closes the local InitialContext created above and the inherited context field on every
      // exit path.
      if (context != null) {
        context.close();
      }
      if (this.context != null) {
        this.context.close();
      }
    }
    return connectedEjb;
  }
  
  /**
   * Pings the bean with a marker string and applies the logging switches read in getPropValues. A
   * failing ping aborts with RemoteException; each of the three log switches is caught separately,
   * so one rejected setter does not stop the next. The perf setting is not guarded, so its failure
   * propagates to getEjb.
   */
  private void initializeEjb(RenvolinWPSModel51EJB ejb)
    throws RemoteException
  {
    String returnedStr = ejb.ping(_wpsModelEJBJNDIName + " EJB is working");
    AC.recorder().info.msg("IBMPortalConfiguration51", _wpsModelEJBJNDIName + " RETURNED: " + returnedStr);
    try
    {
      ejb.setAgentLogEnabled(new Boolean(_isAgentLogEnabled));
    }
    catch (Throwable o)
    {
      AC.recorder().recordException(o, "IBMPortalConfiguration51");
    }
    try
    {
      ejb.setLogExceptionsToAgentLog(new Boolean(_logExceptionsToAgentLog));
    }
    catch (Throwable o)
    {
      AC.recorder().recordException(o, "IBMPortalConfiguration51");
    }
    try
    {
      ejb.setSystemLogEnabled(new Boolean(_enableLoggingToSystemOut));
    }
    catch (Throwable o)
    {
      AC.recorder().recordException(o, "IBMPortalConfiguration51");
    }
    ejb.setPerfLogEnabled(new Boolean(_isPerfLoggingEnabled));
  }
  
  /**
   * Copies every descriptor collection from the bean into inherited fields, logging each with
   * printContent. Errors reported by the bean never stop extraction; for the collections the model
   * depends on most (portlets, pages, web modules, servlets, WSRP), an extra error line warns that
   * the model may be incomplete. The order here is the order of remote calls, and each ejbHasError
   * check covers only the getter just before it.
   */
  private void extractConfiguration()
    throws Exception
  {
    // A remote exception from any getter here is not caught and ends extraction, leaving the later
    // fields unchanged.
    this.skinDescriptorMap = this.ejb.getSkinDescriptors();
    ejbHasError(this.ejb, "getSkinDescriptors()");
    printContent(this.skinDescriptorMap, "Skin Descriptors");
    
    this.themeDescriptorMap = this.ejb.getThemeDescriptors();
    ejbHasError(this.ejb, "getThemeDescriptors()");
    printContent(this.themeDescriptorMap, "Theme Descriptors");
    
    this.portletDescriptorMap = this.ejb.getPortletDescriptors();
    if (ejbHasError(this.ejb, "getPortletDescriptors()"))
    {
      Log.err.msg("IBMPortalConfiguration51", "Portal model could fail - error occured when getting PortletDescriptors");
      AC.recorder().err.msg("IBMPortalConfiguration51", "Portal model could fail - error occured when getting PortletDescriptors");
    }
    printContent(this.portletDescriptorMap, "Portlet Descriptors");
    
    this.portletInstanceList = this.ejb.getPortletInstances();
    if (ejbHasError(this.ejb, "getPortletInstances()"))
    {
      Log.err.msg("IBMPortalConfiguration51", "Portal model could fail - error occured when getting PortletInstances");
      AC.recorder().err.msg("IBMPortalConfiguration51", "Portal model could fail - error occured when getting PortletInstances");
    }
    printContent(this.portletInstanceList, "Portlet Instances");
    
    this.pageInstanceMap = this.ejb.getPageInstances();
    if (ejbHasError(this.ejb, "getPageInstances()"))
    {
      Log.err.msg("IBMPortalConfiguration51", "Portal model could fail - error occured when getting PageInstances");
      AC.recorder().err.msg("IBMPortalConfiguration51", "Portal model could fail - error occured when getting PageInstances");
    }
    printContent(this.pageInstanceMap, "Page Instances");
    
    // contextRootList is filled here and fetched again in extractVirtualPortalsConfiguration,
    // which overwrites it.
    this.contextRootList = this.ejb.getContentRoots();
    ejbHasError(this.ejb, "getContentRoots()");
    printContent(this.contextRootList, "Content Roots");
    
    this.pageInstanceToPortletDescriptorMapList = this.ejb.getPageInstanceToPortletDescriptorMap();
    ejbHasError(this.ejb, "getPageInstanceToPortletDescriptorMap()");
    printContent(this.pageInstanceToPortletDescriptorMapList, "Page Instance To Portlet Descriptor Map");
    
    this.portalIdDescriptorList = this.ejb.getPortalIdDescriptors();
    ejbHasError(this.ejb, "getPortalIdDescriptors()");
    printContent(this.portalIdDescriptorList, "PortalId Descriptors");
    
    this.appDescriptorMap = this.ejb.getAppDescriptors();
    ejbHasError(this.ejb, "getAppDescriptors()");
    printContent(this.appDescriptorMap, "App Descriptors");
    
    this.webModuleDescriptorMap = this.ejb.getWebModuleDescriptors();
    if (ejbHasError(this.ejb, "getWebModuleDescriptors()"))
    {
      Log.err.msg("IBMPortalConfiguration51", "Portal model could fail - error occured when getting WebModuleDescriptors");
      AC.recorder().err.msg("IBMPortalConfiguration51", "Portal model could fail - error occured when getting WebModuleDescriptors");
    }
    printContent(this.webModuleDescriptorMap, "Web Module Descriptors");
    
    this.servletDescriptorMap = this.ejb.getServletDescriptors();
    if (ejbHasError(this.ejb, "getServletDescriptors()"))
    {
      Log.err.msg("IBMPortalConfiguration51", "Portal model could fail - error occured when getting ServletDescriptors");
      AC.recorder().err.msg("IBMPortalConfiguration51", "Portal model could fail - error occured when getting ServletDescriptors");
    }
    printContent(this.servletDescriptorMap, "Servlet Descriptors");
    
    this.wsrpProducerDescriptorMap = this.ejb.getWSRPProducers();
    if (ejbHasError(this.ejb, "getWSRPProducers()"))
    {
      Log.err.msg("IBMPortalConfiguration51", "Portal model could fail - error occured when getting WSRPProducers");
      AC.recorder().err.msg("IBMPortalConfiguration51", "Portal model could fail - error occured when getting WSRPProducers");
    }
    printContent(this.wsrpProducerDescriptorMap, "WSRP Producer Descriptors");
    
    this.wsrpPortletMap = this.ejb.getWSRPPortlets();
    if (ejbHasError(this.ejb, "getWSRPPortlets()"))
    {
      Log.err.msg("IBMPortalConfiguration51", "Portal model could fail - error occured when getting WSRPPorlets");
      AC.recorder().err.msg("IBMPortalConfiguration51", "Portal model could fail - error occured when getting WSRPPorlets");
    }
    printContent(this.wsrpPortletMap, "WSRP Portlets");
  }
  
  /**
   * Public entry point; all discovery is done by buildPortalModel.
   */
  public void discoverPortals()
    throws Exception
  {
    buildPortalModel();
  }
  
  /**
   * Order matters: the bean must exist before the analysis log is opened, both extractions must
   * run before the bean is removed, and the ModelBuilder51 passes must run after extraction,
   * because they read only the fields filled by it.
   */
  protected void buildPortalModel()
    throws Exception
  {
    Log.info.msg("IBMPortalConfiguration51", "Use of wps ejb - start");
    AC.recorder().info.msg("IBMPortalConfiguration51", "Use of wps ejb - start");
    
    this.ejb = getEjb();
    // The analysis log is opened before any extraction so that exceptions recorded by the bean
    // during extraction are captured in it.
    if (_createAnalysisLog) {
      this.ejb.openAnalysisLog();
    }
    try
    {
      extractConfiguration();
      extractVirtualPortalsConfiguration();
    }
    finally
    {
    // Closing the log and removing the bean share one try, so a failing close skips remove; either
    // failure is only recorded, and model building continues from the already-copied fields.
    if (null != this.ejb) {
      try
      {
        if (_createAnalysisLog) {
          this.ejb.closeAnalysisLog();
        }
        this.ejb.remove();
      }
      catch (Exception ex)
      {
        AC.recorder().err.recordException(ex, "IBMPortalConfiguration51");
      }
    }
    }
    Log.info.msg("IBMPortalConfiguration51", "Use of wps ejb - end");
    AC.recorder().info.msg("IBMPortalConfiguration51", "Use of wps ejb - end");
    // Runs before the ModelBuilder51 passes, the first of which reads
    // wsrpPortletKeyedByGroupIdHandleMap.
    createWsrpProducerHandleMap();
    
    ModelBuilder51.updateWsrpPortletMap(this.wsrpPortletMap, this.wsrpPortletKeyedByGroupIdHandleMap);
    // Each pass receives a collection together with the one it refers to, in the chain portlet
    // instance, portlet descriptor, servlet, web module, application, and then the WSRP producers;
    // the composition map is built from pages before portlets are added to it.
    ModelBuilder51.updatePortletInstanceMap(this.portletInstanceList, this.portletInstanceMap);
    ModelBuilder51.updateModelPortletInstance(this.portletInstanceList, this.portletDescriptorMap);
    ModelBuilder51.updateModelPortletDescriptor(this.portletDescriptorMap, this.servletDescriptorMap);
    ModelBuilder51.updateModelServletDescriptor(this.servletDescriptorMap, this.webModuleDescriptorMap);
    ModelBuilder51.updateModelWebModuleDescriptor(this.webModuleDescriptorMap, this.appDescriptorMap);
    ModelBuilder51.updateModelPortletDescriptorWithWSRPDescriptor(this.portletDescriptorMap, this.wsrpProducerDescriptorMap);
    ModelBuilder51.buildCompositionMap(this.pageInstanceMap);
    ModelBuilder51.addPortletsToCompositionMap(this.pageInstanceMap, this.portletInstanceList);
    
    printWSRPProducerForPortlets();
    validateWSRPPortlets();
    
    AC.recorder().info.msg("IBMPortalConfiguration51", "Content tree derived from page instances -- start");
    
    // The content tree is logged twice, once from locally collected page instances and once from
    // the prebuilt virtual portal models, so the two can be compared in the log.
    printPortalsContentTree(this.contextRootList, this.pageInstanceMap);
    AC.recorder().info.msg("IBMPortalConfiguration51", "Content tree derived from page instances -- end");
    
    AC.recorder().info.msg("IBMPortalConfiguration51", "Content tree from virtual portals -- start");
    printPortalsContentTree(this.contextRootList, this.virtualPortalModelMap);
    AC.recorder().info.msg("IBMPortalConfiguration51", "Content tree from virtual portals -- end");
    createModelsForVirtualPortals();
  }
  
  /**
   * Asks the bean to build its virtual portal models, then fetches them into virtualPortalModelMap
   * and checks that every content root has a model. Failures in building or fetching are recorded
   * and swallowed; a failed fetch leaves an empty map, so each root is then reported as missing
   * instead of failing with a null map.
   */
  private void extractVirtualPortalsConfiguration()
    throws Exception
  {
    try
    {
      AC.recorder().info.msg("IBMPortalConfiguration51", "Virtual portal extraction - building wps model in ejb. serverName=" + _serverName + " nodeID=" + _hostName);
      Log.info.msg("IBMPortalConfiguration51", "Virtual portal extraction - building wps model in ejb. serverName=" + _serverName + " nodeID=" + _hostName);
      // Building happens on the server; the result is only visible through getPrebuiltPortalModels
      // below, so this call must come first.
      this.ejb.buildVirtualPortalModel();
      if (ejbHasError(this.ejb, "buildVirtualPortalModel()"))
      {
        Log.err.msg("IBMPortalConfiguration51", "Virtual portal extraction - One or more errors in the ejb occured when building virtual portal model");
        
        AC.recorder().err.msg("IBMPortalConfiguration51", "Virtual portal extraction - One or more errors in the ejb occured when building virtual portal model");
      }
      AC.recorder().info.msg("IBMPortalConfiguration51", "Virtual portal extraction - built wps model in ejb. serverName=" + _serverName + " nodeID=" + _hostName);
      Log.info.msg("IBMPortalConfiguration51", "Virtual portal extraction - built wps model in ejb. serverName=" + _serverName + " nodeID=" + _hostName);
    }
    catch (Throwable ex)
    {
      AC.recorder().err.recordException(ex, "IBMPortalConfiguration51");
      Log.err.msg("IBMPortalConfiguration51", ex.getMessage());
    }
    try
    {
      AC.recorder().info.msg("IBMPortalConfiguration51", "Virtual Portal - Retrieving WPS Model from ejb. serverName=" + _serverName + " nodeID=" + _hostName);
      Log.info.msg("IBMPortalConfiguration51", "Virtual Portal - Retrieving WPS Model from ejb. serverName=" + _serverName + " nodeID=" + _hostName);
      // The cast assumes the bean returns a HashMap; a ClassCastException is caught by the
      // Throwable handler and replaced by an empty map.
      this.virtualPortalModelMap = ((HashMap)this.ejb.getPrebuiltPortalModels());
      AC.recorder().info.msg("IBMPortalConfiguration51", "Virtual Portal - Retrieved WPS Model from ejb. serverName=" + _serverName + " nodeID=" + _hostName);
      Log.info.msg("IBMPortalConfiguration51", "Virtual Portal - Retrieved WPS Model from ejb. serverName=" + _serverName + " nodeID=" + _hostName);
    }
    catch (Throwable ex)
    {
      AC.recorder().err.recordException(ex, "IBMPortalConfiguration51");
      this.virtualPortalModelMap = new HashMap();
    }
    // Not inside a try, so a remote failure here propagates to buildPortalModel. The list replaces
    // the one read in extractConfiguration.
    this.contextRootList = this.ejb.getContentRoots();
    if (this.contextRootList.isEmpty())
    {
      AC.recorder().warn.msg("IBMPortalConfiguration51", "Virtual Portal - No content roots found. serverName=" + _serverName + " nodeID=" + _hostName);
      Log.warn.msg("IBMPortalConfiguration51", "Virtual Portal - No content roots found. serverName=" + _serverName + " nodeID=" + _hostName);
    }
    else
    {
      AC.recorder().info.msg("IBMPortalConfiguration51", "===================================================================");
      AC.recorder().info.msg("IBMPortalConfiguration51", "============================= Content Roots =======================");
      AC.recorder().info.msg("IBMPortalConfiguration51", "===================================================================");
      
      String contentRoot = "";
      Iterator itr = this.contextRootList.iterator();
      while (itr.hasNext())
      {
        contentRoot = (String)itr.next();
        AC.recorder().msg("IBMPortalConfiguration51", "Virtual Portal - Found content root in wps. Content Root= " + contentRoot + " serverName=" + _serverName + " nodeID=" + _hostName);
        // Lookup is by exact string, e.g. content root "wps_vp1" matches only a model keyed
        // "wps_vp1"; a missing model is logged as an error but does not stop the loop.
        if (this.virtualPortalModelMap.containsKey(contentRoot)) {
          AC.recorder().info.msg("IBMPortalConfiguration51", "Virtual Portal - Virtual Portal Model found for Content Root= " + contentRoot + " serverName=" + _serverName + " nodeID=" + _hostName);
        } else {
          AC.recorder().err.msg("IBMPortalConfiguration51", "Virtual Portal - Virtual Portal Model not found for Content Root= " + contentRoot + " serverName=" + _serverName + " nodeID=" + _hostName);
          Log.err.msg("IBMPortalConfiguration51", "Virtual Portal - Virtual Portal Model not found for Content Root= " + contentRoot + " serverName=" + _serverName + " nodeID=" + _hostName);
        }
      }
      AC.recorder().info.msg("IBMPortalConfiguration51", "===================================================================");
    }
  }
  
  /**
   * Returns true when the bean reports an error since the last reset; its exceptions are fetched
   * before resetError and then logged one by one with a header naming the method. If the check
   * itself fails, that is recorded and false is returned, so callers treat it as no error.
   */
  private boolean ejbHasError(RenvolinWPSModel51EJB ejb, String methodAccessed)
  {
    boolean hasError = false;
    try
    {
      if (ejb.hasErrorOccurred())
      {
        hasError = true;
        AC.recorder().err.msg("IBMPortalConfiguration51", "Error occured in ejb on WPS server when accessing " + methodAccessed + ". wpsModelEJBJNDIName=" + _wpsModelEJBJNDIName);
        Log.err.msg("IBMPortalConfiguration51", "Error occured in Ejb on WPS Server when accessing " + methodAccessed + ". Look at analysis.csv for dump of exception stack trace. " + "wpsModelEJBJNDIName=" + _wpsModelEJBJNDIName);
        

        // The list is read before resetError so its exceptions are not lost; resetting means the
        // next check reflects only calls made after this one.
        ArrayList exceptionsList = ejb.getExceptionsList();
        ejb.resetError();
        for (int i = 0; i < exceptionsList.size(); i++)
        {
          Throwable o = (Throwable)exceptionsList.get(i);
          AC.recorder().err.msg("IBMPortalConfiguration51", "Stack trace from ejb on WPS server when accessing " + methodAccessed + ". is below. " + "wpsModelEJBJNDIName=" + _wpsModelEJBJNDIName);
          
          AC.recorder().err.recordException(o, "IBMPortalConfiguration51");
        }
      }
    }
    catch (Throwable o)
    {
      AC.recorder().msg("IBMPortalConfiguration51", "Error occured why checking ejb for errors wpsModelEJBJNDIName=" + _wpsModelEJBJNDIName);
      AC.recorder().recordException(o, "IBMPortalConfiguration51");
      hasError = false;
    }
    return hasError;
  }
  
  /**
   * Asks the bean to raise a test exception and confirms it was recorded; if hasErrorOccurred is
   * false an info line says so, and ejbHasError then logs and clears whatever the bean captured.
   * Any remote failure is recorded and not rethrown.
   */
  private void testEjbException(RenvolinWPSModel51EJB ejb)
  {
    try
    {
      ejb.testException();
      if (!ejb.hasErrorOccurred()) {
        AC.recorder().info.msg("IBMPortalConfiguration51", "Failed to create exception in the ejb");
      }
      ejbHasError(ejb, "testException()");
    }
    catch (Throwable o)
    {
      AC.recorder().err.recordException(o, "IBMPortalConfiguration51");
    }
  }
}
