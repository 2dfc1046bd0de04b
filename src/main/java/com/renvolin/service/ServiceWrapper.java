/*
 * Runs one control command against the service controller, chosen by the first argument. It sets
 * up property decryption, logging and debugging, and then looks up the controller in the remote
 * registry. The command goes to the controller as a ServiceData request, and logging and debugging
 * are shut down afterwards. Any setup failure, missing controller or bad argument ends the process
 * with status 1.
 */
package com.renvolin.service;

import com.renvolin.common.Constants;
import com.renvolin.crypto.PropertyDecryptionProcessor;
import com.renvolin.rmi.client.RemoteRegistry;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.rmi.RemoteException;

public class ServiceWrapper implements Constants {

    private static String [] cmds = { "start", "stop", "shutdown", "config" };

    public static void main(String[] args) {

        // usage() calls System.exit, so every line below can rely on args[0] existing.
        if (args.length < 1) usage();

        // -1 means no entry in cmds matched; a match leaves the index of that command, for example
        // "stop" gives 1.
        int cmd = -1;
        for (int k=0; k < cmds.length; k++) {
            if (args[0].equals(cmds[k])) {
                cmd = k;
                break;
            }
        }

        // An unknown command prints its name and then exits through usage(), so cmd is a valid
        // index from here on.
        if (cmd < 0) {
            System.err.println("RenvolinService: unknown command \""+args[0]+"\"");
            usage();
        }
         
        /*
         * Initialize property decryption, logging and debugging.
         */
        try {
            PropertyDecryptionProcessor propDecryptionProcessor
                                     = new PropertyDecryptionProcessor();
            PropertyFile.init(propDecryptionProcessor,false);
            Log.init();
            Debug.init();
        } catch (Exception ex) {
            System.err.println("RenvolinService: fatal initialization error");
            System.exit(1);
        }

        // A null lookup result is handled below, but a registered object that is not a ServiceIF
        // would fail this cast.
        ServiceIF sc = (ServiceIF)
                       RemoteRegistry.getInstance().lookup(SERVICE_CONTROLLER_NAME);
        if (sc == null) {
            System.err.println("RenvolinServiceController not registered");
            System.exit(1);
        }

        // A failure in the remote call is recorded under the command's name and does not stop the
        // shutdown of debugging and logging below.
        try {
            // Indexes into cmds
            switch (cmd) {
                case 0:
                    executeClientService(sc, "Service.Start");
                    break;
                case 1:
                    executeClientService(sc, "Service.Stop");
                    break;
                case 2:
                    executeClientService(sc, "Service.Shutdown");
                    break;
                case 3:
                    executeConfigCommand(sc);
                    break;
            }

        } catch (Exception ex) {
            Util.recordException(ex, cmds[cmd]);
        }

        // Shutdown runs in the reverse order of initialization.
        Debug.deinit();
        Log.deinit();
    }

    /**
     * Start, stop and shutdown differ only in the "Command" property sent in a request addressed
     * to "ServiceController".
     */
    private static void executeClientService(ServiceIF sc, String commandCode)
    throws RemoteException, PropertyException, ServiceExecutionException {
        // Create the ServiceData and ArgumentList
        ServiceData serviceData = new ServiceData("ServiceController");
        ArgumentList argList = new ArgumentList();
        argList.setProperty("Command", commandCode);
        serviceData.setArgumentList(argList);
        // Invoke the service controller with the specified command code
        sc.executeClientService(serviceData);
    }

    private static void usage() {
        System.err.println("Usage: RenvolinService [ start | stop | shutdown ]");
        System.exit(1);
    }

    /**
     * The config request asks for all configuration with "*". This method catches its own
     * exceptions and prints their stack traces, so its failures never reach the recordException
     * call in main.
     */
    private static void executeConfigCommand(ServiceIF sc) {
        try {
            // Create a "Configuration" command specific ArgumentList  
            ArgumentList argList = new ArgumentList();
            argList.setProperty("getConfiguration", "*");

            // Create the ServiceData
            ServiceData serviceData = new ServiceData("Configuration");
            serviceData.setArgumentList(argList);
            // Invoke the service controller
            sc.executeClientService(serviceData);

        } catch (ServiceExecutionException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
