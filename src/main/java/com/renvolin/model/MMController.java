/*
 * Singleton that owns one ModelManager per enabled infrastructure, keyed by name. The first
 * getInstance call registers a client service called "Model". That service routes each request to
 * a manager using the request's InfrastructureID argument. startAllInfrastructures creates and
 * starts managers, and stopAllInfrastructures stops them and empties the map.
 */
package com.renvolin.model;

import com.renvolin.configuration.ConfigurationManager;
import com.renvolin.configuration.Infrastructure;
import com.renvolin.service.ClientService;
import com.renvolin.service.ClientServiceRegistry;
import com.renvolin.service.ServiceData;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ValueObject;
import com.renvolin.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This is a Singleton.
 * This class manages the ModelManager instances. It starts ModelManager instances for 
 * each enabled Infrastructure.
 */
public class MMController implements MMControllerClientIF
{
  private static final String LOG_TAG = "MMController";
  private static MMController _instance = null;
  /**
   * Starting and stopping run under the controller's lock. Client requests read the map under the
   * map's own lock, so they do not wait on the controller's lock while infrastructures start.
   */
  private Map _modelManagers = new HashMap();
  private ClientServiceRegistry _clientServiceRegistry;
  private ClientService _clientService;
  
  private MMController()
  {
  }
  
  /**
   * This is thread safe.
   */
  public static synchronized  MMController getInstance()
  {
    if (_instance == null)
    {
      _instance = new MMController();
      // init runs inside the synchronized getInstance, so the client service is registered exactly
      // once.
      _instance.init();
    }

    return _instance;
  }
  
  private void init()
  {
    _clientServiceRegistry = ClientServiceRegistry.getInstance();
    _clientService = new MMClientService("Model");
    _clientServiceRegistry.registerClientServices(_clientService);
  }
  
  /**
   * Start a ModelManager for each infrastructure configuration
   */
  public synchronized void startAllInfrastructures()
  {
    Log.info.msg(LOG_TAG, "starting all infrastructures...");
    // start a ModelManager instance for each enabled infrastructure
    Map configs = ConfigurationManager.getInstance().getConfigurations();
    Iterator iter = configs.values().iterator();

    while (iter.hasNext())
    {
      Infrastructure inf = (Infrastructure) iter.next();

      if (inf.isEnabled())
      {
        // Infrastructures that already have a manager are skipped, so repeated calls start only
        // new ones. Managers already running are not stopped here even if their infrastructure is
        // now disabled.
        if (_modelManagers.get(inf.getName()) == null)
        {
          // start a new ModelManager instance
          ModelManager mm = new ModelManager(inf.getName(), inf);
          mm.init();
          mm.startService();
          synchronized (_modelManagers)
          {
            _modelManagers.put(mm.getName(), mm);
          }
          
          // broadcast configuration change
          mm.broadcastConfigurationChange();
        }
      }
    }
    
    Log.info.msg(LOG_TAG, "all infrastructures started.");
  }
  
  /**
   * Stop all the ModelManager instances currently running
   */
  public synchronized void stopAllInfrastructures()
  {
    Log.info.msg(LOG_TAG, "stopping all infrastructures...");

    Iterator iter = _modelManagers.values().iterator();

    while (iter.hasNext())
    {
      ModelManager mm = (ModelManager) iter.next();
      // Each manager's service is stopped before it is shut down, and then it is removed through
      // the iterator.
      mm.stopService();
      mm.shutdown();
      synchronized (_modelManagers)
      {
        iter.remove();
      }
    }

    Log.info.msg(LOG_TAG, "all infrastructures stopped.");
  }
  
  public ClientService getClientServiceRef()
  {
    return _clientService;
  }
  
  private class MMClientService extends ClientService
  {
    MMClientService(String name)
    {
      super(name);
    }
    
    public void execute(ServiceData serviceData) throws ServiceExecutionException
    {
      String serviceName = serviceData.getServiceName();
      ValueObject argList = serviceData.getArgumentList();

      // If no manager matches the id, or the id is missing, the request is dropped with a warning
      // and no exception is thrown.
      String infName = argList.getProperty("InfrastructureID");
      ModelManager mm;
      synchronized (_modelManagers)
      {
        mm = (ModelManager)_modelManagers.get(infName);
      }
      if ( mm != null)
      {
        mm.clientServiceDispatcher(serviceData);
      }
      else
      {
        Log.warn.msg(LOG_TAG, new StringBuffer().append("ModelManager is null. Service Name: ")
                                                .append(serviceName)
                                                .append(", infName: ")
                                                .append(infName).toString());
      }
    }
  }
}
