/*
 * Remote interface through which a client drives the deployer bean on a server host. The bean
 * starts a metrics server process, connects to it over RMI, starts collection and polls values,
 * and copies files in either direction. Calls must come in order: connectToServer before
 * startCollection and getValues. A read is prepareFileForRead, then readNextFileBlock until it
 * returns null. A write is prepareFileForWrite, writeNextFileBlock for each block, then
 * closeWriteFile. Each method declares RemoteException, as an EJBObject method must.
 */
package com.renvolin.ejb.OSMetricDeployer;

import java.io.IOException;
import java.rmi.ConnectException;
import java.rmi.RemoteException;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBObject;

public interface OSMetricsDeployer extends EJBObject {
   public String executeDeploy(String password)
           throws java.rmi.RemoteException;

   public boolean launchProcess()
           throws java.rmi.RemoteException;

   public boolean launchProcessNodeManager(String cmdPath, String cmdStr)
             throws java.rmi.RemoteException;

   /**
    * Returns the process id that the connected metrics server reports for itself.
    */
   public int connectToServer(int port, String ipAddress) throws java.rmi.RemoteException, java.rmi.ConnectException;

   public boolean startCollection(String[] counterArr)
             throws java.rmi.RemoteException, java.rmi.ConnectException;

   public double[] getValues() throws java.rmi.RemoteException, java.rmi.ConnectException, java.lang.RuntimeException;

   public java.util.Map getProperties() throws java.rmi.RemoteException;

   public java.util.Properties getSystemProperties() throws java.rmi.RemoteException;

   public String getFileSeparator() throws java.rmi.RemoteException;

   public String getPathSeparator() throws java.rmi.RemoteException;

   public FileDesc getFileDesc(String fileName) throws java.rmi.RemoteException, java.io.IOException;

   public void prepareFileForRead(String fileName, int maxBufferSize) throws java.rmi.RemoteException, java.io.IOException;

   /**
    * Returns null once the file is used up, which ends the read.
    */
   public FileBlock readNextFileBlock() throws java.rmi.RemoteException, java.io.IOException;   

   public boolean createDirectory(String directoryPath) throws java.rmi.RemoteException;

   public boolean fileExists(String fileName) throws java.rmi.RemoteException;

   public void deleteRecursive(String filePath, boolean mustSucceed) throws java.rmi.RemoteException, java.io.IOException;

   public void transactedOverwriteFile(String path, String newFilePath, String transactionExt,
         boolean lockedSuppressionAllowed) throws java.rmi.RemoteException, java.io.IOException;

   /**
    * sourceLastModified is stamped on the written file when closeWriteFile runs.
    */
   public void prepareFileForWrite(String fileName, long sourceLastModified) throws java.rmi.RemoteException, java.io.IOException;

   public void writeNextFileBlock(FileBlock fileBlock) throws java.rmi.RemoteException, java.io.IOException;

   public void closeWriteFile() throws java.rmi.RemoteException, java.io.IOException;
}
