/*
 * Runs an RMI server that exposes one PerformanceData instance, with each remote method delegating
 * to it. main reads properties, sets up logging and exports the object with plain or SSL socket
 * factories. It then either creates a registry in this process and binds the object there, or
 * binds it in an external registry and keeps polling that registry so it can bind again after an
 * outage. stopServer stops and frees collection, and a helper thread exits the JVM once that work
 * is marked finished.
 */
package com.renvolin.osmetrics;

import com.renvolin.crypto.PropertyDecryptionProcessor;
import com.renvolin.rmi.RMISSLProperties;
import com.renvolin.rmi.client.RenvolinRMIClientSocketFactory;
import com.renvolin.rmi.server.RenvolinRMIServerSocketFactory;
import com.renvolin.rmi.server.LocalRegistry;
import com.renvolin.rmi.server.RMIServerPortProperties;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.net.InetAddress;
import java.rmi.ConnectException;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.RemoteServer;
import java.rmi.server.UnicastRemoteObject;

public class RemotePerformanceDataServer extends UnicastRemoteObject implements RemotePerformanceDataI {

	private static final String LOG_TAG="RemotePerformance";
	/**
	 * One-second interval shared by the cleanup thread's poll and the external-registry poll in
	 * main.
	 */
	private static final int SLEEP_INTERVAL_MILLISEC = 1000;
	private static final String REMOTE_PERFORMANCE_DATA_SERVER_NAME="RemotePerformanceData";

	private PerformanceData _perfData;
	/**
	 * Written by the thread running stopServer and read by CleanUpThread, so volatile is needed
	 * for the exit check to see the change.
	 */
	private volatile boolean finishedCleanup = false;
	
	public RemotePerformanceDataServer(int port)
	        throws java.rmi.RemoteException {
		// The superclass constructor exports this object on the given port before init creates the
		// PerformanceData it delegates to.
		super(port);
	    init();
	}

	public RemotePerformanceDataServer(int port, RMIClientSocketFactory csf, RMIServerSocketFactory ssf)
	        throws java.rmi.RemoteException {
		super(port, csf, ssf);
	    init();
	}

	private void init()
	{
    	_perfData = new PerformanceData();
    	// A failed load is only logged; the server is still constructed.
    	if(!_perfData.loadlibrary()) {
    		Log.err.msg(LOG_TAG, "PerformanceData loadlibrary failed");
    	}

	}
	
	@Override
	public boolean startCollection(String[] counterList) throws RemoteException {
		try {
			// getClientHost throws outside a remote call; that failure is ignored so it never
			// blocks collection.
			Log.info.msg(LOG_TAG, "Connected from client IP="+RemoteServer.getClientHost());
		}
		catch(Exception ex) {
		}
		return _perfData.startCollection(counterList);
	}

	@Override
	public boolean stopCollection() throws RemoteException {
		return _perfData.stopCollection();
	}

	@Override
	public double[] getValues() throws RemoteException {
		return _perfData.getValues();
	}

	@Override
	public void releaseMemory() throws RemoteException {
		_perfData.releaseMemory();
		
	}

	@Override
	public int getPid() throws RemoteException {
		return _perfData.getPid();
	}

	@Override
	public boolean stopServer() throws RemoteException {
		 try {
			 Log.info.msg(LOG_TAG, "Shutdown method called ...");
		     // The thread starts before cleanup runs. finishedCleanup is set on both the success
		     // and the failure path, so the process exits within about a second either way, and
		     // the caller gets true in both cases.
		     CleanUpThread cleanUp = new CleanUpThread();
		     cleanUp.start();
			 stopCollection();
			 releaseMemory();
			 Log.info.msg(LOG_TAG, "Successfully released Memory");
			 finishedCleanup = true;
			 return true;
		}
		catch(Exception ex) {
			finishedCleanup = true;
			Log.err.msg(LOG_TAG, "stopServer failed ...");
			Log.recordException(ex, LOG_TAG);
			return true;
		}
	}

    private class CleanUpThread extends Thread
    {
		 public void run()
		 {
			 while (true)
		     {
				try
				{
					Log.info.msg(LOG_TAG, "Leaving Thread ...");
					// Each pass sleeps one second, then exits the process if cleanup is marked
					// finished. Exceptions are logged and the loop goes on.
					Thread.sleep(SLEEP_INTERVAL_MILLISEC);
					Log.info.msg(LOG_TAG, "Leaving Thread after sleep ...");
					if (finishedCleanup)
					{
						Log.info.msg(LOG_TAG, "Exiting the process ...");
						System.exit(0);
					}
		        }
		        catch (Exception ex)
		        {
		        	Log.err.msg(LOG_TAG, "CleanUpThread Caught Exception");
					Log.recordException(ex, LOG_TAG);
		        }
		     }
		 }
    }
	
	public static void main(String[] args)  {

        try {
			PropertyDecryptionProcessor propDecryptionProcessor = new PropertyDecryptionProcessor();
			PropertyFile.init(propDecryptionProcessor);
			String homeDir = PropertyFile.getHome();
			if (homeDir==null)
			{
				// Without a configured home, the temp directory plus "renvolin" is used as the log
				// home.
				homeDir = System.getProperty("java.io.tmpdir");
				homeDir = homeDir +File.separator +"renvolin";
			}
			Log.init(homeDir, "log", "osmetrics-log.csv");


        	String hostAddr;
        	if(args.length > 0) {
        	   hostAddr = args[0];
        	}
        	else {	        
                // With no argument, the host comes from LocalRegistry.getNetworkAddress.
                InetAddress startAddr = LocalRegistry.getNetworkAddress(); 
                hostAddr = startAddr.getHostAddress();        	 
        	}

        	int port = PropertyFile.getInt("RMI.Registry.OSMetrics.Port", 51099);
        	// Used only in the log line; binding below is done by name on the registry object.
        	String bind = "//"+hostAddr+":"+port+"/"+REMOTE_PERFORMANCE_DATA_SERVER_NAME;
        	Log.info.msg(LOG_TAG, "binding to "+bind);

        	RemotePerformanceDataServer rPerfData=null;
            if(RMISSLProperties.isSSLEnabled()) {
	            // The object's own port comes from RMIServerPortProperties and is separate from
	            // the registry port. With SSL on, custom client and server socket factories are
	            // used.
	            rPerfData=new RemotePerformanceDataServer(RMIServerPortProperties.getRemotePerformanceDataServerServerPort(), new RenvolinRMIClientSocketFactory(), new RenvolinRMIServerSocketFactory(true));
            }
            else {
	    		rPerfData=new RemotePerformanceDataServer(RMIServerPortProperties.getRemotePerformanceDataServerServerPort());
            }
    		Log.info.msg(LOG_TAG, "Server Started with Process ID = " +rPerfData.getPid());
    		System.setSecurityManager (new RMISecurityManager());
    		Registry reg=null;
    		String list[]=null;
    		// Defaults to true, which skips the external-registry branch and creates a registry in
    		// this process.
    		boolean localRegistry = PropertyFile.getBoolean("RMI.Registry.OSMetrics.LocalRegistry", true);
    		if(!localRegistry) {

			    try {
				   if(RMISSLProperties.isSSLEnabled()) {
					   String host = InetAddress.getLocalHost().getHostName();
					   reg=LocateRegistry.getRegistry(host, port, new RenvolinRMIClientSocketFactory());
			       }
				   else {
			          reg=LocateRegistry.getRegistry(port);
			       }
			       // list is what actually contacts the registry; rebind replaces any earlier
			       // binding of the same name.
			       list = reg.list();
			       if(list != null) {
			          reg.rebind(REMOTE_PERFORMANCE_DATA_SERVER_NAME, rPerfData);
			          Log.info.msg(LOG_TAG, "Using remote registry, Ready to do remote statistics ...");
			       }
			    }
			    catch(RemoteException re) {
			    	// A failed first contact is only logged; the poll loop below keeps trying.
			    	Log.warn.msg(LOG_TAG, "Caught Remote Exception for getRegistry on port "+port);
			    }

			    boolean reconnect=false;
			    int printCount=0;
    		    // Never exits normally. Each second, list checks the registry; a ConnectException
    		    // marks reconnect and fetches a new registry stub, and the next successful list
    		    // binds the object again.
    		    while(true) {
    			    try {
    				   Thread.sleep(SLEEP_INTERVAL_MILLISEC);
    			       list = reg.list();
    			       if(list == null) {
    				      Log.warn.msg(LOG_TAG, "Registry list is empty ...");
    				   }
    				   if(list != null && reconnect) {
    					  printCount=0;
    					  reconnect=false;
		                  reg.bind(REMOTE_PERFORMANCE_DATA_SERVER_NAME, rPerfData);
				          Log.info.msg(LOG_TAG, "Reconnected, ready to do remote statistics ...");
    				   }
			        }
    			    catch(ConnectException connEx) {
    				   reconnect=true;
    			       // Logs once per 30 failures: with printCount at 0 the message reads "1:",
    			       // and the next appears at "31:", about 30 seconds later given the
    			       // one-second sleep.
    			       if(printCount++ % 30 == 0) {
    			          Log.err.msg(LOG_TAG, printCount+":RMI Registry Not Available ...");
    			       }
					   if(RMISSLProperties.isSSLEnabled()) {
						   String host = InetAddress.getLocalHost().getHostName();
						   reg=LocateRegistry.getRegistry(host, port, new RenvolinRMIClientSocketFactory());
					   }
					   else {
				          reg=LocateRegistry.getRegistry(port);
				       }
    				}
    			    catch(Exception ex) {
    				   Log.warn.msg(LOG_TAG, "Caught Exception: "+ex);
    			    }
			    }
    		}

		    // Reached only when localRegistry is true, since the external branch loops forever or
		    // leaves through the outer catch.
		    if(RMISSLProperties.isSSLEnabled()) {
			       reg=LocateRegistry.createRegistry(port, new RenvolinRMIClientSocketFactory(), new RenvolinRMIServerSocketFactory(true));
		    }
		    else {
			       reg=LocateRegistry.createRegistry(port);
			}
		    // bind is enough here because a newly created registry starts empty.
		    reg.bind(REMOTE_PERFORMANCE_DATA_SERVER_NAME, rPerfData);
		    Log.info.msg(LOG_TAG, "Using local registry, Ready to do remote statistics ...");
	    }
		catch(Exception e) {
			// Any setup failure exits the process with status 1.
			Log.err.msg(LOG_TAG, "Caught Exception, Process exiting...");
			Log.recordException(e, LOG_TAG);
			System.exit(1);
		}
	}

}
