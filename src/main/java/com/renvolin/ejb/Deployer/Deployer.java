/*
 * Declares the remote business interface of the deployment bean. It extends EJBObject, so every
 * method crosses an EJB remote call and can fail with RemoteException, and the file methods can
 * also raise IOException. Clients get an instance from DeployerHome.create, and EJBDeployer wraps
 * it, forwarding each method unchanged. Moving a file is split into a stateful series of calls,
 * and FileBlock carries each chunk of bytes in both directions.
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

import javax.ejb.EJBObject;

/**
 * Extending EJBObject adds remove() and the other EJB object methods; EJBDeployer relies on
 * remove() when it implements DeployerIF.remove.
 */
public interface Deployer extends EJBObject {
    String executeDeploy(String parameter) throws RemoteException;

    FileDescIF getFileDesc(String fileName) throws RemoteException, IOException;

    FileDescIF getFileDesc(String fileName, boolean recursive) throws RemoteException, IOException;

    /**
     * Unlike getFileDesc, this takes an excludePatterns list; the raw List signature does not set
     * its element type.
     */
    FileDescIF getFileDescWithHash(String fileName, List excludePatterns) throws RemoteException, IOException;

    String getAgentRoot() throws RemoteException;

    String getFileSeparator() throws RemoteException;

    boolean createDirectory(String directoryPath) throws RemoteException;

    void deleteRecursive(String filePath, boolean mustSucceed) throws RemoteException, IOException;

    void transactedOverwriteFile(
            String sourcePath,
            String targetPath,
            String rollbackExt,
            boolean suppressLockedTarget) throws RemoteException, IOException;


    /**
     * Takes no file or size, so it reads from whatever an earlier prepareFileForRead on the same
     * bean set up. Only the first getBytesRead() bytes of the returned block's buffer hold data.
     */
    FileBlock readNextFileBlock() throws RemoteException, IOException;

    void prepareFileForRead(String fileName, int maxBufferSize) throws RemoteException, IOException;

    /**
     * Must come before writeNextFileBlock and closeWriteFile, which name no file and depend on the
     * state this call leaves at the bean.
     */
    void prepareFileForWrite(String fileName, long sourceLastModified) throws RemoteException, IOException;

    /**
     * Only the leading getBytesRead() bytes of the block's buffer count; for example, a 4096-byte
     * buffer with 100 read carries 100 bytes.
     */
    void writeNextFileBlock(FileBlock fileBlock) throws RemoteException, IOException;

    void closeWriteFile() throws RemoteException, IOException;

    boolean fileExists(String fileName) throws RemoteException;

    boolean isAgentInScript(String commEnvFileName) throws RemoteException, IOException;

    void putAgentInScript(String commEnvFileName, String agentHome) throws RemoteException, IOException;

    void removeAgentFromStartup(String commEnvFileName) throws RemoteException, IOException;

    void updateServerSecurityPolicy(String policyFilePath, String agentDir) throws RemoteException, IOException;

    void removeFromServerSecurityPolicy(String policyFilePath) throws RemoteException, IOException;

    Map getProperties() throws RemoteException;

    Properties getSystemProperties() throws RemoteException;

    ServiceStatus getAgentStatus() throws RemoteException;

    boolean isAgentLoaded() throws RemoteException;

    Map getAgentProperties() throws RemoteException;

    void setAgentProperties(Map propMap) throws RemoteException;

    Map getAgentIDs() throws RemoteException;

    void setAgentIDs(Map idMap) throws RemoteException;

    List getRules() throws RemoteException;

    void setRules(List ruleList, String header) throws RemoteException, IOException;

    int getLoadedClassCount() throws RemoteException;

    List getLoadedClasses() throws RemoteException;

    int getInstrumentedClassCount() throws RemoteException;

    List getInstrumentedClasses() throws RemoteException;

    int getReportingClassCount() throws RemoteException;

    List getReportingClasses() throws RemoteException;

    long getStartTimeMillis() throws RemoteException;

    long lastRuleUpdateMillis() throws RemoteException;

    Map getServerData(String component, String type, Set names) throws RemoteException;

    /**
     * diagnosticType takes one of the DeployerIF codes: 1 for a thread dump, 2 for a heap dump and
     * 3 for a Java system dump.
     */
    String generateDiagnosticDump(int diagnosticType) throws RemoteException, IOException;

    String getFileHash(String fileName) throws RemoteException, IOException;

    String getFileHash(String fileName, List excludePatterns) throws RemoteException, IOException;

    /**
     * The Oracle lookups declare only RemoteException, unlike the file methods, so they cannot
     * raise a checked IOException.
     */
    String[] getOracleBPELDomainIDs(String password, Properties context) throws RemoteException;

    OracleBPELProcessData[] getOracleBPELProcessData(String domainID, String password, Properties context) throws RemoteException;

    String getOracleBPELProcessModelXML(String domainID, String processID, String revisionTag, String password, Properties context) throws RemoteException;

    List getOracleBPELInstanceTree(String domainID, String instanceID, String password, Properties context) throws RemoteException;

    Map getOracleBPELInstance(String domainID, String referenceID, String password, Properties context) throws RemoteException;

    List getOracleBPELIncompleteInstances(String domainID, long threshold, String password, Properties context) throws RemoteException;

    String getOracleESBPerformAction(String host, int portNo, String username, String password, HashMap props, String performAction, String esbPlatform) throws RemoteException;

    String getOracleSecureESBPerformAction(String host, int portNo, String username, String password, HashMap props, String performAction, String esbPlatform) throws RemoteException;

    OracleSCAComposite[] getSCAComposites(String url, String username, String password) throws RemoteException;

    HttpResponse getHttpResponse(String urlString) throws RemoteException;
}
