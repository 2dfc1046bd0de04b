/*
 * Session bean facade that hands every remote operation to one DeployerImpl held per bean
 * instance. The operations cover agent startup script and security policy edits, agent ID and
 * property maps, BPEL, ESB and SCA queries, file hashing, block-wise file transfer, rule sets,
 * class statistics and diagnostic dumps. ejbCreate builds the delegate and sets up logging, and
 * ejbRemove drops it. Every business method fetches the delegate through getDeployerDelegate, so a
 * call made before creation or after removal fails with IllegalStateException. Because all calls
 * on an instance reach the same DeployerImpl, multi-step sequences such as preparing a file and
 * then moving its blocks must run against the same bean instance.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.common.AgentInfo;
import com.renvolin.common.ServiceStatus;
import com.renvolin.ejb.common.OracleBPELProcessData;
import com.renvolin.ejb.common.OracleSCAComposite;
import com.renvolin.javaagent.JavaAgent;
import com.renvolin.util.FileDescIF;
import com.renvolin.util.HttpResponse;
import com.renvolin.util.ServerLogHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class DeployerBean
  implements SessionBean
{
  FileBlock _fileBlock;
  InputStream _inputStream;
  OutputStream _outputStream;
  File _writeFile;
  long _sourceLastModified = 0L;
  SessionContext _sessionContext;
  /**
   * The one DeployerImpl that receives every business call; it is non-null only between ejbCreate
   * and ejbRemove.
   */
  private DeployerImpl _deployerDelegate = null;

  /**
   * Runs once when the home's create builds this instance; the delegate must exist before any
   * business method is called, and logging is then initialized under the name "Deployer".
   */
  public void ejbCreate()
    throws CreateException
  {
    this._deployerDelegate = new DeployerImpl();
    ServerLogHelper.initLog("Deployer");
  }

  /**
   * Clearing the delegate makes any later business call on this instance fail fast in
   * getDeployerDelegate, not deep inside a forwarded method.
   */
  public void ejbRemove() {
    this._deployerDelegate = null;
  }

  /**
   * No work on activation or passivation; the delegate is neither recreated nor released here.
   */
  public void ejbActivate()
  {
  }

  public void ejbPassivate()
  {
  }

  /**
   * The container supplies the context before ejbCreate, and it is kept for the bean's lifetime.
   */
  public void setSessionContext(SessionContext sessionContext) {
    this._sessionContext = sessionContext;
  }

  /**
   * Guard shared by every business method: it throws IllegalStateException instead of letting a
   * null delegate surface as a NullPointerException, for example when a call arrives after
   * ejbRemove.
   */
  private DeployerImpl getDeployerDelegate() {
    if (this._deployerDelegate == null) {
      throw new IllegalStateException("Deployer delegate in Deployer EJB has not instantiated");
    }

    return this._deployerDelegate;
  }

  /**
   * The registration ID goes to the delegate unchanged, and the delegate's string result is
   * returned as is.
   */
  public String executeDeploy(String registrationID) {
    return getDeployerDelegate().executeDeploy(registrationID);
  }

  // Returns null when the agent classes are not on the class path
  private AgentInfo getAgentInfo() {
    AgentInfo agentInfo;
    try {
      agentInfo = JavaAgent.getAgentInfo();
    } catch (NoClassDefFoundError e) {
      agentInfo = null;
    }
    return agentInfo;
  }

  /**
   * Startup script and security policy methods take file names as given, and any IOException from
   * the delegate reaches the caller unchanged.
   */
  public boolean isAgentInScript(String commEnvFileName)
    throws IOException
  {
    return getDeployerDelegate().isAgentInScript(commEnvFileName);
  }

  public void removeAgentFromStartup(String cmdEnvFileName)
    throws IOException
  {
    getDeployerDelegate().removeAgentFromStartup(cmdEnvFileName);
  }

  public void putAgentInScript(String cmdEnvFileName, String agentBaseDir)
    throws IOException
  {
    getDeployerDelegate().putAgentInScript(cmdEnvFileName, agentBaseDir);
  }

  public void updateServerSecurityPolicy(String policyFileName, String prefix)
    throws IOException
  {
    getDeployerDelegate().updateServerSecurityPolicy(policyFileName, prefix);
  }

  public void removeFromServerSecurityPolicy(String policyFileName) throws IOException
  {
    getDeployerDelegate().removeFromServerSecurityPolicy(policyFileName);
  }

  public boolean isAgentLoaded()
  {
    return getDeployerDelegate().isAgentLoaded();
  }

  /**
   * The caller's Map reference is handed straight to the delegate, and getAgentIDs returns
   * whatever Map the delegate gives back.
   */
  public void setAgentIDs(Map agentID)
  {
    getDeployerDelegate().setAgentIDs(agentID);
  }

  public Map getAgentIDs()
  {
    return getDeployerDelegate().getAgentIDs();
  }

  public void setAgentProperties(Map props)
  {
    getDeployerDelegate().setAgentProperties(props);
  }

  public Map getAgentProperties()
  {
    return getDeployerDelegate().getAgentProperties();
  }

  public ServiceStatus getAgentStatus() {
    return getDeployerDelegate().getAgentStatus();
  }

  /**
   * The BPEL queries take the password and context properties on every call, so the bean keeps no
   * connection state between them.
   */
  public String[] getOracleBPELDomainIDs(String password, Properties ctxProps)
  {
    return getDeployerDelegate().getOracleBPELDomainIDs(password, ctxProps);
  }

  public OracleBPELProcessData[] getOracleBPELProcessData(String domainID, String password, Properties ctxProps)
  {
    return getDeployerDelegate().getOracleBPELProcessData(domainID, password, ctxProps);
  }
  public String getOracleBPELProcessModelXML(String domainID, String processID, String revision, String password, Properties ctxProps) {
    return getDeployerDelegate().getOracleBPELProcessModelXML(domainID, processID, revision, password, ctxProps);
  }

  public List getOracleBPELInstanceTree(String domainID, String instanceID, String password, Properties ctxProps) {
    return getDeployerDelegate().getOracleBPELInstanceTree(domainID, instanceID, password, ctxProps);
  }

  public Map getOracleBPELInstance(String domainID, String instanceID, String password, Properties ctxProps)
  {
    return getDeployerDelegate().getOracleBPELInstance(domainID, instanceID, password, ctxProps);
  }

  public List getOracleBPELIncompleteInstances(String domainID, long timeStamp, String password, Properties ctxProps)
  {
    return getDeployerDelegate().getOracleBPELIncompleteInstances(domainID, timeStamp, password, ctxProps);
  }

  /**
   * The plain and secure ESB actions take identical arguments and differ only in which delegate
   * method runs.
   */
  public String getOracleESBPerformAction(String host, int port, String username, String password, HashMap ctxProps, String actionID, String esbPlatform)
  {
    return getDeployerDelegate().getOracleESBPerformAction(host, port, username, password, ctxProps, actionID, esbPlatform);
  }

  public String getOracleSecureESBPerformAction(String host, int port, String username, String password, HashMap ctxProps, String actionID, String esbPlatform)
  {
    return getDeployerDelegate().getOracleSecureESBPerformAction(host, port, username, password, ctxProps, actionID, esbPlatform);
  }

  public OracleSCAComposite[] getSCAComposites(String url, String username, String password)
  {
    return getDeployerDelegate().getSCAComposites(url, username, password);
  }

  public HttpResponse getHttpResponse(String urlString) {
    return getDeployerDelegate().getHttpResponse(urlString);
  }

  public Map getProperties() {
    return getDeployerDelegate().getProperties();
  }

  public Properties getSystemProperties() {
    return getDeployerDelegate().getSystemProperties();
  }

  public String getFileSeparator() {
    return getDeployerDelegate().getFileSeparator();
  }

  /**
   * Both overloads reach the delegate; only the two-argument form lets the caller choose whether
   * directories are descended.
   */
  public FileDescIF getFileDesc(String fileName) throws IOException {
    return getDeployerDelegate().getFileDesc(fileName);
  }

  public FileDescIF getFileDesc(String fileName, boolean descendDirectories) throws IOException
  {
    return getDeployerDelegate().getFileDesc(fileName, descendDirectories);
  }

  /**
   * The excludes list is forwarded untouched to the delegate's hashing.
   */
  public FileDescIF getFileDescWithHash(String fileName, List excludes) throws IOException {
    return getDeployerDelegate().getFileDescWithHash(fileName, excludes);
  }

  public String getFileHash(String fileName)
    throws IOException
  {
    return getDeployerDelegate().getFileHash(fileName);
  }
  public String getFileHash(String fileName, List excludes) throws IOException {
    return getDeployerDelegate().getFileHash(fileName, excludes);
  }

  /**
   * Block-wise read: call prepareFileForRead once with the block size, then readNextFileBlock
   * repeatedly on this same instance, since both calls reach the same delegate.
   */
  public void prepareFileForRead(String fileName, int blockSize) throws IOException {
    getDeployerDelegate().prepareFileForRead(fileName, blockSize);
  }

  public FileBlock readNextFileBlock() throws IOException {
    return getDeployerDelegate().readNextFileBlock();
  }

  public boolean createDirectory(String directoryName) {
    return getDeployerDelegate().createDirectory(directoryName);
  }

  public boolean fileExists(String fileName) {
    return getDeployerDelegate().fileExists(fileName);
  }

  /**
   * mustSucceed is forwarded as given; an IOException from the delegate propagates.
   */
  public void deleteRecursive(String fileName, boolean mustSucceed) throws IOException {
    getDeployerDelegate().deleteRecursive(fileName, mustSucceed);
  }

  /**
   * All four arguments, including the rollback suffix and the allowUnlock flag, reach the delegate
   * in the same order.
   */
  public void transactedOverwriteFile(String tmpFileName, String destFileName, String rollbackSuffix, boolean allowUnlock)
    throws IOException
  {
    getDeployerDelegate().transactedOverwriteFile(tmpFileName, destFileName, rollbackSuffix, allowUnlock);
  }

  /**
   * Block-wise write: prepareFileForWrite with the source's last-modified time, then
   * writeNextFileBlock for each block, then closeWriteFile, all on this instance.
   */
  public void prepareFileForWrite(String fileName, long lastModified)
    throws IOException
  {
    getDeployerDelegate().prepareFileForWrite(fileName, lastModified);
  }

  public String getAgentRoot() {
    return getDeployerDelegate().getAgentRoot();
  }

  public void writeNextFileBlock(FileBlock fileBlock) throws IOException {
    getDeployerDelegate().writeNextFileBlock(fileBlock);
  }

  public void closeWriteFile() throws IOException {
    getDeployerDelegate().closeWriteFile();
  }

  public List getRules()
  {
    return getDeployerDelegate().getRules();
  }

  /**
   * The checksum is passed together with the rule list, so the delegate receives both in a single
   * call.
   */
  public void setRules(List rules, String checksum)
    throws IOException
  {
    getDeployerDelegate().setRules(rules, checksum);
  }

  /**
   * Each count method is paired with a list method that returns the matching classes from the
   * delegate.
   */
  public int getLoadedClassCount() {
    return getDeployerDelegate().getLoadedClassCount();
  }

  public List getLoadedClasses() {
    return getDeployerDelegate().getLoadedClasses();
  }

  public int getInstrumentedClassCount() {
    return getDeployerDelegate().getInstrumentedClassCount();
  }

  public List getInstrumentedClasses() {
    return getDeployerDelegate().getInstrumentedClasses();
  }

  public int getReportingClassCount() {
    return getDeployerDelegate().getReportingClassCount();
  }

  public List getReportingClasses() {
    return getDeployerDelegate().getReportingClasses();
  }

  public long getStartTimeMillis() {
    return getDeployerDelegate().getStartTimeMillis();
  }

  public long lastRuleUpdateMillis() {
    return getDeployerDelegate().lastRuleUpdateMillis();
  }

  /**
   * The MBean name, attribute name and value set pass through unchanged to the delegate.
   */
  public Map getServerData(String MBeanName, String attrName, Set attrValue) {
    return getDeployerDelegate().getServerData(MBeanName, attrName, attrValue);
  }

  /**
   * dumpType is forwarded as an int, and the delegate's string result is returned.
   */
  public String generateDiagnosticDump(int dumpType) throws IOException {
    return getDeployerDelegate().generateDiagnosticDump(dumpType);
  }
}
