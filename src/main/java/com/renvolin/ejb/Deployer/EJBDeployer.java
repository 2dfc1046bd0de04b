/*
 * Adapts a remote Deployer bean to DeployerIF by holding one stub and forwarding every call to it
 * with the same arguments in the same order, returning its result unchanged. No method adds
 * validation, caching, retry or exception translation, so RemoteException and IOException from the
 * bean reach the caller as thrown. Each call is a separate remote invocation. Because every call
 * goes through the one stub held here, a series such as prepareFileForWrite, writeNextFileBlock
 * and closeWriteFile always reaches the same bean reference.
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

public class EJBDeployer implements DeployerIF {
    private static final String LOG_TAG = "EJBDeployer";

    /**
     * The only state in this class. It is assigned once in the constructor and never replaced, so
     * every method, remove included, targets the same bean reference.
     */
    private Deployer _ejb;

    /**
     * The deployer is stored without a null check, so a null argument surfaces as a
     * NullPointerException at the first forwarded call, not here.
     */
    public EJBDeployer(Deployer deployer) {
        _ejb = deployer;
    }

    /**
     * @see Deployer#executeDeploy(String)
     */
    public String executeDeploy(String parameter) throws RemoteException {
        // The parameter string is forwarded as given; only the bean interprets its format.
        return _ejb.executeDeploy(parameter);
    }

    /**
     * @see Deployer#getFileDesc(String)
     */
    public FileDescIF getFileDesc(String fileName)
            throws RemoteException, IOException {
        // Single-argument form that leaves the recursion choice to the bean; the overload below
        // passes it explicitly.
        return _ejb.getFileDesc(fileName);
    }

    /**
     * @see Deployer#getFileDesc(String, boolean)
     */
    public FileDescIF getFileDesc(
            String fileName,
            boolean recursive)
            throws RemoteException, IOException {
        // Passes the recursive flag unchanged. Any IOException the bean raises while building the
        // descriptor propagates to the caller.
        return _ejb.getFileDesc(
                fileName,
                recursive);
    }

    /**
     * @see Deployer#getAgentRoot()
     */
    public String getAgentRoot() throws RemoteException {
        return _ejb.getAgentRoot();
    }

    /**
     * @see Deployer#getFileSeparator()
     */
    public String getFileSeparator() throws RemoteException {
        // The separator comes from the bean rather than from this JVM, so it can differ from the
        // local File.separator. It is the one to use when building paths for the other file
        // methods.
        return _ejb.getFileSeparator();
    }

    /**
     * @see Deployer#createDirectory(String)
     */
    public boolean createDirectory(String directoryPath) throws RemoteException {
        // The boolean comes straight from the bean. No IOException is declared, so a failed
        // creation shows only as false, a RemoteException or an unchecked exception.
        return _ejb.createDirectory(directoryPath);
    }

    /**
     * @see Deployer#deleteRecursive(String, boolean)
     */
    public void deleteRecursive(String filePath, boolean mustSucceed)
            throws RemoteException, IOException {
        // mustSucceed is forwarded unchanged, and IOException is declared, so the bean can report
        // a failed delete as a checked exception.
        _ejb.deleteRecursive(filePath, mustSucceed);
    }

    /**
     * @see Deployer#transactedOverwriteFile(String, String, String, boolean)
     */
    public void transactedOverwriteFile(
            String sourcePath,
            String targetPath,
            String rollbackExt,
            boolean suppressLockedTarget)
            throws RemoteException, IOException {
        // All four arguments go through in declared order. The two path strings share a type, so
        // swapping them still compiles.
        _ejb.transactedOverwriteFile(
                sourcePath, targetPath, rollbackExt, suppressLockedTarget);
    }

    /**
     * @see Deployer#readNextFileBlock()
     */
    public FileBlock readNextFileBlock() throws RemoteException, IOException {
        // Each call is one round trip that returns one FileBlock. Callers repeat it after
        // prepareFileForRead and use only the first getBytesRead() bytes of getBuffer().
        return _ejb.readNextFileBlock();
    }

    /**
     * @see Deployer#prepareFileForRead(String, int)
     */
    public void prepareFileForRead(String fileName, int maxBufferSize)
            throws RemoteException, IOException {
        // Sets up read state at the bean that later readNextFileBlock calls consume, so it must be
        // called first through this same wrapper.
        _ejb.prepareFileForRead(fileName, maxBufferSize);
    }

    /**
     * @see Deployer#prepareFileForWrite(String, long)
     */
    public void prepareFileForWrite(String fileName, long sourceLastModified)
            throws RemoteException, IOException {
        // Must precede writeNextFileBlock and closeWriteFile, which name no file and rely on the
        // state this call sets at the bean.
        _ejb.prepareFileForWrite(fileName, sourceLastModified);
    }

    /**
     * @see Deployer#writeNextFileBlock(FileBlock)
     */
    public void writeNextFileBlock(FileBlock fileBlock)
            throws RemoteException, IOException {
        // The whole block is passed, including any unused tail of its buffer. Only getBytesRead()
        // tells the bean how many bytes are data.
        _ejb.writeNextFileBlock(fileBlock);
    }

    /**
     * @see Deployer#closeWriteFile()
     */
    public void closeWriteFile() throws RemoteException, IOException {
        // Ends the write series begun by prepareFileForWrite. It takes no arguments, so it acts on
        // the file that call named.
        _ejb.closeWriteFile();
    }

    /**
     * @see Deployer#fileExists(String)
     */
    public boolean fileExists(String fileName) throws RemoteException {
        return _ejb.fileExists(fileName);
    }

    /**
     * @see Deployer#isAgentInScript(String)
     */
    public boolean isAgentInScript(String commEnvFileName)
            throws RemoteException, IOException {
        return _ejb.isAgentInScript(commEnvFileName);
    }

    /**
     * @see Deployer#putAgentInScript(String, String)
     */
    public void putAgentInScript(String commEnvFileName, String agentHome)
            throws RemoteException, IOException {
        _ejb.putAgentInScript(commEnvFileName, agentHome);
    }

    /**
     * @see Deployer#removeAgentFromStartup(String)
     */
    public void removeAgentFromStartup(String commEnvFileName)
            throws RemoteException, IOException {
        _ejb.removeAgentFromStartup(commEnvFileName);
    }

    /**
     * @see Deployer#updateServerSecurityPolicy(String, String)
     */
    public void updateServerSecurityPolicy(String policyFilePath, String agentDir)
            throws RemoteException, IOException {
        _ejb.updateServerSecurityPolicy(policyFilePath, agentDir);
    }

    /**
     * @see Deployer#removeFromServerSecurityPolicy(String)
     */
    public void removeFromServerSecurityPolicy(String policyFilePath)
            throws RemoteException, IOException {
        _ejb.removeFromServerSecurityPolicy(policyFilePath);
    }

    /**
     * @see Deployer#getProperties()
     */
    public Map getProperties() throws RemoteException {
        return _ejb.getProperties();
    }

    /**
     * @see Deployer#getSystemProperties()
     */
    public Properties getSystemProperties() throws RemoteException {
        return _ejb.getSystemProperties();
    }

    /**
     * @see Deployer#getAgentStatus()
     */
    public ServiceStatus getAgentStatus() throws RemoteException {
        return _ejb.getAgentStatus();
    }

    /**
     * @see Deployer#isAgentLoaded()
     */
    public boolean isAgentLoaded() throws RemoteException {
        return _ejb.isAgentLoaded();
    }

    /**
     * @see Deployer#getAgentProperties()
     */
    public Map getAgentProperties() throws RemoteException {
        return _ejb.getAgentProperties();
    }

    /**
     * @see Deployer#setAgentProperties(Map)
     */
    public void setAgentProperties(Map propMap) throws RemoteException {
        // propMap is forwarded as it is; the raw Map type leaves key and value types to the bean.
        _ejb.setAgentProperties(propMap);
    }

    /**
     * @see Deployer#getAgentIDs()
     */
    public Map getAgentIDs() throws RemoteException {
        return _ejb.getAgentIDs();
    }

    /**
     * @see Deployer#setAgentIDs(Map)
     */
    public void setAgentIDs(Map idMap) throws RemoteException {
        _ejb.setAgentIDs(idMap);
    }

    /**
     * @see Deployer#getRules()
     */
    public List getRules() throws RemoteException {
        return _ejb.getRules();
    }

    /**
     * @see Deployer#setRules(List, String)
     */
    public void setRules(List ruleList, String header)
            throws RemoteException, IOException {
        // header is forwarded along with the rule list. IOException is declared here, unlike on
        // getRules, so writing rules can fail with a checked exception.
        _ejb.setRules(ruleList, header);
    }

    /**
     * @see Deployer#getLoadedClassCount()
     */
    public int getLoadedClassCount() throws RemoteException {
        // Count and list methods are separate remote calls, so a count read here need not equal
        // the size of a list fetched by a later getLoadedClasses.
        return _ejb.getLoadedClassCount();
    }

    /**
     * @see Deployer#getLoadedClasses()
     */
    public List getLoadedClasses() throws RemoteException {
        return _ejb.getLoadedClasses();
    }

    /**
     * @see Deployer#getInstrumentedClassCount()
     */
    public int getInstrumentedClassCount() throws RemoteException {
        return _ejb.getInstrumentedClassCount();
    }

    /**
     * @see Deployer#getInstrumentedClasses()
     */
    public List getInstrumentedClasses() throws RemoteException {
        return _ejb.getInstrumentedClasses();
    }

    /**
     * @see Deployer#getReportingClassCount()
     */
    public int getReportingClassCount() throws RemoteException {
        return _ejb.getReportingClassCount();
    }

    /**
     * @see Deployer#getReportingClasses()
     */
    public List getReportingClasses() throws RemoteException {
        return _ejb.getReportingClasses();
    }

    /**
     * @see Deployer#getStartTimeMillis()
     */
    public long getStartTimeMillis() throws RemoteException {
        return _ejb.getStartTimeMillis();
    }

    /**
     * @see Deployer#lastRuleUpdateMillis()
     */
    public long lastRuleUpdateMillis() throws RemoteException {
        // Both timestamps come from the bean, and this wrapper does not convert their units.
        return _ejb.lastRuleUpdateMillis();
    }

    /**
     * @see Deployer#getServerData(String, String, Set)
     */
    public Map getServerData(
            String component, String type,
            Set names) throws RemoteException {
        // names is a raw Set passed as it is; the result Map is whatever the bean returns for the
        // component and type.
        return _ejb.getServerData(
                component, type, names);
    }

    /**
     * @see Deployer#generateDiagnosticDump(int)
     */
    public String generateDiagnosticDump(int diagnosticType)
            throws RemoteException, IOException {
        // There is no range check on diagnosticType here: values outside DeployerIF's codes 1 to 3
        // are forwarded unchanged.
        return _ejb.generateDiagnosticDump(diagnosticType);
    }


    /**
     * @see Deployer#remove()
     */
    public void remove() throws Exception {
        // Widens the RemoteException and RemoveException of EJBObject.remove into the Exception
        // that DeployerIF declares. _ejb is not cleared, so the wrapper still holds the removed
        // reference.
        _ejb.remove();
    }

    public FileDescIF getFileDescWithHash(String fileName, List excludePatterns)
            throws RemoteException, IOException {
        // Forwards excludePatterns as given, so a null or empty list reaches the bean unchanged.
        return _ejb.getFileDescWithHash(fileName, excludePatterns);
    }

    /**
     * @see Deployer#getFileHash(String)
     */
    public String getFileHash(String fileName)
            throws RemoteException, IOException {
        return _ejb.getFileHash(fileName);
    }

    public String getFileHash(String fileName, List excludePatterns)
            throws RemoteException, IOException {
        return _ejb.getFileHash(fileName, excludePatterns);
    }

    public String[] getOracleBPELDomainIDs(String password, Properties context)
            throws RemoteException {
        // Password and context go into the remote call as given. Nothing is cached, so each lookup
        // repeats the remote call.
        return _ejb.getOracleBPELDomainIDs(password, context);
    }


    public OracleBPELProcessData[] getOracleBPELProcessData(String domainID, String password, Properties context)
            throws RemoteException {
        return _ejb.getOracleBPELProcessData(domainID, password, context);
    }

    public String getOracleBPELProcessModelXML(String domainID, String processID, String revisionTag,
                                               String password, Properties context)
            throws RemoteException {
        return _ejb.getOracleBPELProcessModelXML(domainID, processID, revisionTag, password, context);
    }

    public List getOracleBPELInstanceTree(String domainID, String instanceID, String password, Properties context)
            throws RemoteException {
        return _ejb.getOracleBPELInstanceTree(domainID, instanceID, password, context);
    }

    public Map getOracleBPELInstance(String domainID, String referenceID, String password, Properties context)
            throws RemoteException {
        return _ejb.getOracleBPELInstance(domainID, referenceID, password, context);
    }

    public List getOracleBPELIncompleteInstances(String domainID, long threshold, String password, Properties context) throws RemoteException {
        return _ejb.getOracleBPELIncompleteInstances(domainID, threshold, password, context);
    }


    public String getOracleESBPerformAction(String host, int portNo, String username, String password,
                                            HashMap props, String performAction, String esbPlatform)
            throws RemoteException {
        // props must already be a HashMap, and the int port is passed without a range check.
        return _ejb.getOracleESBPerformAction(host, portNo, username, password, props, performAction, esbPlatform);
    }

    public String getOracleSecureESBPerformAction(String host, int portNo, String username, String password,
                                                  HashMap props, String performAction, String esbPlatform)
            throws RemoteException {
        // Has the same argument list as the non-secure variant; only the target Deployer method
        // differs.
        return _ejb.getOracleSecureESBPerformAction(host, portNo, username, password, props, performAction, esbPlatform);
    }


    public OracleSCAComposite[] getSCAComposites(String url, String username, String password) throws RemoteException {
        return _ejb.getSCAComposites(url, username, password);
    }

    /**
     * @see Deployer#getHttpResponse(String)
     */
    public HttpResponse getHttpResponse(String urlString) throws RemoteException {
        // urlString is neither parsed nor validated here, so a malformed URL is detected, if at
        // all, by the bean.
        return _ejb.getHttpResponse(urlString);
    }


}
