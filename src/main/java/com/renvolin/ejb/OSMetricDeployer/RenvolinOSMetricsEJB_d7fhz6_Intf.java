/*
 * Declares the full contract of the bean implementation: remote business methods for file
 * transfer, deployment, process launch and metric collection, plus the session lifecycle callbacks
 * the container drives.
 */
package com.renvolin.ejb.OSMetricDeployer;

import java.io.IOException;
import java.rmi.ConnectException;
import java.util.Map;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.SessionContext;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public interface RenvolinOSMetricsEJB_d7fhz6_Intf extends WLEnterpriseBean
{
    Map getProperties();
    
    /**
     * Declares ConnectException, and also lists the unchecked RuntimeException.
     */
    double[] getValues() throws ConnectException, RuntimeException;
    
    boolean createDirectory(final String p0);
    
    void deleteRecursive(final String p0, final boolean p1) throws IOException;
    
    boolean fileExists(final String p0);
    
    void transactedOverwriteFile(final String p0, final String p1, final String p2, final boolean p3) throws IOException;
    
    void prepareFileForWrite(final String p0, final long p1) throws IOException;
    
    void writeNextFileBlock(final FileBlock p0) throws IOException;
    
    void closeWriteFile() throws IOException;
    
    void prepareFileForRead(final String p0, final int p1) throws IOException;
    
    FileBlock readNextFileBlock() throws IOException;
    
    FileDesc getFileDesc(final String p0) throws IOException;
    
    String executeDeploy(final String p0);
    
    int connectToServer(final int p0, final String p1) throws ConnectException;
    
    boolean launchProcess();
    
    boolean launchProcessNodeManager(final String p0, final String p1);
    
    Properties getSystemProperties();
    
    String getFileSeparator();
    
    String getPathSeparator();
    
    boolean startCollection(final String[] p0) throws ConnectException;
    
    /**
     * These callbacks are implemented by the wrapping class, which sets and restores the method
     * state around each one.
     */
    void setSessionContext(final SessionContext p0);
    
    void ejbActivate();
    
    void ejbPassivate();
    
    void ejbRemove();
    
    /**
     * Must stay public and parameterless: the home's static initializer resolves it with getMethod
     * and a null parameter list, and any change to the signature stops the home class from
     * initializing.
     */
    void ejbCreate() throws CreateException;
}
