/*
 * Serves as the home for a stateful session bean behind the Deployer interface, and hands the
 * actual creation and removal work to the StatefulEJBHome superclass. Class loading happens once:
 * the static block resolves the no-argument ejbCreate method from RenvolinEJB_4gmevy_Intf, and the
 * constructor passes the RenvolinEJB_4gmevy_EOImpl class to the superclass. create and the two
 * remove overloads each forward one of the public MethodDescriptor fields. This class never
 * assigns those fields, so each call uses whatever value the field holds at that moment.
 */
package com.renvolin.ejb.Deployer;

import java.lang.reflect.Method;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatefulEJBHome;
import weblogic.utils.PlatformConstants;

public final class RenvolinEJB_4gmevy_HomeImpl
   extends	StatefulEJBHome	
   implements	DeployerHome, PlatformConstants
{
	
   /**
    * Each name pairs a method with codes for its parameter types, matching the signatures in
    * RenvolinEJB_4gmevy_Intf. For example, md_eo_getFileDesc_Sb goes with getFileDesc(String,
    * boolean), and md_eo_getOracleBPELIncompleteInstances_SlSjava_util_Properties goes with
    * (String, long, String, Properties).
    */
   public MethodDescriptor md_eo_deleteRecursive_Sb;
   public MethodDescriptor md_eo_getFileDesc_Sb;
   public MethodDescriptor md_eo_getReportingClasses;
   public MethodDescriptor md_eo_getFileDescWithHash_Sjava_util_List;
   public MethodDescriptor md_eo_setAgentIDs_java_util_Map;
   public MethodDescriptor md_eo_getRules;
   public MethodDescriptor md_eo_getAgentRoot;
   public MethodDescriptor md_eo_removeFromServerSecurityPolicy_S;
   public MethodDescriptor md_eo_getAgentProperties;
   public MethodDescriptor md_eo_lastRuleUpdateMillis;
   public MethodDescriptor md_eo_readNextFileBlock;
   public MethodDescriptor md_eo_getAgentStatus;
   public MethodDescriptor md_eo_getOracleBPELProcessData_SSjava_util_Properties;
   public MethodDescriptor md_eo_getSCAComposites_SSS;
   public MethodDescriptor md_eo_fileExists_S;
   public MethodDescriptor md_eo_getOracleESBPerformAction_SiSSjava_util_HashMapSS;
   public MethodDescriptor md_eo_isAgentLoaded;
   public MethodDescriptor md_eo_prepareFileForRead_Si;
   public MethodDescriptor md_eo_getOracleBPELInstance_SSSjava_util_Properties;
   public MethodDescriptor md_eo_getSystemProperties;
   public MethodDescriptor md_eo_getFileDesc_S;
   public MethodDescriptor md_eo_getFileSeparator;
   public MethodDescriptor md_eo_getFileHash_Sjava_util_List;
   public MethodDescriptor md_eo_getLoadedClasses;
   public MethodDescriptor md_eo_writeNextFileBlock_com_renvolin_ejb_Deployer_FileBlock;
   public MethodDescriptor md_eo_getAgentIDs;
   public MethodDescriptor md_eo_removeAgentFromStartup_S;
   public MethodDescriptor md_eo_getFileHash_S;
   public MethodDescriptor md_eo_getInstrumentedClassCount;
   public MethodDescriptor md_eo_setRules_java_util_ListS;
   public MethodDescriptor md_eo_transactedOverwriteFile_SSSb;
   public MethodDescriptor md_eo_getProperties;
   public MethodDescriptor md_eo_getOracleBPELInstanceTree_SSSjava_util_Properties;
   public MethodDescriptor md_eo_closeWriteFile;
   public MethodDescriptor md_eo_generateDiagnosticDump_i;
   public MethodDescriptor md_eo_getLoadedClassCount;
   public MethodDescriptor md_eo_getInstrumentedClasses;
   public MethodDescriptor md_eo_createDirectory_S;
   public MethodDescriptor md_eo_getOracleBPELIncompleteInstances_SlSjava_util_Properties;
   public MethodDescriptor md_eo_setAgentProperties_java_util_Map;
   public MethodDescriptor md_eo_getReportingClassCount;
   public MethodDescriptor md_eo_getOracleBPELProcessModelXML_SSSSjava_util_Properties;
   public MethodDescriptor md_eo_isAgentInScript_S;
   public MethodDescriptor md_eo_updateServerSecurityPolicy_SS;
   public MethodDescriptor md_eo_executeDeploy_S;
   public MethodDescriptor md_eo_putAgentInScript_SS;
   public MethodDescriptor md_eo_getServerData_SSjava_util_Set;
   public MethodDescriptor md_eo_getHttpResponse_S;
   public MethodDescriptor md_eo_prepareFileForWrite_Sl;
   public MethodDescriptor md_eo_getOracleBPELDomainIDs_Sjava_util_Properties;
   public MethodDescriptor md_eo_getOracleSecureESBPerformAction_SiSSjava_util_HashMapSS;
   public MethodDescriptor md_eo_getStartTimeMillis;
   public MethodDescriptor md_ejbCreate;
   private static Method mth_ejbCreate;
   private static Method mth_postejbCreate;
   public MethodDescriptor md_eo_remove;
   public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
   public MethodDescriptor md_ejbRemove_O;
   /**
    * Both fields cache a loaded Class: the conditional in each use calls loadClass only while the
    * field is still null, then stores the result.
    */
   static Class intfClass;
   static Class eoImplClass;


    static	{
        try {
            // The empty Class array selects the public no-argument ejbCreate. A missing class
            // raises NoClassDefFoundError from loadClass, which is an Error and so passes this
            // catch. Only lookup failures such as NoSuchMethodException become the AssertionError.
            mth_ejbCreate  = (intfClass == null ? (intfClass = loadClass("com.renvolin.ejb.Deployer.RenvolinEJB_4gmevy_Intf")) : intfClass).getMethod("ejbCreate", new Class[0]);

        		} catch (Exception e)	{
            throw new AssertionError("Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
        	}
	}


		public RenvolinEJB_4gmevy_HomeImpl()	{
	    		// The class is loaded inside the super argument because nothing may run before the
	    		// superclass constructor.
	    		super (eoImplClass == null ? (eoImplClass = loadClass("com.renvolin.ejb.Deployer.RenvolinEJB_4gmevy_EOImpl")) : eoImplClass);
	}

   
   
   public com.renvolin.ejb.Deployer.Deployer	create()	 throws	javax.ejb.CreateException, java.rmi.RemoteException
   {
       try {
            return (com.renvolin.ejb.Deployer.Deployer) super.create(this.md_ejbCreate,	mth_ejbCreate, new  Object[] { });
       } catch (Exception e)
       {
          // RemoteException and CreateException are rethrown unchanged. Any other Exception is
          // wrapped in a CreateException carrying its toString, so callers only ever see the
          // declared types.
          if (e instanceof java.rmi.RemoteException)
              throw (java.rmi.RemoteException) e;
          else if (e instanceof javax.ejb.CreateException)
              throw (javax.ejb.CreateException) e;
          else
              throw new javax.ejb.CreateException("Error while creating bean: " + e.toString());
       }
   }
   

   public void remove(Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
	// This removes by primary key, using the Object-parameter descriptor.
	super.remove(this.md_ejbRemove_O, primaryKey);
   }
   
   
   public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException
   {
	// This removes by EJB handle, using the Handle-parameter descriptor.
	super.remove(this.md_ejbRemove_javax_ejb_Handle, handle);
   }
   
   
   
   
   static Class loadClass(String className)
   {
       try {
           return Class.forName(className);
       }
       catch(ClassNotFoundException e) {

           // Turning the checked exception into an Error lets the static block and the
           // constructor's super call use this method without a try. Only the message is kept.
           throw new NoClassDefFoundError(e.getMessage());
       }
   }

}
