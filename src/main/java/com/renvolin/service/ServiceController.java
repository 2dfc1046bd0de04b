/*
 * Runs the manager process around one controller object. main picks a mode from its arguments,
 * getInstance builds and initializes the singleton, start brings it to RUNNING, and main then logs
 * memory statistics every 30 seconds until shutdown. Client requests arrive either as serialized
 * bytes through executeBytePayload or as ServiceData through executeClientService; they are
 * checked against the static operation state and, for some services, against a session, and are
 * then dispatched through ClientServiceRegistry. opStateChange writes the shared state and copies
 * it into the ServiceStatus that ping returns. _shutdown runs only on the registered hook thread,
 * which stops the infrastructures, wakes main and calls deinit.
 */
package com.renvolin.service;

import com.renvolin.acl.AccessControlManager;
import com.renvolin.acl.RenvolinSessionManager;
import com.renvolin.acl.Session;
import com.renvolin.acl.UserDataManager;
import com.renvolin.action.ActionManager;
import com.renvolin.admin.UIProviderRequestResponse;
import com.renvolin.admin.client.ReferenceHolder;
import com.renvolin.admin.client.TreeApplet;
import com.renvolin.admin.commonclient.WebDataRequest;
import com.renvolin.common.Constants;
import com.renvolin.common.ServiceStatus;
import com.renvolin.common.Version;
import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.configuration.CustomMetricConfigManager;
import com.renvolin.configuration.DashboardConfigManager;
import com.renvolin.crypto.PropertyDecryptionProcessor;
import com.renvolin.datamanager.DataManager;
import com.renvolin.dataprovider.DataProviderManager;
import com.renvolin.event.EventManager;
import com.renvolin.license.License;
import com.renvolin.mcc.MCCManager;
import com.renvolin.mcconfig.MCManager;
import com.renvolin.model.MMController;
import com.renvolin.osmetrics.PerformanceData;
import com.renvolin.rmi.RMISSLProperties;
import com.renvolin.rmi.RmiRegistryHelper;
import com.renvolin.rmi.client.RenvolinRMIClientSocketFactory;
import com.renvolin.rmi.server.RenvolinRMIServerSocketFactory;
import com.renvolin.rmi.server.LocalRegistry;
import com.renvolin.rmi.server.RMIServerPortProperties;
import com.renvolin.slo.SLOConfigManager;
import com.renvolin.slo.blackout.SLOBlackoutManager;
import com.renvolin.tomcat.TomcatControl;
import com.renvolin.uiprovider.StringManager;
import com.renvolin.uiprovider.UIProviderManager;
import com.renvolin.util.ArchiveDir;
import com.renvolin.util.ByteDump;
import com.renvolin.util.ByteUtil;
import com.renvolin.util.CheckedObjectInputStream;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.OutputStreamRedirect;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.RotatingFileImpl;
import com.renvolin.util.TmpDir;
import com.renvolin.util.Util;
import com.activetree.common.SmartJReport;
import com.activetree.common.SmartJSwing;
import com.activetree.graphic.common.SmartJGraph;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.rmi.RemoteException;
import java.rmi.registry.Registry;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Date;

/**
 * Implements ServiceControllerIF directly, and the inner RMI class implements it again by
 * forwarding, so local callers and remote callers reach the same methods and the same static
 * state.
 */
public class ServiceController implements Constants, ServiceControllerIF {
    private static final String LOG_TAG = "ServiceController";
    /**
     * The states are set by opStateChange in the order LOADED, INITIALIZING, INITIALIZED,
     * STARTING, RUNNING, then STOPPING, STOPPED, SHUTDOWN and EXITING. executeClientService
     * accepts ordinary requests only in RUNNING.
     */
    private static final String OPSTATE_LOAD = "LOADED";
    private static final String OPSTATE_INITING = "INITIALIZING";
    private static final String OPSTATE_INIT = "INITIALIZED";
    private static final String OPSTATE_STARTING = "STARTING";
    private static final String OPSTATE_RUNNING = "RUNNING";
    private static final String OPSTATE_STOPPING = "STOPPING";
    private static final String OPSTATE_STOPPED = "STOPPED";
    private static final String OPSTATE_SHUT = "SHUTDOWN";
    private static final String OPSTATE_EXIT = "EXITING";
    /**
     * main sleeps this many seconds before it interrupts an unfinished shutdown hook. A value of
     * zero or less still sleeps the 5-second default, but it also lets main return without calling
     * System.exit.
     */
    private final static String SHUTDOWN_WAIT_PROPERTY = "ServiceController.ShutdownWaitSeconds";
    private final static int DEFAULT_SHUTDOWN_WAIT_SECONDS = 5;

    /**
     * Set by main when the first argument is -config. While it is set, init skips the data, event
     * and infrastructure managers, and start and _stop skip the MMController calls.
     */
    private static boolean _configMode = false;
    private static String _opState = OPSTATE_LOAD;
    /**
     * Holds the load time at first; opStateChange replaces it with a "From X to Y at date" line on
     * every transition.
     */
    private static String _lastStateChange =
    _opState + " at " + (new Date()).toString();
    /**
     * Assigned before init runs and reset to null if init throws, so isInitialized already reports
     * true while init is still in progress.
     */
    private static ServiceController _instance;

    /**
     * Set by main and used as the monitor that _shutdown notifies to end main's 30-second wait
     * early.
     */
    private static Thread _mainThread;
    /**
     * Created by addShutdownHook at the end of init and set to null by the hook when it finishes.
     * main stops looping and waiting once it becomes null.
     */
    private static Thread _shutdownThread;
    /**
     * Becomes true at the start of _shutdown. After that, start, stop and shutdown all throw
     * RemoteException.
     */
    private static boolean _shutdown = false;
    /**
     * True when main runs with any first argument other than -config. In that case init neither
     * exports nor registers the RMI controller.
     */
    private static boolean _externalServiceMode = false;
    private static boolean  _dumpPayloadContents = false;
    private static String _managerID;
    private static TomcatControl _tomcat;
    private static boolean _hostingTomcat;
    private static boolean _hostingJBoss;

    private Registry _rmiRegistry;
    private ServiceStatus _serviceStatus;
    private MMController _mmController;
    private ClientServiceRegistry _clientServiceRegistry;
    private ConfigurationManager _configurationManager;
    private AccessControlManager _accessControlManager;
    private DataProviderManager _dataProviderManager;
    private UIProviderManager _uiProviderManager;
    private UserDataManager _userDataManager;
    /**
     * Non-null only outside config mode and when OracleBPELProcessTrackingTask.Enabled is true, so
     * start and deinit check it before use.
     */
    private RenvolinTaskManager _taskManager;
    private RemoteServiceController _remoteServiceController;
    /**
     * Holds the last handler given to registerCallback or ping(handler). postServiceEvent
     * dereferences it, so a handler must be registered first.
     */
    private RemoteServiceCallbackIF _remoteServiceCallbackHandler;

    /**
     * Does no work itself. All setup happens in init, so getInstance can undo a partial setup
     * through deinit.
     */
    private ServiceController() throws RemoteException {
    }

    /**
     * Creates and initializes the controller on the first call and returns the same object
     * afterwards. Being synchronized keeps two threads from running init twice.
     */
    public static synchronized ServiceController getInstance() throws Throwable {
        if (_instance == null) {
            _instance = new ServiceController();

            try {
                _instance.init();
            } catch (Throwable ex) {
                // A failed init is logged and undone by deinit, and _instance is cleared so the
                // next call tries again. The original Throwable is then rethrown to the caller.
                Log.recordException(ex, LOG_TAG);
                _instance.deinit();
                _instance = null;
                throw ex;
            }
        }

        return _instance;
    }

    public static boolean isConfigMode() {
        return _configMode;
    }

    public static boolean isInitialized() {
        return _instance != null;
    }

    public static String getManagerID() {
        return _managerID;
    }

    /**
     * Forwards the event to the registered callback handler without any state check.
     */
    public void postServiceEvent(ServiceEvent event) throws RemoteException {
        _remoteServiceCallbackHandler.postServiceCallBackEvent(event);
    }

    /**
     * Decodes the outer bytes as a WebDataRequest, and then decodes its inner bytes as the
     * ServiceData. It runs that ServiceData, serializes the whole ServiceData back into the same
     * wrapper and returns the wrapper to the web tier.
     */
    public ByteEncodedServiceData executeBytePayload(
        ByteEncodedServiceData data)
        throws RemoteException, ServiceExecutionException {
        if (_dumpPayloadContents)
        {
            if (data.getData() != null)
            {
                String dump = ByteDump.toString(data.getData(), 80);
                Log.info.msg(LOG_TAG, "Client encoded ServiceData: \n", dump);
            }
            else
            {
                Log.info.msg(LOG_TAG, "ServiceData is null");
            }
        }
        
        // A decoding failure on the outer bytes leaves the method as IllegalArgumentException. By
        // contrast, a null outer payload gives a null orgReq, which fails inside the try below,
        // and the method then returns null.
        WebDataRequest orgReq = (WebDataRequest) getClientObjectFromBytes(data.getData());
        ServiceData serviceData = null;
        try {
            byte[] serviceBytes = orgReq.getServiceData();
            Object object = getClientObjectFromBytes(serviceBytes);
            serviceData = (ServiceData)object;
            // Marks the request as coming from the web tier. executeClientService uses this mark
            // to require a session for ServiceController commands as well.
            serviceData.setClientRequestData(orgReq);
        }
        catch (Throwable th)
        {
            Log.warn.msg(LOG_TAG, "Unable to deserialize client data");
            Log.warn.recordException(th, LOG_TAG);
            return null;
        }
        
        //call executeClientservice
        executeClientService(serviceData);

        try {
            byte[] responseData = ByteUtil.getByteFromObject(serviceData);
            data.setData(responseData);
            return data;
        }
        catch (Throwable th)
        {
            Log.warn.msg(LOG_TAG, "Unable to serialize data for client");
            Log.warn.recordException(th, LOG_TAG);
            throw new ServiceExecutionException("Unable to serialize data for client");
        }
    }

    /**
     * The object in bytes from the web tier, read like ByteUtil.getObjectFromBytes but refusing the
     * classes that no client request holds.
     */
    private static Object getClientObjectFromBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            ObjectInputStream in = new CheckedObjectInputStream(new ByteArrayInputStream(bytes), CheckedObjectInputStream.JAVA_AND_PRODUCT, "client request");
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception ex) {
            IllegalArgumentException iae = new IllegalArgumentException("Cannot deserialize client data");
            iae.initCause(ex);
            throw iae;
        }
    }

    /**
     * Checks the operation state, then the session for guarded services, and then runs the named
     * ClientService on the same object. It returns that object, or throws
     * ServiceExecutionException carrying the collected errors.
     */
    public ServiceData executeClientService(ServiceData serviceData)
    throws RemoteException, ServiceExecutionException {

        String serviceName = serviceData.getServiceName();

        // Outside RUNNING, only ServiceController requests pass, and only with Service.Start or
        // Service.Shutdown while STOPPED. For example, STOPPED with Service.Start runs, STOPPED
        // with Service.Stop throws, and INITIALIZED rejects every request, including
        // Service.Start.
        if (_opState.equals(OPSTATE_RUNNING) == false) {
            boolean err = false;
            ArgumentList argList = (ArgumentList) serviceData.getArgumentList();
            String command = argList.getProperty("Command");

            if (serviceName.equals("ServiceController") == false) {
                err = true;
            } else {
                if ((_opState.equals(OPSTATE_STOPPED) == false)
                || ((command.equals("Service.Start") == false)
                && (command.equals("Service.Shutdown") == false))) {
                    err = true;
                }
            }

            if (err) {
                throw new ServiceExecutionException(
                "ServiceController not running, state: " + _opState);
            }
        }

        try {
            // The controller's own commands need a session when they come from the web tier
            // (executeBytePayload); ServiceWrapper sends them over RMI without one.
            if (serviceName.equals(
                "UIProvider") || serviceName.equals("UserData")
                || (serviceName.equals("ServiceController") && serviceData.getClientRequestData() != null)) {
                String sessionID = serviceData.getSessionID();

                if (sessionID == null) {
                    serviceData.getErrorList().addError("Invalid SessionID");
                    throw new ServiceExecutionException("Authentication Error");
                }
                // An unknown session ID is cleared on the returned data, so the client can tell
                // that its session is no longer valid.
                Session session = RenvolinSessionManager.getInstance().getSession(sessionID);
                if (session == null) {
                    serviceData.setSessionID(null);
                    serviceData.getErrorList().addError("Invalid SessionID");
                    throw new ServiceExecutionException("Authentication Error");
                } else {                    
                    // The session is published before the service runs, so the service can reach
                    // it through RenvolinSessionManager.
                    RenvolinSessionManager.setCurrentSession(session);  
                    // The locale comes from the user info in the request when the first input is a
                    // UIProviderRequestResponse that carries a locale. In every other case it
                    // falls back to the session's locale.
                    if(serviceData.getInputData().size() > 0 && serviceData.getInputData(0) instanceof UIProviderRequestResponse){
                      UIProviderRequestResponse r = (UIProviderRequestResponse)serviceData.getInputData(0);
                      if(r.getUserInfo()!=null && r.getUserInfo().getLocale()!=null) {
                        StringManager.getInstance().setLocale(r.getUserInfo().getLocale());
                      } else{
                        StringManager.getInstance().setLocale(session.getLocale());   
                      }
                               
                    } else {
                            StringManager.getInstance().setLocale(session.getLocale());           
                    }  
                }
                // Reached only after a successful lookup, so this records activity on valid
                // sessions only.
                session.setLastAccessTime(System.currentTimeMillis());
            }

            ClientService clientService = _clientServiceRegistry.getClientService(
                serviceName);
            clientService.execute(serviceData);

            // A service can record errors without throwing. A failed transaction flag is turned
            // into an exception here, so callers never receive a failed result as a normal return.
            if (!serviceData.getErrorList().isTransactionSuccess()) {
                throw new ServiceExecutionException("Service Error Occurred");
            }
        } catch (ServiceExecutionException be) {
            // Copies the errors collected on the data, including the "Invalid SessionID" error
            // added above, into the exception before rethrowing it.
            be.addErrors(serviceData.getErrorList().getErrorList());
            throw be;
        } catch (Throwable e) {
            // Any other failure is logged under the service name and reported as a single
            // GEN_EXCEPTION_ERR entry that holds the original message.
            Log.recordException(e,
                "ServiceControllerexecuteClientService:" + serviceName);
            throw new ServiceExecutionException("General error: " +
                e.getMessage(),
                ErrorList.createSingleErrorList("GEN_EXCEPTION_ERR",
                    e.getMessage()));
        }

        return serviceData;
    }

    public void registerCallback(RemoteServiceCallbackIF serviceCallbackHandler)
    throws RemoteException {
        // Replaces any previous handler, so only one callback target exists at a time.
        _remoteServiceCallbackHandler = serviceCallbackHandler;
    }

    public void unRegisterCallback(RemoteServiceCallbackIF serviceCallbackHandler)
    throws RemoteException {
        // Matches by identity, so an equal but different stub does not count as registered.
        if (_remoteServiceCallbackHandler == serviceCallbackHandler) {
            _remoteServiceCallbackHandler = null;
        } else {
            throw new IllegalArgumentException("Callback not registered");
        }
    }

    public ServiceStatus ping() throws RemoteException {
        // The status object is the one opStateChange keeps up to date, so its state follows the
        // controller.
        return _serviceStatus;
    }

    public ServiceStatus ping(RemoteServiceCallbackIF serviceCallbackHandler)
    throws RemoteException {
        // Registers the handler just as registerCallback does before returning the status.
        _remoteServiceCallbackHandler = serviceCallbackHandler;

        return _serviceStatus;
    }

    /**
     * Allowed from any state other than STARTING and RUNNING, for example INITIALIZED or STOPPED.
     * From RUNNING it throws "ServiceController already RUNNING".
     */
    public synchronized void start() throws RemoteException, ServiceExecutionException {
        if (_shutdown)
            throw new RemoteException(
            "service not registered");

        if ((_opState.equals(OPSTATE_STARTING) == false)
        && (_opState.equals(OPSTATE_RUNNING) == false)) {
            try {
                opStateChange(OPSTATE_STARTING);

                if (_configMode == false) {
                    _mmController.startAllInfrastructures();
                }
                // The navigation tree is primed before the state becomes RUNNING, and in config
                // mode as well.
                _uiProviderManager.primeNavigationTree();

                opStateChange(OPSTATE_RUNNING);
            } catch (Throwable ex) {
                String tag = "ServiceController:start";
                Log.recordException(ex, tag);
                throw new RemoteException(tag, ex);

            }
            // The GUI and the tracking task start only after RUNNING is reached. A failure to add
            // the task is logged and does not undo the start.
            runGui(); 
            if(_taskManager!=null)
            {
                try
                {
                    _taskManager.addTask(new OracleBPELProcessTrackingTask());
                }catch(Throwable ex)
                {
                    Log.recordException(ex, LOG_TAG);
                }
            }

        } else {
            throw new ServiceExecutionException("ServiceController already " +
                _opState);
        }
    }

    private void runGui() {
        
        SmartJSwing.setLicenseKey("SMARTJSWING-LICENSE-KEY");
        SmartJReport.setLicenseKey("SMARTJREPORT-LICENSE-KEY");
        SmartJGraph.setLicenseKey("SMARTJGRAPH-LICENSE-KEY");  
        // The GUI thread starts only when the RUN_CLIENT system property is exactly "true". The
        // thread is a daemon, so it does not keep the JVM alive.
        String runClient= System.getProperty("RUN_CLIENT");
    
        if(runClient != null && runClient.equals("true")) {
            Runnable guiRunner = new Runnable() {
                public void run() {
                    // Marks the GUI as running inside the manager before it is built, and passes
                    // on whether the controller is in config mode.
                    ReferenceHolder.getInstance().setManagerJVM(true);
                    TreeApplet applet = new TreeApplet();
                    applet.runFromManager(_configMode);
                }
            };
            Thread guiThread;
            guiThread = new Thread(guiRunner);
            guiThread.setName("GUI Runner");
            guiThread.setDaemon(true);
            guiThread.start();
        }
       
    }
    
    /**
     * Unlike start, performs no state check. It moves through STOPPING to STOPPED and then stops
     * the hosted container if main created one.
     */
    public void stop() throws RemoteException {
        if (_shutdown)
            throw new RemoteException(
            "service not registered");

        try {
            _stop();

            if (_tomcat != null) {
                _tomcat.stopContainer();
                Log.info.msg(LOG_TAG, "Hosted Tomcat stopped");
            }
        } catch (Throwable ex) {
            String tag = "ServiceController:stop";
            Log.recordException(ex, tag);
            throw new RemoteException(tag, ex);
        }
    }

    /**
     * Removes the hook so the JVM will not run it a second time at exit, then starts it at once.
     * This depends on init having created _shutdownThread; the assert catches that case only when
     * assertions are enabled.
     */
    public void shutdown() throws RemoteException {
        if (_shutdown)
            throw new RemoteException(
            "service not registered");

        assert _shutdownThread != null;

        Runtime.getRuntime().removeShutdownHook(_shutdownThread);
        _shutdownThread.start();
    }

    /**
     * The order matters: properties before logging, logging before the output redirects, and RMI
     * registration and managers before the status object. addShutdownHook runs last, so a failed
     * init leaves no hook behind.
     */
    private void init() throws IOException, Exception {
        // Runs before any property or log file is read, so those reads use the adjusted encoding.
        checkFileEncoding();
        
        PropertyDecryptionProcessor propDecryptionProcessor = new PropertyDecryptionProcessor();
        
        // PropertyFile must be initialized before getHome and before any getBoolean or getString
        // call below.
        PropertyFile.init(propDecryptionProcessor);

        String renvolinHome = PropertyFile.getHome();
        Log.init(renvolinHome, "log", "manager-log.csv");
        Debug.init(renvolinHome, "log", "manager-debug.csv");
        Log.useStd(true);

        Log.info.msg(LOG_TAG, Version.MGR_COPYRIGHT);

        // Dump payload contents for debug 
        // use with caution, as this would dump the log file with a LOT of output, one Log.info per payload
        _dumpPayloadContents = PropertyFile.getBoolean("ServiceController.DumpPayloadContents", false);

        RmiRegistryHelper.getInstance().checkDebug();

        // Redirects standard output and error into the log only after Log.init, so later println
        // calls end up in the log files.
        OutputStreamRedirect.redirectSysOut(Log.info);
        OutputStreamRedirect.redirectSysErr(Log.err);

        // _serviceStatus is still null at this point, so only the static state and the log record
        // this transition.
        opStateChange(OPSTATE_INITING);

        TmpDir.init();
        ArchiveDir.init();

        _configurationManager = ConfigurationManager.getInstance();
        
        String exprString = License.getInstance().getExpirationDateString();
        if (exprString != null) {
        	System.out.println(exprString);
        }

        _hostingTomcat = PropertyFile.getBoolean("Tomcat.Hosted", false);
        _hostingJBoss = PropertyFile.getBoolean("JBoss.Hosted", false);

        // Export and register the remote service controller unless running an external service
        if (_externalServiceMode == false) {
            // The SSL setting chooses between a plain export on the configured port and an export
            // through the product's client and server socket factories.
            if (RMISSLProperties.isSSLEnabled()) {
            _remoteServiceController = new RemoteServiceController(
                                    RMIServerPortProperties.getRemoteServiceControllerServerPort(),
                                    new RenvolinRMIClientSocketFactory(),
                                    new RenvolinRMIServerSocketFactory(true));            
            } else {
            _remoteServiceController = new RemoteServiceController(RMIServerPortProperties.getRemoteServiceControllerServerPort());
            }

            // Makes the controller reachable under SERVICE_CONTROLLER_NAME; deinit unregisters
            // this same name.
            LocalRegistry.getInstance().register(SERVICE_CONTROLLER_NAME, _remoteServiceController);
        }

        // Create local services early
        if (!isConfigMode()) {
            DataManager.init();
            EventManager.init();
            SLOConfigManager.getInstance();
            DashboardConfigManager.getInstance();
            CustomMetricConfigManager.getInstance();
            ActionManager.getInstance();
            MCCManager.getInstance();
            MCManager.getInstance();
            SLOBlackoutManager.getInstance();

            _mmController = MMController.getInstance();
        }

        // Registers the controller's own command service under "ServiceController", the name that
        // executeClientService looks up.
        _clientServiceRegistry = ClientServiceRegistry.getInstance();
        _clientServiceRegistry.registerClientServices(
            new ServiceControllerClientService(
            "ServiceController"));

        _accessControlManager = AccessControlManager.getInstance();
        _uiProviderManager = UIProviderManager.getInstance();
        _userDataManager = UserDataManager.getInstance();

        if (!isConfigMode()) {
            _dataProviderManager = DataProviderManager.getInstance();
            
            if(PropertyFile.getBoolean("OracleBPELProcessTrackingTask.Enabled", false))
            {
                _taskManager = RenvolinTaskManager.getInstance();
            }
        }

        CacheList.getInstance().init();

        _managerID = PropertyFile.getString("ServiceController.ManagerID");

        // Falls back to the registry's host name when ServiceController.ManagerID is not set.
        if (_managerID == null)
            _managerID = LocalRegistry.getInstance().getHostName();

        Log.info.msg(LOG_TAG, "managerID: " + _managerID);

        // The status is built with INITIALIZING and moves to INITIALIZED on the next transition,
        // because opStateChange now finds it non-null.
        _serviceStatus = new ServiceStatus(_managerID, Version.getInstance(),
            new Date(), _opState);
        _serviceStatus.setAttribute("License", License.getInstance().getLicenseDescription());
        
        opStateChange(OPSTATE_INIT);
        addShutdownHook();
    }

    /**
     * Updates the static state and the transition text together and mirrors the state into the
     * status once it exists. The Log.info check lets it run even when logging is not set up.
     */
    private void opStateChange(String newOpState) {
        Date now = new Date();
        _lastStateChange = "From " + _opState + " to " + newOpState + " at " +
        now.toString();
        _opState = newOpState;

        if (Log.info != null)
            Log.info.msg(LOG_TAG, "opStateChange: ", _lastStateChange);

        if (_serviceStatus != null)
            _serviceStatus.setState(_opState);
    }

    /**
     * Infrastructures are stopped only outside config mode, because _mmController is assigned only
     * there.
     */
    private void _stop() {
        opStateChange(OPSTATE_STOPPING);
        if (_configMode == false)
            _mmController.stopAllInfrastructures();
        opStateChange(OPSTATE_STOPPED);
    }

    private void _shutdown() {
        // The flag is set first so that start, stop and shutdown reject calls during teardown.
        // SHUTDOWN is set again after _stop because _stop leaves the state at STOPPED.
        _shutdown = true;
        opStateChange(OPSTATE_SHUT);

        _stop();

        opStateChange(OPSTATE_SHUT);

        // Wakes main from its timed wait, and main's loop then sees _shutdown and leaves.
        synchronized (_mainThread) {
            _mainThread.notify();
        }

        deinit();
    }

    /**
     * Also called after a failed init, so it checks for unset managers. Registry, data and
     * temporary directory cleanup share one try, so a failure there still lets the logs close.
     * Logging is shut down last, after EXITING has been logged.
     */
    private void deinit() {
        if(_taskManager!=null)
        {
            _taskManager.shutdown();
        }
        if(_uiProviderManager!=null)
        {
            _uiProviderManager.shutdown();
        }
                EventManager.deinit();

        try {
            // remove from registry
            LocalRegistry.getInstance().unregister(SERVICE_CONTROLLER_NAME);
            _remoteServiceController = null;
            
            DataManager.deinit();

            TmpDir.deinit();
        } catch (Exception ex) {
            Log.recordException(ex, null);
        }

        OutputStreamRedirect.closeAll();

        Log.info.msg(LOG_TAG, "shutdown complete.");

        opStateChange(OPSTATE_EXIT);
        
        Debug.deinit();
        Log.deinit();
        RotatingFileImpl.shutdownAll();
    }

    /**
     * Registers one named hook thread that runs _shutdown for either an explicit shutdown or a JVM
     * exit. A failure inside it is logged rather than thrown.
     */
    private void addShutdownHook() {
        _shutdownThread = new Thread(new Runnable() {
                    public void run() {
                        if (_shutdown == false) {
                            String msg = "JVM exit before shutdown";

                            if (Log.warn != null)
                                Log.warn.msg(LOG_TAG, msg);
                            else
                                System.err.println(LOG_TAG + ": " + msg);
                        }

                        try {
                            _shutdown();
                        } catch (Throwable th) {
                            Log.recordException(th, "ShutdownHook");
                        } finally {
                            // Clearing the field tells main's loop and its wait logic that the
                            // hook has finished.
                            _shutdownThread = null;
                        }
                    }
                });

        _shutdownThread.setName("ServiceControllerShutdown");
        Runtime.getRuntime().addShutdownHook(_shutdownThread);
    }

    /**
     * With -config or no arguments, starts the controller and waits. With -execute className args,
     * runs an ExternalService against the controller. Any other argument prints the usage line and
     * exits with status 1.
     */
    public static void main(String[] args) {
        System.out.println(Version.MGR_COPYRIGHT);

        int shutdownWaitSeconds = 0;
        boolean forceExit = false;
        _mainThread = Thread.currentThread();

        // Every first argument other than -config takes the external path. getInstance runs before
        // the argument is checked, so even a usage error initializes the controller first.
        if ((args.length > 0) && (args[0].equals("-config") == false)) {
            try {
                _externalServiceMode = true;
                ServiceController sc = ServiceController.getInstance();

                if (args[0].equals("-execute") && (args.length > 1)) {
                    String className = args[1];
                    // The arguments after the class name are copied; for example "-execute a.B x
                    // y" passes {"x", "y"} to a.B.
                    String[] arguments = new String[args.length - 2];

                    for (int i = 2; i < args.length; i++)
                        arguments[i - 2] = args[i];

                    // The class needs a public no-argument constructor. Any failure to load,
                    // create or run it is printed and ends the process with status 1.
                    ExternalService externalService = (ExternalService) Class.forName(className)
                        .newInstance();

                    externalService.setServiceController(sc);
                    externalService.setArguments(arguments);
                    externalService.execute();
                } // -execute
                else {
                    System.out.println(
                    "Usage: java ServiceController [-config] | [-execute className arg1 arg2 ... ]");
                    System.exit(1);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                System.exit(1);
            }
        } else {
            PerformanceData perfData = null;
            boolean logManagerOSMetrics = false;
            _configMode = ((args.length > 0) && args[0].equals("-config"));

            try {
                ServiceController sc = ServiceController.getInstance();
                
                // The hosted-JBoss flag was read by init. It switches ServiceLocator to the local
                // interface; a failure is logged and startup continues.
                if (_hostingJBoss) {
                    try {
                        boolean useLocalService = PropertyFile.getBoolean("JBoss.useLocalService", true);
                        
                        if (useLocalService) {
                            ServiceLocator _serviceLocator = ServiceLocator.getInstance();
                            _serviceLocator.setLocalServiceIF(true);
                        }
                    } catch (Exception e) {
                        Log.err.msg(LOG_TAG, "Failed to start hosted JBoss");
                        Log.recordException(e, LOG_TAG);
                    } // catch
                } // if

                // If start throws, the catch below starts the shutdown hook, and the wait time
                // stays 0.
                sc.start();
                shutdownWaitSeconds = PropertyFile.getInt(SHUTDOWN_WAIT_PROPERTY,
                            DEFAULT_SHUTDOWN_WAIT_SECONDS);   
                    
                // The hosted container starts after the controller is running.
                // Tomcat.useLocalService defaults to true, and any failure is only logged.
                if (_hostingTomcat) {
                     _tomcat = new TomcatControl();
                     
                     try {
                            _tomcat.startContainer();
                            // Defaults to the local service when Tomcat is hosted
                            boolean useLocalService = PropertyFile.getBoolean("Tomcat.useLocalService", true);
                            if (useLocalService) {                                
                            	ServiceLocator _serviceLocator = ServiceLocator.getInstance();
                            	_serviceLocator.setLocalServiceIF(true);
                            }
                            // <Renvolin_Home>/<Tomcat_Home>
                            String tomcatHome = PropertyFile.getHome() + File.separator + PropertyFile.getString("Tomcat.Home");
                            Log.info.msg(LOG_TAG, "Hosted Tomcat at [" + tomcatHome + "] started");
                     } catch (Exception e) {
                     	Log.err.msg(LOG_TAG, "Failed to start hosted Tomcat");
                     	Log.recordException(e,  LOG_TAG);
                     }     
                }                
                // OS metrics need the native library. If it fails to load, the flag is reset so
                // the loop and the cleanup skip perfData.
                logManagerOSMetrics = 
                    PropertyFile.getBoolean("ServiceController.LogManagerOSMetrics", false);                
                
                if(logManagerOSMetrics)
                {
                    perfData = new PerformanceData();
                    if(perfData.loadlibrary())
                    {
                        // Starts collection of three counters: total processor time, total disk
                        // time and committed memory in use.
                        String[] counters = { "\\Processor(_Total)\\% Processor Time",
                          "\\PhysicalDisk(_Total)\\% Disk Time",
                          "\\Memory\\% Committed Bytes In Use" };
                        perfData.startCollection(counters);                  
                    }
                    else
                    {
                        Log.err.msg(LOG_TAG,"Failed to load native library in PerformanceData.  Manager OSMetrics will not be logged.");
                        logManagerOSMetrics = false;
                    }
                    
                }
                // Logs memory statistics, plus OS metrics when enabled, then waits up to 30000 ms
                // or until notified. The loop ends when _shutdown is set or the hook has cleared
                // itself.
                do
                {
                    if (Log.info != null) {
                        String statsMsg = Util.getMemoryStats();

                        if(logManagerOSMetrics)
                        {
                          double[] values = perfData.getValues();
                          statsMsg += ", " + PerformanceData.getOSMetrics(values);
                        }
                        Log.info.msg(LOG_TAG, statsMsg );
                    }
                    
                    Util.protectedWait(_mainThread, 30000);
                }while(!_shutdown && _shutdownThread!=null);
            } catch (Throwable ex) {
                // On any startup or loop failure, runs the hook if it exists so the services are
                // still torn down.
                Util.recordException(ex, "ServiceController.getInstance()");

                if (_shutdownThread != null) {
                    _shutdownThread.start();                    
                }
            }
            if(logManagerOSMetrics)
            {
                perfData.stopCollection();
                perfData.releaseMemory(); 
            }
            System.out.println(LOG_TAG + ":main() shutting down...");
            boolean waited = false;

            // Gives the hook time to finish. For example, a wait property of 10 sleeps 10000 ms,
            // while 0 or a negative value sleeps the 5000 ms default.
            if (_shutdownThread != null) {
                if (shutdownWaitSeconds > 0) {
                    System.out.println(LOG_TAG +
                        ":main() waiting for shutdown thread");
                    Util.protectedSleep(shutdownWaitSeconds * 1000L);
                } else {
                    Util.protectedSleep(DEFAULT_SHUTDOWN_WAIT_SECONDS * 1000L);
                }

                waited = true;
            }

            boolean interrupted = false;

            // If the hook has still not cleared itself after the sleep, it is interrupted instead
            // of being waited for again.
            if (_shutdownThread != null) {
                interrupted = true;
                _shutdownThread.interrupt();
                System.out.println(LOG_TAG +
                    ":main() interrupted shutdown thread");
            }

            int threads = reportThreads();

            // Returns without System.exit only when the wait property is zero or less and threads
            // are still running or the hook was interrupted. With a positive wait the process
            // always exits with status 0.
            if ((shutdownWaitSeconds <= 0) && ((threads > 0) || interrupted))
                return;
        }

        System.out.println(LOG_TAG + ": exiting...");
        System.exit(0);
    }

    /**
     * Prints one line to standard error for each non-daemon thread not named "main" in the
     * caller's group, then a summary line. It returns how many of those threads are alive.
     */
    private static int reportThreads() {
        StringBuffer sb = new StringBuffer();
        Thread myThread = Thread.currentThread();
        ThreadGroup tg = myThread.getThreadGroup();
        int totalCount = tg.activeCount();
        Thread[] threads = new Thread[totalCount];
        // activeCount is only an estimate, so enumerate may fill fewer slots; the empty slots are
        // counted as dead.
        tg.enumerate(threads, true);

        // A count of 1 means only the calling thread, so there is nothing to report.
        if (totalCount == 1)
            return 0;

        Thread t;
        int running = 0;
        int daemon = 0;
        int dead = 0;
        int main = 0;

        for (int k = 0; k < threads.length; ++k) {
            t = threads[k];

            if (t == null) {
                ++dead;

                continue;
            }

            String name = t.getName();

            if (name.equals("main")) {
                ++main;

                continue;
            }

            if (t.isDaemon()) {
                ++daemon;

                continue;
            }

            sb.setLength(0);
            sb.append(LOG_TAG);
            sb.append(",");
            sb.append(name);

            if (t.isAlive())
                ++running;
            else {
                sb.append(", Dead");
                ++dead;
            }

            String className = t.getClass().getName();

            // Appends the class name only for Thread subclasses, so plain threads show their name
            // alone.
            if (className.equals("java.lang.Thread") == false) {
                sb.append(", ");
                sb.append(className);
            }

            System.err.println(Util.sbToString(sb));
        }

        sb.setLength(0);
        sb.append(LOG_TAG).append(",");
        sb.append(totalCount).append(" total threads");
        sb.append(", ").append(main).append(" main");

        if (daemon > 0)
            sb.append(", ").append(daemon).append(" daemon");

        if (dead > 0)
            sb.append(", ").append(dead).append(" dead");

        if (running > 0)
            sb.append(", ").append(running).append(" running");

        // For example, 1 main, 2 daemon and 1 live worker print "ServiceController,4 total
        // threads, 1 main, 2 daemon, 1 running", and the method returns 1.
        System.err.println(sb.toString());

        return running;
    }

    /**
     * args is ignored. getInstance creates and initializes the controller first if none exists,
     * and shutdown then starts the hook.
     */
    public static void requestShutdown(String[] args) {
        try {
            ServiceController sc = ServiceController.getInstance();
            sc.shutdown();
        } catch (Throwable ex) {
            Util.recordException(ex, "ServiceController.requestShutdown()");
        }
    }

    public static String getJvmVersion() {
        return (System.getProperty("java.runtime.version"));
    }

    public static String getJvmVendor() {
        return (System.getProperty("java.vendor"));
    }

    public static String getJvmPlatform() {
        return (System.getProperty("os.name"));
    }

    public static String getFileEncoding() {
        return (System.getProperty("file.encoding"));
    }

    public static void setFileEncoding(String encodingName) {
        System.setProperty("file.encoding", encodingName);
    }

    /**
     * Switches file.encoding to ISO8859-1 only when java.vendor contains the marker tested below
     * and the encoding is Cp1252. A null vendor or encoding leaves it unchanged.
     */
    public static void checkFileEncoding() {
        String vendor = getJvmVendor();
        String encoding = getFileEncoding();

        if ((vendor == null) || (encoding == null))
            return;

        if ((vendor.toLowerCase().indexOf("ibm") >= 0) &&
            encoding.equals("Cp1252"))
            setFileEncoding("ISO8859-1");
    }

    /**
     * UnicastRemoteObject exports the object as soon as it is constructed, on the given port. Each
     * interface method forwards to the enclosing controller, so remote calls share its state and
     * checks.
     */
    private class RemoteServiceController extends UnicastRemoteObject
    implements ServiceControllerIF {
        RemoteServiceController(int port) throws RemoteException {
            super(port);
        }

        /**
         * Used when RMI SSL is enabled, so both ends connect through the supplied socket
         * factories.
         */
        RemoteServiceController(int port,
            RMIClientSocketFactory clientFactory,
            RMIServerSocketFactory serverFactory)
            throws RemoteException {
            super(port, clientFactory, serverFactory);
        }

        /**
         * ServiceControllerIF methods
         */
        public void start() throws RemoteException, ServiceExecutionException {
            ServiceController.this.start();
        }

        public void stop() throws RemoteException, ServiceExecutionException {
            ServiceController.this.stop();
        }

        public void shutdown() throws RemoteException,
            ServiceExecutionException {
            ServiceController.this.shutdown();
        }

        public ByteEncodedServiceData executeBytePayload
            (ByteEncodedServiceData data) throws RemoteException, ServiceExecutionException {
            return ServiceController.this.executeBytePayload(data);
        }

        public ServiceData executeClientService(ServiceData serviceData)
        throws RemoteException, ServiceExecutionException {
            return ServiceController.this.executeClientService(serviceData);
        }

        public void registerCallback(
            RemoteServiceCallbackIF clientServiceCallback)
        throws RemoteException {
            ServiceController.this.registerCallback(clientServiceCallback);
        }

        public void unRegisterCallback(
            RemoteServiceCallbackIF clientServiceCallback)
        throws RemoteException {
            ServiceController.this.unRegisterCallback(clientServiceCallback);
        }

        public ServiceStatus ping() throws RemoteException {
            return ServiceController.this.ping();
        }

        public ServiceStatus ping(
            RemoteServiceCallbackIF clientServiceCallback)
        throws RemoteException {
            return ServiceController.this.ping(clientServiceCallback);
        }
    }

    /**
     * Maps the Command argument to start, stop or shutdown on the enclosing controller. Being
     * synchronized lets only one command run at a time on this service instance.
     */
    public class ServiceControllerClientService extends ClientService {
        ServiceControllerClientService(String name) {
            super(name);
        }

        public synchronized void execute(ServiceData serviceData)
        throws ServiceExecutionException {
            try {
                ValueObject argumentList = serviceData.getArgumentList();

                // A missing Command gives a null here, and the resulting NullPointerException is
                // reported below as INTERNAL_ERROR.
                String command = argumentList.getProperty("Command");

                if (command.equals("Service.Start")) {
                    ServiceController.this.start();
                } else if (command.equals("Service.Stop")) {
                    ServiceController.this.stop();
                } else if (command.equals("Service.Shutdown")) {
                    ServiceController.this.shutdown();
                } else {
                    Log.err.msg(LOG_TAG,
                        "Unknown command code received: " + command);

                    ArrayList errorList = ErrorList.createSingleErrorList(
                        "ILLEGAL_COMMAND_CODE", new String[] { command });
                    throw new ServiceExecutionException("ILLEGAL_COMMAND_CODE",
                        errorList);
                }
            } catch (ServiceExecutionException see) {
                // pass thru
                throw see;
            } catch (Throwable th) {
                Log.err.msg(LOG_TAG, "execute internal error");
                Log.recordException(th, LOG_TAG);

                ArrayList errorList = ErrorList.createSingleErrorList(
                    "INTERNAL_ERROR", new String[] { th.toString() });
                throw new ServiceExecutionException("INTERNAL_ERROR",
                    errorList);
            }
        }
    }
    
    /**
     * Converts ClassNotFoundException into a NoClassDefFoundError that keeps the original as its
     * cause. rethrow throws it without a checked-exception declaration.
     */
    static Class loadClass(String name) {
        try {
          return Class.forName(name);
        } catch (ClassNotFoundException e) {
          throw rethrow(new NoClassDefFoundError().initCause(e));
        }
      }


      /**
       * The cast to T is erased at runtime, so the given Throwable is thrown unchanged. The
       * RuntimeException return type only lets callers write "throw rethrow(...)", because the
       * method never returns normally.
       */
      @SuppressWarnings("unchecked")
   private static  <T extends Throwable>RuntimeException rethrow(Throwable thrown) 
      throws T{
        throw (T)thrown;
      }
}
