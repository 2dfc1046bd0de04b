/*
 * Command-line tool that looks up the performance-data server in the RMI registry, at the given
 * host or the local network address, asks it to stop, and then exits. Setup matches the server:
 * properties are read with decryption, then a log is opened under the home directory.
 */
package com.renvolin.osmetrics;

import com.renvolin.crypto.PropertyDecryptionProcessor;
import com.renvolin.rmi.client.RemoteRegistry;
import com.renvolin.rmi.server.LocalRegistry;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.net.InetAddress;

public class ShutdownRemotePerfDataSrvr {

	private static final String LOG_TAG = "ShutdownRemotePerfDataSrvr";
	
	public static void main(String[] args) {
		try {
			PropertyDecryptionProcessor propDecryptionProcessor = new PropertyDecryptionProcessor();
			PropertyFile.init(propDecryptionProcessor);
			String homeDir = PropertyFile.getHome();
			if (homeDir==null)
			{
				homeDir = System.getProperty("java.io.tmpdir");
				// Without a configured home, the temp directory plus "Renvolin" is used as the log
				// home.
				homeDir = homeDir +File.separator +"Renvolin";
			}	
			Log.init(homeDir, "log", "osmetrics-shutdown-log.csv");

			String hostname;
        	if(args.length > 0) {
        	   hostname = args[0];
        	}
        	else {
                InetAddress startAddr = LocalRegistry.getNetworkAddress();  
                hostname = startAddr.getHostAddress();        	 
        	}
        
	        int port = PropertyFile.getInt("RMI.Registry.OSMetrics.Port", 51099);
	        // Built only for the log line; the lookup takes host, port and name separately.
	        String bind = "//"+hostname+":"+port+"/RemotePerformanceData";

	        Log.info.msg(LOG_TAG, "url====>" +bind);
	        RemotePerformanceDataI rPerfData=null;
	        rPerfData=(RemotePerformanceDataI)RemoteRegistry.getInstance().lookup(hostname,port,"RemotePerformanceData");
	        // stopServer returns while the server's cleanup thread is still counting down to exit,
	        // so the getPid call below races with that exit.
	        rPerfData.stopServer();
	        Log.info.msg(LOG_TAG, "Stopping process with id="+rPerfData.getPid());
	        Log.info.msg(LOG_TAG, "After stopping process ...");
			
		} catch (Exception e) {
			Log.info.msg(LOG_TAG, "Caught Exception....");
			Log.recordException(e, LOG_TAG);
			// Any failure, including a failed lookup, ends with status 1; success falls through to
			// status 0.
			System.exit(1);
		}
		System.exit(0);
	}

}
