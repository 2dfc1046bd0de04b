/*
 * Mirrors the Deployer remote interface method for method without extending EJBObject, so callers
 * can code against it while EJBDeployer forwards each call to a live bean. It adds the three
 * diagnostic type codes that generateDiagnosticDump accepts. It also redeclares remove() as
 * throwing a plain Exception, so an implementation can pass on both RemoteException and
 * RemoveException from the EJB. The file, agent, rule and class-count methods point to their
 * Deployer counterparts, and the Oracle and HTTP methods have exactly the same signatures as in
 * Deployer.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.common.ServiceStatus;
import com.renvolin.ejb.common.OracleBPELProcessData;
import com.renvolin.ejb.common.OracleSCAComposite;
import com.renvolin.util.FileDescIF;
import com.renvolin.util.HttpResponse;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * The codes 1, 2 and 3 are the only diagnostic values named here. The interface declares no check,
 * so what any other value does is left to the implementation behind generateDiagnosticDump.
 */
public interface DeployerIF {
    /**
     * The identifier for a thread dump diagnostic request.
     */
    public final static int THREAD_DUMP_DIAGNOSTIC_TYPE = 1;
    /**
     * The identifier for a heap dump diagnostic request.
     */
    public final static int HEAP_DUMP_DIAGNOSTIC_TYPE = 2;
    /**
     * The identifier for a Java system dump diagnostic request.
     */
    public final static int JAVA_SYSTEM_DUMP_DIAGNOSTIC_TYPE = 3;

    /**
     * @see Deployer#executeDeploy(String)
     */
    String executeDeploy(String parameter) throws RemoteException;

    /**
     * @see Deployer#getFileDesc(String)
     */
    FileDescIF getFileDesc(String fileName) throws RemoteException, IOException;

    /**
     * @see Deployer#getFileDesc(String, boolean)
     */
    FileDescIF getFileDesc(
            String fileName,
            boolean recursive)
            throws RemoteException, IOException;

    /**
     * @see Deployer#getFileDescWithHash(String, List)
     */
    FileDescIF getFileDescWithHash(String fileName, List excludePatterns) throws RemoteException, IOException;

    /**
     * @see Deployer#getFileHash(String)
     */
    String getFileHash(String fileName) throws RemoteException, IOException;

    /**
     * @see Deployer#getFileHash(String, List)
     */
    String getFileHash(String fileName, List excludePatterns) throws RemoteException, IOException;

    /**
     * @see Deployer#getAgentRoot()
     */
    String getAgentRoot() throws RemoteException;

    /**
     * @see Deployer#getFileSeparator()
     */
    String getFileSeparator() throws RemoteException;

    /**
     * @see Deployer#createDirectory(String)
     */
    boolean createDirectory(String directoryPath) throws RemoteException;

    /**
     * @see Deployer#deleteRecursive(String, boolean)
     */
    void deleteRecursive(String filePath, boolean mustSucceed)
            throws RemoteException, IOException;

    /**
     * @see Deployer#transactedOverwriteFile(String, String, String, boolean)
     */
    void transactedOverwriteFile(
            String sourcePath,
            String targetPath,
            String rollbackExt,
            boolean suppressLockedTarget)
            throws RemoteException, IOException;

    /**
     * @see Deployer#readNextFileBlock()
     */
    FileBlock readNextFileBlock() throws RemoteException, IOException;

    /**
     * @see Deployer#prepareFileForRead(String, int)
     */
    void prepareFileForRead(String fileName, int maxBufferSize)
            throws RemoteException, IOException;

    /**
     * @see Deployer#prepareFileForWrite(String, long)
     */
    void prepareFileForWrite(String fileName, long sourceLastModified)
            throws RemoteException, IOException;

    /**
     * @see Deployer#writeNextFileBlock(FileBlock)
     */
    void writeNextFileBlock(FileBlock fileBlock) throws RemoteException, IOException;

    /**
     * @see Deployer#closeWriteFile()
     */
    void closeWriteFile() throws RemoteException, IOException;

    /**
     * @see Deployer#fileExists(String)
     */
    boolean fileExists(String fileName) throws RemoteException;

    /**
     * @see Deployer#isAgentInScript(String)
     */
    boolean isAgentInScript(String commEnvFileName)
            throws RemoteException, IOException;

    /**
     * @see Deployer#putAgentInScript(String, String)
     */
    void putAgentInScript(String commEnvFileName, String agentHome)
            throws RemoteException, IOException;

    /**
     * @see Deployer#removeAgentFromStartup(String)
     */
    void removeAgentFromStartup(String commEnvFileName)
            throws RemoteException, IOException;

    /**
     * @see Deployer#updateServerSecurityPolicy(String, String)
     */
    void updateServerSecurityPolicy(String policyFilePath, String agentDir)
            throws RemoteException, IOException;

    /**
     * @see Deployer#removeFromServerSecurityPolicy(String)
     */
    void removeFromServerSecurityPolicy(String policyFilePath)
            throws RemoteException, IOException;

    /**
     * @see Deployer#getProperties()
     */
    Map getProperties() throws RemoteException;

    /**
     * @see Deployer#getSystemProperties()
     */
    Properties getSystemProperties() throws RemoteException;

    /**
     * @see Deployer#getAgentStatus()
     */
    ServiceStatus getAgentStatus() throws RemoteException;

    /**
     * @see Deployer#isAgentLoaded()
     */
    boolean isAgentLoaded() throws RemoteException;

    /**
     * @see Deployer#getAgentProperties()
     */
    Map getAgentProperties() throws RemoteException;

    /**
     * @see Deployer#setAgentProperties(Map)
     */
    void setAgentProperties(Map propMap) throws RemoteException;

    /**
     * @see Deployer#getAgentIDs()
     */
    Map getAgentIDs() throws RemoteException;

    /**
     * @see Deployer#setAgentIDs(Map)
     */
    void setAgentIDs(Map idMap) throws RemoteException;

    /**
     * @see Deployer#getRules()
     */
    List getRules() throws RemoteException;

    /**
     * @see Deployer#setRules(List, String)
     */
    void setRules(List ruleList, String header)
            throws RemoteException, IOException;

    /**
     * @see Deployer#getLoadedClassCount()
     */
    int getLoadedClassCount() throws RemoteException;

    /**
     * @see Deployer#getLoadedClasses()
     */
    List getLoadedClasses() throws RemoteException;

    /**
     * @see Deployer#getInstrumentedClassCount()
     */
    int getInstrumentedClassCount() throws RemoteException;

    /**
     * @see Deployer#getInstrumentedClasses()
     */
    List getInstrumentedClasses() throws RemoteException;

    /**
     * @see Deployer#getReportingClassCount()
     */
    int getReportingClassCount() throws RemoteException;

    /**
     * @see Deployer#getReportingClasses()
     */
    List getReportingClasses() throws RemoteException;

    /**
     * @see Deployer#getStartTimeMillis()
     */
    long getStartTimeMillis() throws RemoteException;

    /**
     * @see Deployer#lastRuleUpdateMillis()
     */
    long lastRuleUpdateMillis() throws RemoteException;

    /**
     * @see Deployer#getServerData(String, String, Set)
     */
    Map getServerData(
            String component,
            String type,
            Set names) throws RemoteException;

    /**
     * @see Deployer#generateDiagnosticDump(int)
     */
    String generateDiagnosticDump(int diagnosticType) throws RemoteException, IOException;


    /**
     * @see Deployer#remove()
     */
    void remove() throws Exception;

    /**
     * Keeps the exact parameter list of Deployer.getOracleBPELDomainIDs, so EJBDeployer can
     * forward the password and context with no conversion. The result is a plain array of domain
     * ID strings.
     */
    String[] getOracleBPELDomainIDs(String password, Properties context) throws RemoteException;

    /**
     * Returns OracleBPELProcessData for one domain. The domainID, password and context order
     * matches the other BPEL lookups below, which all end with the same password and context pair.
     */
    OracleBPELProcessData[] getOracleBPELProcessData(String domainID, String password, Properties context) throws RemoteException;

    /**
     * Adds processID and revisionTag ahead of the shared password and context arguments. The model
     * comes back as one XML string rather than as a parsed structure.
     */
    String getOracleBPELProcessModelXML(String domainID, String processID, String revisionTag, String password, Properties context) throws RemoteException;

    /**
     * Returns a raw List whose element type the signature does not state. instanceID sits where
     * getOracleBPELInstance takes a referenceID.
     */
    List getOracleBPELInstanceTree(String domainID, String instanceID, String password, Properties context) throws RemoteException;

    /**
     * Returns a raw Map for one instance, looked up by referenceID within domainID. The signature
     * does not state its key and value types.
     */
    Map getOracleBPELInstance(String domainID, String referenceID, String password, Properties context) throws RemoteException;

    /**
     * threshold is a long that EJBDeployer passes unchanged; this interface does not state its
     * unit.
     */
    List getOracleBPELIncompleteInstances(String domainID, long threshold, String password, Properties context) throws RemoteException;

    /**
     * Takes host and port directly instead of a Properties context. It also requires a concrete
     * HashMap for props, so a caller holding another Map type must copy it into a HashMap first.
     */
    String getOracleESBPerformAction(String host, int portNo, String username, String password, HashMap props, String performAction, String esbPlatform) throws RemoteException;

    /**
     * Has the same parameters as getOracleESBPerformAction. EJBDeployer routes each name to its
     * own Deployer method, so the caller chooses between the two by name alone.
     */
    String getOracleSecureESBPerformAction(String host, int portNo, String username, String password, HashMap props, String performAction, String esbPlatform) throws RemoteException;


    /**
     * Unlike the BPEL methods, names its target with a url plus username and password and takes no
     * Properties context.
     */
    OracleSCAComposite[] getSCAComposites(String url, String username, String password) throws RemoteException;

    /**
     * Retrieves an HTTP response for the given URL.
     *
     * @param urlString the URL to retrieve
     * @return the response
     * @throws java.rmi.RemoteException if a problem occurs
     */
    HttpResponse getHttpResponse(String urlString) throws RemoteException;


}
