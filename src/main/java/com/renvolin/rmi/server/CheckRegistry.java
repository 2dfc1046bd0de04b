/*
 * Command-line check of an RMI registry. It finds the registry at a host and port taken from the
 * arguments, the property file or built-in defaults, and prints every bound name with its stub
 * class or lookup error. It then looks up the service controller and prints its ping status. Each
 * failing stage ends the process through exit with its own code: 1 for bad arguments, 2 when no
 * registry stub can be made, 3 when listing fails, 4 when the controller lookup fails, 5 when the
 * ping fails, and 0 on success.
 */
package com.renvolin.rmi.server;

import com.renvolin.common.Constants;
import com.renvolin.common.ServiceStatus;
import com.renvolin.service.ServiceIF;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.rmi.ConnectException;
import java.rmi.ConnectIOException;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnknownHostException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

public class CheckRegistry
        implements Constants
{
    private static final String LOG_TAG = "CheckRegistry";

    public static void main(String[] args)
    {
        try {
            // A failed init is only reported, and the run goes on.
            PropertyFile.init(false);
        }
        catch (Exception ex) {
            System.err.println(LOG_TAG + ": error initializing properties file");
        }

        String host = null;
        int    port = -1;
        // Arguments are positional: an optional host, then an optional port.
        if (args.length > 0) {
            host = args[0];
        }
        if (args.length > 1) {
            port = Util.atoi(args[1]);
            if (port <= 0) { // reject zero and negative ports
                System.err.println(LOG_TAG + ": Invalid RMI port: " + args[1]);
                // usage() exits with code 1, so the run stops here.
                usage();
            }
        }
        if (args.length > 2) {
            usage();
        }
        System.out.println();

        // For each value the argument wins, then the property file, then the built-in default.
        host = getRMIHost(host);
        port = getRMIPort(port);

        // check for violation of prerequisites
        SecurityManager sm = System.getSecurityManager() ;
        if (sm != null) {
            System.err.println(LOG_TAG + ": existing SecurityManager: " +
                    sm.getClass().getName());
        }

        Registry registry = null;
        try {
            // This only builds a local stub, so an unreachable registry usually shows up when
            // list() fails, giving exit code 3 rather than 2.
            registry = LocateRegistry.getRegistry(host, port);
        }
        catch (RemoteException re) {
            recordException(re, LOG_TAG);
        }
        if (registry == null) {
            System.err.println(LOG_TAG + ": unable to find RMI registry");
            // exit ends the process, so the code below can rely on registry being non-null.
            exit(2);
        }

        String[] names = list(registry);
        if (names == null) { // list() failed
            System.err.println(LOG_TAG + ": unable to list RMI registry");
            exit(3);
        }

        System.out.println();
        System.out.println(LOG_TAG + ": Entries found: " + names.length);

        if (names.length > 0)
            System.out.println();
        // Column width is the tag, its two-character separator, the longest name and two spaces.
        // Example: a longest name of 10 characters gives 13+2+10+2 = 27, so a 3-character name
        // gets 9 padding spaces before its description.
        int width = LOG_TAG.length()+2+Util.maxStringLength(names)+2;
        StringBuffer sb = new StringBuffer();
        for (int k = 0; k < names.length; k++) {
            String name = names[k];
            String desc = getDescription(registry, name);
            sb.ensureCapacity(width+desc.length());
            // The buffer is reused for every row and cleared before each one.
            sb.setLength(0);
            sb.append(LOG_TAG).append(": ");
            sb.append(name);
            while (sb.length() < width)
                sb.append(' ');
            sb.append(desc);
            System.out.println(Util.sbToString(sb));
        }

        System.out.println();
        // test it is present by trying to talk to it (ping)
        String cntlrName = SERVICE_CONTROLLER_NAME;
        System.out.println(LOG_TAG + ": ServiceController: \""
                + cntlrName + "\"");
        // Any lookup error is printed by recordException and leaves null here.
        Remote remoteObj = lookup(registry, cntlrName);
        if (remoteObj == null) {
            System.err.println(LOG_TAG + ": lookup failed for \""
                    + cntlrName + "\"");
            exit(4);
        }
        ServiceIF svcCtlr = null;
        try {
            // A bound object that is not a ServiceIF fails the cast and lands in the catch, giving
            // exit code 5 just like a failed ping.
            svcCtlr = (ServiceIF) remoteObj;
            ServiceStatus status = svcCtlr.ping();
            System.out.println(LOG_TAG + ": " +cntlrName+" name: "+status.getName());
            System.out.println(LOG_TAG + ": " +cntlrName+" version: "+status.getVersion());
            System.out.println(LOG_TAG + ": " +cntlrName+" started: "+status.getStartTime());
            System.out.println(LOG_TAG + ": " +cntlrName+" state: "+status.getState());
        }
        catch (Exception ex) {
            System.err.println(LOG_TAG + ": ping failed: " +
                               ex.getClass().getName() + ":" + ex.getMessage());
            exit(5);
        }
        exit(0);
    }

    private static void usage()
    {
        System.err.println("Usage: " + LOG_TAG + " [ <host> [ <port> ] ]");
        exit(1);
    }

    private static String getRMIHost(String argHost)
    {
        String hostName = argHost;
        if (hostName != null) {
            System.out.println(LOG_TAG + ": RMI host: " + hostName);
        }
        else {
            hostName = PropertyFile.getString(RMI_HOST_PROPERTY);
            if ( hostName != null) {
                System.out.println(LOG_TAG + ": host name from properties: " +
                        hostName);
            }
            else {
                hostName = RMI_REGISTRY_HOST;
                System.out.println(LOG_TAG + ": using default host: " + hostName);
            }
        }
        return hostName;
    }

    private static int getRMIPort(int argPort)
    {
        int portNumber = argPort;
        if (portNumber > 0) {
            System.out.println(LOG_TAG + ": RMI port: " + portNumber);
        }
        else {
            portNumber = PropertyFile.getInt(RMI_PORT_PROPERTY, -1);
            if (portNumber > 0) {
                System.out.println(LOG_TAG + ": port number from properties: " +
                        portNumber);
            }
            else {
                portNumber = RMI_REGISTRY_PORT;
                System.out.println(LOG_TAG + ": using default port: " +
                        portNumber);
            }
        }
        return portNumber;
    }

    /**
     * Describes one entry without throwing: the stub's class name, or else the lookup error's
     * class and message, or else InternalError when lookup returned null without an error.
     */
    private static String getDescription(Registry registry, String name)
    {
        Remote remoteObj = null;
        Throwable ex     = null;
        try { remoteObj = registry.lookup(name); }
        catch (Throwable th) { ex = th; }
        if (remoteObj != null) {
            return remoteObj.getClass().getName();
        }
        if (ex != null) {
            return ex.getClass().getName() + ": " + ex.getMessage();
        }
        return "InternalError";
    }

    private static Remote lookup(Registry registry, String name)
    {
        Remote remoteObj = null;
        try { remoteObj = registry.lookup(name); }
        catch (Throwable ex) {
            recordException(ex, LOG_TAG + ": lookup failed");
        }
        return remoteObj;
    }

    private static String[] list(Registry registry)
    {
        String[] names = null; // stays null if list() fails
        try { names = registry.list(); }
        catch (Throwable ex) {
            recordException(ex, LOG_TAG + ": list() failed");
        }
        return names;
    }

    /**
     * Maps the common RMI failures to short texts; any other throwable is printed with its class
     * name and message.
     */
    private static void recordException(Throwable th, String msg)
    {
        String err = null;
        if (th instanceof ConnectException) {
            err = "no RMI registry for given host and port";
        }
        else if (th instanceof NotBoundException) {
            err = "target not registered";
        }
        else if (th instanceof ConnectIOException) {
            err = "host not found";
        }
        else if (th instanceof UnknownHostException) {
            err = "host unknown";
        }
        else {
            err = th.getClass().getName() + ": " + th.getMessage();
        }
        System.err.println(msg + ": " + err);
    }

    private static Throwable getBaseException(Throwable ex)
    {
        while (ex instanceof RemoteException) {
            System.err.println(LOG_TAG + ": " + ex.getClass().getName() +
                    ": " + ex.getMessage());
            ex = ex.getCause();
        }
        return ex;
    }

    /**
     * Prints a trailing blank line and releases the property file before the process ends with the
     * given code.
     */
    private static void exit(int code)
    {
        System.out.println();
        PropertyFile.deinit();
        System.exit(code);
    }

}
