/*
 * Command-line client that sends a logon or logoff request for one user to a remote ACL service
 * over RMI. main initializes the property file and the log, checks the argument count, builds an
 * instance, and dispatches on the command word to logon or logoff. The constructor points the
 * shared ServiceLocator at the registry. Each request is a ServiceData addressed to ACL, with an
 * ArgumentList naming the Command and the user fields, handed to the remote server's
 * executeClientService. Any failure prints a stack trace and exits with status 1; success exits
 * with status 0.
 */
package com.renvolin.acl;

import com.renvolin.service.ArgumentList;
import com.renvolin.service.ServiceData;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ServiceIF;
import com.renvolin.service.ServiceLocator;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.rmi.RemoteException;

public class TestAuthentication
{
    /**
    * Creates <CODE>TestAuthentication</CODE> instance. Initializes <CODE>ServiceLocator</CODE>
    *
    */
    public TestAuthentication()
    {
    	// Host and port come from the property file, defaulting to localhost and 51099.
    	// ServiceLocator is a singleton, so this setting is used by every later getRemoteServer
    	// call; the instance must therefore exist before logon or logoff runs.
    	ServiceLocator.getInstance().setRegistryInfo(
	           PropertyFile.getString("RMI.Registry.Host", "localhost"),
	           PropertyFile.getInt("RMI.Registry.Port", 51099),
	           15
        );
    }

    public static final String LOGON = "logon";
    public static final String LOGOFF = "logoff";

    private void logon(String userid, String password)
        throws RemoteException, ServiceExecutionException
    {
        final ServiceData serviceData = new ServiceData("ACL");
        final ArgumentList argList = new ArgumentList();
        // Command selects the server-side action; userid and password are the only other
        // properties sent.
        argList.setProperty("Command", "User.Logon");
        argList.setProperty("userid" , userid);
        if (password != null)
            argList.setProperty("password", password);
        serviceData.setArgumentList(argList);
        final ServiceIF remoteServer = ServiceLocator.getInstance().getRemoteServer();
        // The return value is ignored, so a rejected logon reaches the caller only as a thrown
        // RemoteException or ServiceExecutionException.
        remoteServer.executeClientService(serviceData);
    }

    private void logoff(String userid, String password)
        throws RemoteException, ServiceExecutionException
    {
        final ServiceData serviceData = new ServiceData("ACL");
        final ArgumentList argList = new ArgumentList();
        // Logoff sends the user id and password, under the command User.Logout rather than the
        // logoff word typed on the command line.
        argList.setProperty("Command", "User.Logout");
        argList.setProperty("userid", userid);
        if (password != null)
            argList.setProperty("password", password);
        serviceData.setArgumentList(argList);
        final ServiceIF remoteServer = ServiceLocator.getInstance().getRemoteServer();
        remoteServer.executeClientService(serviceData);
    }

    /**
    * Starting point of <CODE>TestAuthentication</CODE>
    *
    * @param args all needed parameters passed to test authentication
    */
    public static void main(String[] args)
    {
        try
        {
	        // The property file must be initialized before getHome and before the constructor
	        // reads the registry settings.
	        PropertyFile.init(false);
            String renvolinHome = PropertyFile.getHome();
            Log.init(renvolinHome, "Log", "TestAuthenticationLog.csv");
            try
            {
                // Expects command, userid and an optional password. Any other count prints usage
                // and returns from main; the finally block still runs, but System.exit is never
                // reached.
                if (args.length < 2 || args.length > 3)
                {
                    System.err.println("Usage: java "+TestAuthentication.class.getName()+" command userid [password]");
                    System.err.println("\tWhere: ");
                    System.err.println("    command is one of: " + LOGON + ", " + LOGOFF);
                    return;
                }
                else
                {
                    final String command = args[0];
                    final String userid, password;

                    userid = args[1];
                    final TestAuthentication auth = new TestAuthentication();
                    // Command words are compared case-sensitively against LOGON and LOGOFF.
                    if(LOGON.equals(command))
                    {
                        password = args.length > 2 ? args[2] : null;
                        auth.logon(userid, password);
                        System.out.println("User " + userid + " logged on");
                    }
                    else if(LOGOFF.equals(command))
                    {
                        auth.logoff(userid, args.length > 2 ? args[2] : null);
                        System.out.println("User " + userid + " logged off");
                    }
                    else
                    {
                        // An unrecognized command returns early without contacting the server.
                        System.err.println("Unknown command: " + command);
                        return;
                    }
                }
            }
            finally
            {
                // Runs on every exit from the inner block, including thrown exceptions, before the
                // outer catch handles them.
                Log.deinit();
            }
        }
        catch (Throwable t)
        {
            // Catching Throwable turns any failure, including errors from the remote call, into a
            // stack trace and exit status 1.
            t.printStackTrace();
            System.exit(1);
        }
        System.exit(0);
    }
         /** Log tag */
         private static final java.lang.String LOG_TAG = TestAuthentication.class.getName();
}
