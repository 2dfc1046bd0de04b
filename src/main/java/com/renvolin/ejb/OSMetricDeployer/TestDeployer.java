/*
 * Standalone program that drives a remote OS metric collector. It builds a deployer client, asks
 * it to launch the collector process, looks the collector up over RMI, and then reads three
 * performance counters three times, five seconds apart. loadClient must run before launchProcess,
 * and unloadClient closes the client at the end. Lookup and collection failures are printed, and
 * execution carries on to the unload step.
 */
package com.renvolin.ejb.OSMetricDeployer;

import com.renvolin.osmetrics.RemotePerformanceDataI;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.IOException;
import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

import javax.naming.NameNotFoundException;

public class TestDeployer
{
    /**
     * Stays null when loadClient fails, which is why unloadClient checks it.
     */
    private OSMetricDeployerClient _deployerClient = null;

    /**
     * This method loads the client for this deployer
     */
    private void loadClient()
    {
        // Both catches only print, so a failure to build the client is reported but not
        // propagated.
        try
        {
            _deployerClient = new OSMetricDeployerClient("t3://deploy-host.example:7001", "weblogic", "weblogic", "deploy-host.example");
        } catch (NameNotFoundException ex)
        {
            System.err.println(ex);
        } catch (Exception ex)
        {
            System.err.println(ex);
        }
    }

    private void unloadClient()
    {
        if (_deployerClient != null)
        {
            _deployerClient.close();
        }
    }

    private void launchProcess() throws RemoteException
    {
        // Needs loadClient to have set the client first; does nothing if it failed.
        if (_deployerClient != null)
        {
            _deployerClient.launchProcess();
        }
    }

    /**
     * The test application for testing the deployer
     */
    public static void main(String[] args) throws IOException
    {
        PropertyFile.init(false);
        String renvolinHome = PropertyFile.getHome();
        Log.init(renvolinHome, "log", "DeployerTest.csv");

        TestDeployer test = new TestDeployer();
        test.loadClient();
        try
        {
            test.launchProcess();
        } catch (RemoteException e)
        {
            e.printStackTrace();
        }

        RemotePerformanceDataI rPerfData = null;
        try
        {
            // The collector is reached by an RMI URL lookup of the name RemotePerformanceData; on
            // failure rPerfData stays null.
            rPerfData = (RemotePerformanceDataI) Naming.lookup("//deploy-host.example:51100/RemotePerformanceData");
        } catch (MalformedURLException e1)
        {
            e1.printStackTrace();
        } catch (RemoteException e1)
        {
            e1.printStackTrace();
        } catch (NotBoundException e1)
        {
            e1.printStackTrace();
        }
        
        try
        {
            System.out.println("The process id=" + rPerfData.getPid());
            // The print loop runs over values.length and indexes counters with the same i, so it
            // relies on getValues returning at most these three values, in this order.
            String[] counters = new String[]
                    {
                            "\\Processor(_Total)\\% Processor Time", "\\PhysicalDisk(_Total)\\% Disk Time",
                            "\\Memory\\% Committed Bytes In Use" };
            rPerfData.startCollection(counters);
            int count = 0;
            // count++ <= 2 holds for count 0, 1 and 2, so the body runs three times.
            while (count++ <= 2)
            {
                double[] values = rPerfData.getValues();

                for (int i = 0; i < values.length; i++)
                {
                    System.out.println(counters[i] + "====>" + values[i]);
                }
                System.out.println("+++++++++++++++++");
                try
                {
                    // Interruptions are swallowed and the loop simply continues.
                    Thread.sleep(5000);
                } catch (Exception ex)
                {
                }
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        // Closes the client whether or not the collection steps succeeded.
        test.unloadClient();
        System.out.println("Done with execution ....");
    }
}
