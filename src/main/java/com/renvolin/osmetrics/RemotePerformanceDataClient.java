/*
 * Command-line RMI client that finds the remote performance-data object in the registry, starts
 * collection of three performance counters, and prints the latest values every five seconds until
 * a remote call fails.
 */
package com.renvolin.osmetrics;

import com.renvolin.util.PropertyFile;

import java.io.IOException;
import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;

public class RemotePerformanceDataClient {


	public static void main(String[] args)
	        throws IOException {

        PropertyFile.init();
        
        // The first argument overrides the host. With no arguments and the default port, the URL
        // becomes "//localhost:51099/RemotePerformanceData".
        String hostname = "localhost";
        if(args.length > 0) {
           hostname = args[0];
        }
        int port = PropertyFile.getInt("RMI.Registry.OSMetrics.Port", 51099);
        String bindUrl = "//"+hostname+":"+port+"/RemotePerformanceData";

        //set security manager 
        System.setSecurityManager (new RMISecurityManager());
        RemotePerformanceDataI rPerfData=null;
        try {
           System.out.println("Connecting to:" +bindUrl);
           // If the lookup fails, a stack trace is printed and main ends without starting
           // collection.
           rPerfData=(RemotePerformanceDataI)Naming.lookup(bindUrl);
        }
        catch(MalformedURLException e1) {
        	e1.printStackTrace();
        	return;
        }
        catch(RemoteException e1) {
        	e1.printStackTrace();
        	return;
        }
        catch(NotBoundException e1) {
        	e1.printStackTrace();
        	return;
        }

        try {
        	System.out.println("The process id=" +rPerfData.getPid());
        	String[] list = {"\\Processor(_Total)\\% Processor Time",
        			"\\PhysicalDisk(_Total)\\% Disk Time",
        			"\\Memory\\% Committed Bytes In Use"};
        	rPerfData.startCollection(list);
        	int loopCnt=0;
        	// Never ends by itself; the loop stops only when a remote call throws and the outer
        	// catch returns.
        	for(;;) {
        		double[] values=rPerfData.getValues();
        		for(int i=0; i<values.length; i++) {
        			// Each value is labelled with the counter at the same index in list.
        			System.out.println(list[i] +"====>" +values[i]);
        		}
        		System.out.println("+++++++++++++++++");
            	try {
            		// An interrupted sleep is ignored and polling continues.
            		Thread.sleep( 5*1000 );
            	}
            	catch(Exception ex) {
            	}
        	}
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    		return;
    	}
	}
}
