package com.renvolin.osmetrics;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The OS performance counters of a machine, read by a server in its own JVM (registry name
 * "RemotePerformanceData") for the manager and the OS metric provider.
 */
public interface RemotePerformanceDataI extends Remote {

	/**
	 * Starts collecting the given counters (e.g. "\\Processor(_Total)\\% Processor Time").
	 * @return whether collection started
	 */
	public boolean startCollection(String[] counterList) throws RemoteException;

	public boolean stopCollection() throws RemoteException;

	/**
	 * @return the current value of each counter, in the order given to startCollection
	 */
	public double[] getValues() throws RemoteException;

	public void releaseMemory() throws RemoteException;

	/**
	 * @return the process id of the server
	 */
	public int getPid() throws RemoteException;

	/**
	 * Ends the server.
	 */
	public boolean stopServer() throws RemoteException;
}
