/*
 * Declares the contract between the model and one application-server container. Its methods cover
 * the admin connection and credentials, copying, checking and hashing files between remote and
 * local paths, reading and writing agent rules with an in-sync flag, Oracle BPEL domain, process
 * and instance lookups, and class path lists. Calls to the container declare RemoteException or
 * IOException. getFileSeparator and the two agent rule methods also declare
 * DeployerNotAvailableException.
 */
package com.renvolin.model;

import com.renvolin.ejb.common.OracleBPELProcessData;
import com.renvolin.util.FileDescIF;
import com.renvolin.util.HttpResponse;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * An application-server container as the model sees it: its identity, remote file access through
 * the deployer, the agent rules, and the vendor-specific queries it answers.
 */
public interface J2EEContainer
{
  public boolean isAdminServer();
  public String getAdminProtocol();
  public String getAdminHost();
  public int getAdminPort();
  public String getResourceVersion();
  public String getName();
  public J2EEComponentProvider getComponentProvider();
  public Map getIDMap();
  public boolean isDeployerEJBInstalled();
  /**
   * Each Oracle BPEL query from here to getOracleBPELIncompleteInstances takes a password and a
   * Properties context and declares RemoteException.
   */
  public String[] getOracleBPELDomainIDs(String password, Properties context) throws RemoteException;
  public OracleBPELProcessData[] getOracleBPELProcessData(String domainID, String password, Properties context) throws RemoteException;
  public String getOracleBPELProcessModelXML(String domainID, String processID, String revisionTag, String password, Properties context) throws RemoteException;
  public List getOracleBPELInstanceTree(String domainID, String instanceID, String password, Properties context) throws RemoteException;
  public Map getOracleBPELInstance(String domainID, String instanceID, String password, Properties context) throws RemoteException;
  public List getOracleBPELIncompleteInstances(String domainID, long threshold, String password, Properties context) throws RemoteException;
  public HttpResponse getHttpResponse(String urlString) throws RemoteException;
  /**
   * Two overloads report their outcome as a boolean; the second also takes a list of files to
   * exclude.
   */
  public boolean updateLocalCopy(String remoteFile, String localFile) throws IOException;
  public boolean updateLocalCopy(String remoteFile, String localFile, List excludeFiles) throws IOException;
  public void copyRemoteToLocalFile(String remoteFile, String localFile) throws IOException;
  public boolean remoteFileExists(String remoteFile) throws IOException;
  public String getFileSeparator() throws DeployerNotAvailableException;
  /**
   * Like updateLocalCopy, this has an overload that takes a list of files to exclude.
   */
  public String getFileHash(String remotePath) throws IOException;
  public String getFileHash(String remotePath, List excludeFiles) throws IOException;
  public Properties getSystemProperties();
  public FileDescIF getRemoteFileDesc(String remoteFilePath);
  public FileDescIF getRemoteFileDesc(String remoteFilePath, boolean recursive);
  public List getAgentRules() throws DeployerNotAvailableException, RemoteException;
  /**
   * Writing rules can also fail with IOException, which reading them does not declare.
   */
  public void setAgentRules(List ruleList, String header) throws DeployerNotAvailableException, RemoteException, IOException;
  public String getRepresentativeContainerID();
    public String getAdminUsername();

    public String getAdminPassword();

    public int getRMIPort();

    public String ejbJNDIBasePath();

    public String getURI();

    public String getAgentRoot() throws IOException;

    public boolean checkCurrentCopy(String remoteFile, String localFile) throws IOException;

    public void copyLocalToRemoteFile(String localFile, String remoteFile) throws IOException;

    public J2EEContainerDescriptionIF getContainerDescription(String containerRepresentativeID);

    public List getProtocols();

    /**
     * The value set here is the one getAgentInSynch reads.
     */
    public void setAgentInSynch(boolean inSync);

    public boolean getAgentInSynch();

    public List getLocalCompleteContainerClassPathList();

    /**
     * Unlike getLocalCompleteContainerClassPathList, this takes the deployment description of one
     * application.
     */
    public List getClassPathListForApplication(J2EEDeploymentDescriptionIF deploymentDescription);
}
