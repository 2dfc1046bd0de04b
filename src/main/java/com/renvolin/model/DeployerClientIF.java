/*
 * Declares what a caller can ask of a deployer agent in a container: liveness and build IDs, agent
 * IDs and properties, instrumentation rules and class counts, Oracle BPEL, ESB and SCA queries,
 * and copying and comparing files between remote and local paths. It holds no state and fixes no
 * order of calls. Every method declares IOException or its subclass RemoteException, except close,
 * getRemoteFileSeparator, ping and the two build-ID getters, which declare no checked exception.
 */
package com.renvolin.model;

import com.renvolin.common.ServiceStatus;
import com.renvolin.ejb.common.OracleBPELProcessData;
import com.renvolin.ejb.common.OracleSCAComposite;
import com.renvolin.util.HttpResponse;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * The deployer agent installed in a container, as the manager calls it: remote files, agent rules and vendor queries.
 */
public interface DeployerClientIF
{
    public void close();

    /**
     * Remote paths given to the file methods below may have to use this separator rather than the
     * local one.
     */
    public String getRemoteFileSeparator();

    /**
     * Returns a boolean instead of throwing, so a caller can test reachability without catching a
     * remote failure.
     */
    public boolean ping();


    public void setAgentIDs(Map idMap) throws RemoteException;

    public Map getServerData(String component, String type, Set names) throws RemoteException;

    public String getDeployerBuildID();

    public String getAgentBuildID();

    public boolean isPortalServer() throws RemoteException;

    public List getRules() throws RemoteException;

    /**
     * Rules are sent with a header string, and the call declares IOException as well as
     * RemoteException.
     */
    public void setRules(List ruleList, String header) throws RemoteException, IOException;

    public int getLoadedClassCount() throws RemoteException;

    public List getLoadedClasses() throws RemoteException;

    public int getInstrumentedClassCount() throws RemoteException;

    public List getInstrumentedClasses() throws RemoteException;

    public int getReportingClassCount() throws RemoteException;

    public List getReportingClasses() throws RemoteException;

    public long getStartTimeMillis() throws RemoteException;

    public long lastRuleUpdateMillis() throws RemoteException;

    /**
     * Each of the BPEL queries here and below takes a password and a Properties context, so a
     * caller that lists domain IDs can pass the same two values to the process and instance
     * queries.
     */
    public String[] getOracleBPELDomainIDs(String password, Properties context) throws RemoteException;

    public OracleBPELProcessData[] getOracleBPELProcessData(String domainID, String password, Properties context) throws RemoteException;

    public String getOracleBPELProcessModelXML(String domainID, String processID, String revisionTag, String password, Properties context) throws RemoteException;

    public List getOracleBPELInstanceTree(String domainID, String instanceID, String password, Properties context) throws RemoteException;

    public Map getOracleBPELInstance(String domainID, String instanceID, String password, Properties context) throws RemoteException;

    /**
     * The threshold is a long.
     */
    public List getOracleBPELIncompleteInstances(String domainID, long threshold, String password, Properties context) throws RemoteException;

    /**
     * Has the same parameters as the secure variant below, so a caller can switch between the two
     * without changing its arguments.
     */
    public String getOracleESBPerformAction(String host, int portNo, String username, String password, HashMap props, String performAction, String esbPlatform) throws RemoteException;

    public String getOracleSecureESBPerformAction(String host, int portNo, String username, String password, HashMap props, String performAction, String esbPlatform) throws RemoteException;

    public OracleSCAComposite[] getSCAComposites(String url, String username, String password) throws RemoteException;

    public HttpResponse getHttpResponse(String urlString) throws RemoteException;

    public Map getAgentProperties() throws RemoteException;

    public String getAgentRoot() throws RemoteException;

    public ServiceStatus getAgentStatus() throws RemoteException;

    public Map getProperties() throws RemoteException;

    public Properties getSystemProperties() throws RemoteException;

    /**
     * Shorter overload of the four-argument variant below, which adds exclude patterns and the
     * createDir flag.
     */
    public void copyRemoteArchive(String remoteArchivePath, String localArchivePath) throws IOException;

    public void copyRemoteArchive(String remoteArchivePath, String localArchivePath, boolean createDir) throws IOException;

    /**
     * Typed as Object, so callers must cast the result.
     */
    public Object getRemoteFileDesc(String remoteFilePath) throws IOException, RemoteException;

    public Object getRemoteFileDesc(String remoteFilePath, boolean recursive) throws IOException, RemoteException;

    /**
     * Unlike the two overloads above, it takes exclude patterns and has no recursive flag.
     */
    public Object getRemoteFileDescWithHash(String remoteFilePath, List excludePatterns) throws IOException, RemoteException;

    public boolean checkCurrentCopy(String remoteFilePath, String localFilePath) throws IOException;

    /**
     * Compares by size and date, where checkCurrentCopy takes no such hint.
     */
    public boolean checkCurrentCopyBySizeAndDate(String remoteFilePath, String localFilePath) throws IOException;

    public boolean updateLocalCopy(String remoteFilePath, String localFilePath) throws IOException;

    /**
     * Exclude patterns are offered here as in getFileHash and copyRemoteArchive.
     */
    public boolean updateLocalCopy(String remoteFilePath, String localFilePath, List excludePatterns) throws IOException;

    public String getFileHash(String remoteFilePath) throws RemoteException, IOException;

    public String getFileHash(String remoteFilePath, List excludePatterns) throws RemoteException, IOException;

    public boolean remoteFileExists(String remoteFilePath) throws IOException, RemoteException;

    /**
     * Copies in the opposite direction to copyRemoteArchive: from a local path to a remote one.
     */
    public void copyLocalToRemoteFile(String localFilePath, String remoteFilePath) throws IOException;

    public void copyRemoteArchive(String remoteFilePath, String localFilePath, List excludePatterns, boolean createDir) throws IOException;

    public Map getAgentIDs() throws RemoteException;

    public void setAgentProperties(Map properties) throws RemoteException;
}
