/*
 * Sets out the combined bean contract: the WLEnterpriseBean bookkeeping, the SessionBean lifecycle
 * callbacks, and every Deployer business method. RenvolinEJB_4gmevy_Impl implements it, inheriting
 * the business methods from DeployerBean and overriding only the callbacks.
 * RenvolinEJB_4gmevy_HomeImpl finds ejbCreate here by reflection. Its MethodDescriptor field names
 * mirror these signatures, so a changed signature must match both places.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.common.ServiceStatus;
import com.renvolin.ejb.common.OracleBPELProcessData;
import com.renvolin.ejb.common.OracleSCAComposite;
import com.renvolin.util.FileDescIF;
import com.renvolin.util.HttpResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import weblogic.ejb20.interfaces.WLEnterpriseBean;

public interface RenvolinEJB_4gmevy_Intf
   extends	WLEnterpriseBean
{
   /**
    * This callback and ejbActivate, ejbRemove, ejbPassivate and ejbCreate are the methods that the
    * implementing class wraps with method-state codes.
    */
   public abstract void	setSessionContext(javax.ejb.SessionContext	p0);

    public abstract void    deleteRecursive(java.lang.String p0, boolean p1) throws java.io.IOException;
    public abstract FileDescIF    getFileDesc(java.lang.String p0) throws java.io.IOException;
    public abstract List    getReportingClasses();
    /**
     * The List argument is the one overloads with a _java_util_List descriptor suffix take, as
     * with getFileHash(String, List).
     */
    public abstract FileDescIF    getFileDescWithHash(java.lang.String p0,List p1) throws java.io.IOException;
    public abstract void    setAgentIDs(Map p0);
    public abstract List    getRules();
    public abstract String    getAgentRoot();
    public abstract void    removeFromServerSecurityPolicy(java.lang.String p0) throws java.io.IOException;
    public abstract Map    getAgentProperties();
    public abstract long    lastRuleUpdateMillis();
    /**
     * No argument says which file to read, so the source can only come from state the instance
     * keeps between calls, which a stateful bean holds for each client.
     */
    public abstract FileBlock    readNextFileBlock() throws java.io.IOException;

     public abstract void    ejbActivate();
    public abstract ServiceStatus    getAgentStatus();
    public abstract OracleBPELProcessData[]    getOracleBPELProcessData(java.lang.String p0,java.lang.String p1,Properties p2);
    public abstract OracleSCAComposite[]    getSCAComposites(java.lang.String p0,java.lang.String p1,java.lang.String p2);
    public abstract boolean    fileExists(java.lang.String p0);
    /**
     * getOracleSecureESBPerformAction has the same parameter list, so both descriptors end in
     * _SiSSjava_util_HashMapSS.
     */
    public abstract String    getOracleESBPerformAction(java.lang.String p0,int p1,java.lang.String p2,java.lang.String p3,HashMap p4,java.lang.String p5,java.lang.String p6);
public abstract boolean    isAgentLoaded();
    public abstract void    prepareFileForRead(java.lang.String p0,int p1) throws java.io.IOException;
    public abstract String    getFileHash(java.lang.String p0) throws java.io.IOException;
    public abstract Map    getOracleBPELInstance(java.lang.String p0,java.lang.String p1,java.lang.String p2,Properties p3);
    public abstract Properties    getSystemProperties();

    public abstract void    ejbRemove();
    public abstract String    getFileHash(java.lang.String p0,List p1) throws java.io.IOException;
    public abstract void    writeNextFileBlock(FileBlock p0) throws java.io.IOException;
    public abstract Map    getAgentIDs();
    public abstract void    removeAgentFromStartup(java.lang.String p0) throws java.io.IOException;
    /**
     * This overload and getFileDesc(String) are told apart only by the boolean, matching
     * descriptors md_eo_getFileDesc_Sb and md_eo_getFileDesc_S.
     */
    public abstract FileDescIF    getFileDesc(java.lang.String p0,boolean p1) throws java.io.IOException;
    public abstract int    getInstrumentedClassCount();
    public abstract void    transactedOverwriteFile(java.lang.String p0,java.lang.String p1,java.lang.String p2,boolean p3) throws java.io.IOException;
    public abstract void    setRules(List p0,java.lang.String p1) throws java.io.IOException;
    public abstract Map    getProperties();
    public abstract List    getOracleBPELInstanceTree(java.lang.String p0,java.lang.String p1,java.lang.String p2,Properties p3);
    public abstract void    closeWriteFile() throws java.io.IOException;

    public abstract boolean   createDirectory(java.lang.String p0);
    public abstract String    generateDiagnosticDump(int p0) throws java.io.IOException;
    public abstract int    getLoadedClassCount();
    public abstract List    getLoadedClasses();
    public abstract List    getInstrumentedClasses();
    public abstract String[]    getOracleBPELDomainIDs(java.lang.String p0,Properties p1);
    /**
     * The long parameter shows up as the l in this method's descriptor name.
     */
    public abstract List    getOracleBPELIncompleteInstances(java.lang.String p0,long p1,java.lang.String p2,Properties p3);
    public abstract void    setAgentProperties(Map p0);
    public abstract void    ejbPassivate();

    public abstract int    getReportingClassCount();

    public abstract String    getOracleBPELProcessModelXML(java.lang.String p0,java.lang.String p1,java.lang.String p2,java.lang.String p3,Properties p4);
    public abstract String    getOracleSecureESBPerformAction(java.lang.String p0,int p1,java.lang.String p2,java.lang.String p3,HashMap p4,java.lang.String p5,java.lang.String p6);
    public abstract void    updateServerSecurityPolicy(java.lang.String p0,java.lang.String p1) throws java.io.IOException;
    public abstract String    getFileSeparator();
    public abstract String    executeDeploy(java.lang.String p0);
    public abstract long    getStartTimeMillis();
    public abstract boolean    isAgentInScript(java.lang.String p0) throws java.io.IOException;
    public abstract HttpResponse    getHttpResponse(java.lang.String p0);
    public abstract Map    getServerData(java.lang.String p0,java.lang.String p1,Set p2);
    public abstract void    putAgentInScript(java.lang.String p0,java.lang.String p1) throws java.io.IOException;

    /**
     * This has to stay public with no parameters, because the home's static block looks it up with
     * an empty parameter array and throws AssertionError if it is missing.
     */
    public abstract void    ejbCreate() throws javax.ejb.CreateException;
    /**
     * Although not marked abstract, this is abstract like every other method here, since interface
     * methods are implicitly abstract. Its long parameter matches the _Sl descriptor suffix.
     */
    public void    prepareFileForWrite(java.lang.String p0,long p1) throws java.io.IOException;
}
