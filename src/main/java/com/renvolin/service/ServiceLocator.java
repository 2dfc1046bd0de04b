/*
 * RMI-exported singleton that locates the service controller, either in the same JVM or through
 * the remote registry at the configured host and port. The controller is cached in _remoteServer.
 * A timer started by start pings the cached server at a fixed rate, looking it up again while none
 * is cached. A failed ping clears both the server and the status, so the next access looks up
 * again. setRegistryInfo or setLocalServiceIF should be called before start or the first lookup.
 * Callback events from the server are passed on to the local handler, if one is set.
 */
package com.renvolin.service;

import com.renvolin.common.ServiceStatus;
import com.renvolin.rmi.client.RemoteRegistry;
import com.renvolin.util.Log;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Timer;
import java.util.TimerTask;

public class ServiceLocator extends UnicastRemoteObject implements RemoteServiceCallbackIF
{
    private static String LOG_TAG = "ServiceLocator";
    private static final String HOST_NOT_SET = "__Host_Not_Set__";
    /**
     * Created lazily in getInstance; if construction fails, null is returned and a later call
     * tries again.
     */
    private static ServiceLocator _instance;
    /**
     * Volatile because the timer thread and the calling threads both read, set and clear it.
     */
    private volatile ServiceIF _remoteServer;
    private boolean _localServiceIF = false;
    /**
     * Sentinel host that stays in place until setRegistryInfo supplies a real one.
     */
    private String _host = HOST_NOT_SET;
    private int _port = 51099;
    private Timer _timer;
    private ServerAvailabilityTask _serverAvailabilityTask;
	private ServiceStatus _serviceStatus;
	/**
	 * In seconds; start multiplies by 1000, so 30 gives a 30000 ms period. A value of zero or less
	 * makes Timer.scheduleAtFixedRate throw IllegalArgumentException.
	 */
	private int _pollingRate;
    private LocalServiceCallbackIF _localServiceCallbackHandler;
    
	public ServiceLocator() throws RemoteException 
	{
	}

    public void postServiceCallBackEvent(ServiceEvent serviceEvent)
            throws RemoteException
    {
        // With no handler set, the event is dropped. Locking on the handler keeps events for the
        // same handler from being posted at the same time.
        if (_localServiceCallbackHandler != null)
        {
            synchronized(_localServiceCallbackHandler)
            {
                _localServiceCallbackHandler.postServiceCallBackEvent(serviceEvent);
            }
        }
    }

	public static synchronized ServiceLocator getInstance()
	{
		if (_instance == null)
		{
			try
			{
				_instance = new ServiceLocator();
				_instance.init();
			}
			catch (Exception ex)
			{
				Log.recordException(ex, LOG_TAG);
			} 
		}
        return _instance;
	}
	
	private void init()
	{
	}
	
	public void setLocalServiceIF(boolean localServiceIF)
	{
		_localServiceIF = localServiceIF;
	}

	public boolean isLocalServiceIF() 
	{
		return _localServiceIF;
	}
	
	public void setPollingRate(int pollingRate)
	{
		_pollingRate = pollingRate;
	}

	public int getPollingRate() 
	{
		return _pollingRate;
	}

	public void setRegistryInfo(String host, int port, int pollingRate)
	{
		_host = host;
		_port = port;
		_pollingRate = pollingRate;
	}
    
    public void setServiceCallbackHandler(LocalServiceCallbackIF serviceCallbackHandler)
    {
        _localServiceCallbackHandler = serviceCallbackHandler;
    }
	
	public ServiceIF getRemoteServer() throws ServiceAvailabilityException
	{
		// The volatile field is read once into a local, so a clear by the timer thread partway
		// through can't turn the returned value into null.
		ServiceIF server = _remoteServer;
		if (server == null)
        {
			Log.info.msg(LOG_TAG, "Looking up registry entry for service controller at host \"" +
                         _host + "\" and port \"" + _port + "\"");
            
            try
			{
				server = lookupRemoteServer();
				_remoteServer = server;
			}
            catch (Exception e)
			{
				Log.recordException(e, LOG_TAG);
			}
			// A lookup that throws and one that returns null both end here as
			// ServiceAvailabilityException.
			if (server == null)
            {
                throw new ServiceAvailabilityException(_host, _port);
            }
        }
		return server;
	}
	
	private ServiceIF lookupRemoteServer()
	{
		if (isLocalServiceIF())
        {
			return lookupLocalServiceIF();
		}
        else
        {
			return (ServiceIF) RemoteRegistry.getInstance().lookup(_host, _port, "RenvolinServiceController");
        }
	}
	
	private ServiceIF lookupLocalServiceIF()
	{
		try
		{
			// Returns null while the in-process controller isn't initialized, so getRemoteServer
			// then throws and isServiceUp reports false.
			if (!ServiceController.isInitialized())
				return null;
			else
				return ServiceController.getInstance();
		}
		catch (Throwable e)
		{
			if (e instanceof RuntimeException)
			{
				// Checked throwables are wrapped so that this method needs no throws clause.
				throw (RuntimeException) e;
			}
			else
			{
				throw new RuntimeException(e);
			}
		}
	}
	
	public void start()
	{
        _timer = new Timer();
        _serverAvailabilityTask = new ServerAvailabilityTask();
		// A delay of 0 makes the first check run at once, then repeat every pollingRate seconds.
		_timer.scheduleAtFixedRate(_serverAvailabilityTask, 0, 1000L * _pollingRate);
	}
	
	public void stop()
	{
		// After cancel this timer runs no more tasks; start creates a fresh Timer and task.
		_timer.cancel();
	}
	
	private void ping()
	{
		ServiceIF server = _remoteServer;
		if (server != null)
		{
			try
			{
				// Passes this locator as the callback target, which is how
				// postServiceCallBackEvent gets called remotely.
				_serviceStatus = server.ping(this);
			}
			catch (RemoteException ex)
			{
				// Clearing both fields makes the next timer run or getRemoteServer call perform a
				// new lookup.
				_remoteServer = null;
				_serviceStatus = null;
			}
		}
	}
	
    private class ServerAvailabilityTask extends TimerTask
    {
        ServerAvailabilityTask()
        {
        }

        public void run()
        {
			if (_remoteServer != null)
			{
				ping();
			}
			else
			{
				// A lookup that still finds nothing leaves the field null, and ping then does
				// nothing until the next run.
				_remoteServer = lookupRemoteServer();
				ping();
			}
        }
    }

	public ServiceStatus getStatus() 
	{
		// Pings only when no status is cached; with no server cached, it returns null.
		if (_serviceStatus == null)
		{
			ping();
		}
		return _serviceStatus;
	}
	
	public boolean isServiceUp()
	{
		ServiceIF server = _remoteServer;
		if (server == null)
		{
			// A successful lookup is cached here too, so later calls skip the registry.
			server = lookupRemoteServer();
			_remoteServer = server;
		}
		return (server != null);
	}
}
