/*
 * Serves as the home for a stateful session bean. The constructor hands the inherited home the
 * bean's implementation class, which is loaded by name once and cached in a static field. A static
 * initializer looks up the no-argument ejbCreate method on the bean interface by reflection.
 * create passes its descriptor, that method and an empty argument array to the inherited create,
 * casts the result to the remote interface and narrows any failure to a RemoteException or
 * CreateException. The two remove overloads delegate to the inherited remove with the descriptor
 * matching the kind of key given.
 */
package com.renvolin.ejb.OSMetricDeployer;

import java.lang.reflect.Method;
import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.StatefulEJBHome;
import weblogic.utils.PlatformConstants;

public final class RenvolinOSMetricsEJB_d7fhz6_HomeImpl
    extends StatefulEJBHome
    implements OSMetricsDeployerHome, PlatformConstants
{
    /**
     * One public descriptor per remote business method; the suffix after each name follows the
     * interface's parameter list, e.g. _SSSb for transactedOverwriteFile(String, String, String,
     * boolean).
     */
    public MethodDescriptor md_eo_getValues;
    public MethodDescriptor md_eo_getPathSeparator;
    public MethodDescriptor md_eo_prepareFileForWrite_Sl;
    public MethodDescriptor md_eo_writeNextFileBlock_com_renvolin_ejb_OSMetricDeployer_FileBlock;
    public MethodDescriptor md_eo_prepareFileForRead_Si;
    public MethodDescriptor md_eo_closeWriteFile;
    public MethodDescriptor md_eo_connectToServer_iS;
    public MethodDescriptor md_eo_launchProcess;
    public MethodDescriptor md_eo_fileExists_S;
    public MethodDescriptor md_eo_transactedOverwriteFile_SSSb;
    public MethodDescriptor md_eo_createDirectory_S;
    public MethodDescriptor md_eo_launchProcessNodeManager_SS;
    public MethodDescriptor md_eo_getProperties;
    public MethodDescriptor md_eo_getSystemProperties;
    public MethodDescriptor md_eo_getFileDesc_S;
    public MethodDescriptor md_eo_readNextFileBlock;
    public MethodDescriptor md_eo_executeDeploy_S;
    public MethodDescriptor md_eo_startCollection_AS;
    public MethodDescriptor md_eo_deleteRecursive_Sb;
    public MethodDescriptor md_eo_getFileSeparator;
    public MethodDescriptor md_ejbCreate;
    /**
     * Set once by the static initializer and shared by every create call.
     */
    private static Method ejbCreateMethod = null;
    private static Method postEjbCreateMethod = null;
    public MethodDescriptor md_eo_remove;
    public MethodDescriptor md_ejbRemove_javax_ejb_Handle;
    public MethodDescriptor md_ejbRemove_O;
    /**
     * Cached Class objects, so each name goes through Class.forName at most once after it is first
     * stored.
     */
    static Class intfClass;
    static Class eoImplClass;
    
    public RenvolinOSMetricsEJB_d7fhz6_HomeImpl() {
        // The implementation class must exist before super runs, so the cache is filled inline
        // inside the constructor argument.
        super((eoImplClass == null) ? (eoImplClass = loadClass("com.renvolin.ejb.OSMetricDeployer.RenvolinOSMetricsEJB_d7fhz6_EOImpl")) : eoImplClass);
    }
    
    public OSMetricsDeployer create() throws CreateException, RemoteException {
        try {
            return (OSMetricsDeployer)super.create(this.md_ejbCreate, RenvolinOSMetricsEJB_d7fhz6_HomeImpl.ejbCreateMethod, new Object[0]);
        }
        catch (Exception t) {
            if (t instanceof RemoteException) {
                throw (RemoteException)t;
            }
            if (t instanceof CreateException) {
                throw (CreateException)t;
            }
            throw new CreateException("Error while creating bean: " + t.toString());
        }
    }
    
    public void remove(final Object o) throws RemoteException, RemoveException {
        super.remove(this.md_ejbRemove_O, o);
    }
    
    public void remove(final Handle h) throws RemoteException, RemoveException {
        super.remove(this.md_ejbRemove_javax_ejb_Handle, h);
    }
    
    static Class loadClass(final String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException n) {
            // Rethrowing as an unchecked NoClassDefFoundError lets the static initializer and the
            // constructor argument call this without a throws clause.
            throw new NoClassDefFoundError(n.getMessage());
        }
    }
    
    static {
        try {
            // getMethod with a null parameter array finds the public no-argument ejbCreate, which
            // the interface declares.
            RenvolinOSMetricsEJB_d7fhz6_HomeImpl.ejbCreateMethod = ((RenvolinOSMetricsEJB_d7fhz6_HomeImpl.intfClass == null) ? (RenvolinOSMetricsEJB_d7fhz6_HomeImpl.intfClass = loadClass("com.renvolin.ejb.OSMetricDeployer.RenvolinOSMetricsEJB_d7fhz6_Intf")) : RenvolinOSMetricsEJB_d7fhz6_HomeImpl.intfClass).getMethod("ejbCreate", (Class[])null);
        }
        catch (Exception e) {
            // Any lookup failure aborts class initialization, so the home class cannot be used at
            // all.
            throw new AssertionError((Object)"Unable to find expected methods.  Please check your classpath for stale versions of your ejb classes and re-run weblogic.ejbc");
        }
    }
}
