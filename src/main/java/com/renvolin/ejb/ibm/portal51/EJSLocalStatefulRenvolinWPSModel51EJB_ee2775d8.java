/*
 * Forwards every call on the local interface RenvolinWPSModel51EJBLocal through the WebSphere EJB
 * container to an RenvolinWPSModel51EJBBean, adding no logic of its own. Each method runs the same
 * sequence: take an EJSDeployedSupport record from the inherited container field, call preInvoke
 * with a fixed method index to get the bean, delegate the call, record any failure on the record,
 * then call postInvoke with the same index and hand the record back. Indexes run from 0 to 38 in
 * declaration order, and each method's pair must match. Methods that declare throws Exception add
 * a branch that records and rethrows checked exceptions; the others only record failures.
 */
package com.renvolin.ejb.ibm.portal51;

import com.renvolin.ibm.portal.ClassInfo;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Declares no fields of its own. The only shared state is the container reference inherited from
 * EJSLocalWrapper; each call's EJSDeployedSupport is a local that never leaves the method except
 * through the container calls.
 */
public class EJSLocalStatefulRenvolinWPSModel51EJB_ee2775d8 extends EJSLocalWrapper implements RenvolinWPSModel51EJBLocal {

    /**
     * Index 0 belongs to this overload, and the ArrayList overload of getClassInfo uses index 6,
     * so the container tells the two apart by number rather than by name. className goes to the
     * bean unchanged, null included.
     */
    public ClassInfo getClassInfo(String className)
    {
        // Taken before the try so that the finally blocks can always see it and return it. If this
        // call throws, there is no record, none of the try or finally code runs, and nothing is
        // handed back.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Stays null unless the bean call completes. It is the value returned when a failure is
        // recorded on s and no exception leaves this method.
        ClassInfo result = null;
        try
        {
            // preInvoke gets index 0 here, and postInvoke below must repeat it. The returned
            // object is cast to the bean class; a failing cast is caught by the Throwable branch
            // like any other error from the call.
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 0, s);
            result = beanRef.getClassInfo(className);
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RemoteException ex)
        {
            // RemoteException is listed before Throwable, yet both branches make the same call. A
            // remote failure is therefore reported to the container as an unchecked local
            // exception, and this method declares no RemoteException for local callers.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catches everything else, including runtime exceptions and errors, so that postInvoke
            // always runs with s describing what went wrong. The shown catch code has no throw
            // statement of its own.
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            // Runs on every path: after success, after a recorded failure, and after a rethrow in
            // the methods that have one. The container can thus close the invocation it opened in
            // preInvoke.
            try
            {
                container.postInvoke(this, 0, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded on s in the same way. Any other
                // throwable from postInvoke leaves the method, but the inner finally below still
                // runs first.
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                // Nested in its own finally so that the record goes back even when postInvoke
                // throws. Each getEJSDeployedSupport call in this class is matched by exactly one
                // putEJSDeployedSupport on every path.
                container.putEJSDeployedSupport(s);
            }
        }
        // Returns the bean's ClassInfo, or null if the delegated call did not complete.
        return result;
    }

    /**
     * Index 1. Passes the bean's Boolean through unchanged, so callers must handle null. Null
     * appears both when the bean returns null and when the bean call fails and no exception leaves
     * this method.
     */
    public Boolean hasErrorOccurred()
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // A boxed Boolean rather than a boolean, so the null default can be held and returned when
        // the bean is never reached.
        Boolean result = null;
        try
        {
            // Paired with postInvoke(this, 1, s) below. If this method is copied to make a new
            // one, both numbers must be changed together.
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 1, s);
            result = beanRef.hasErrorOccurred();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // Null here means the bean produced no value on this call, not false. Callers that unbox
        // it without a check would get a NullPointerException.
        return result;
    }

    /**
     * Index 2. Same shape as hasErrorOccurred: it delegates to the bean's isLogEnabled and returns
     * its Boolean, or null when the call did not complete.
     */
    public Boolean isLogEnabled()
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Boolean result = null;
        try
        {
            // The cast assumes the container returns an RenvolinWPSModel51EJBBean for index 2. Any
            // mismatch ends up in the Throwable branch, not at the caller directly.
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 2, s);
            result = beanRef.isLogEnabled();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 3. Reads the flag that setLogExceptionsToAgentLog at index 35 writes. The two are
     * separate container invocations, and this wrapper adds no link or ordering between them.
     */
    public Boolean isLogExceptionsToAgentLog()
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Boolean result = null;
        try
        {
            // Index 3 is used both here and in postInvoke below. Keeping each method's pair equal
            // is the invariant of the whole class.
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 3, s);
            result = beanRef.isLogExceptionsToAgentLog();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 4. Getter counterpart of setSystemLogEnabled at index 37. Like the other Boolean
     * getters, it can return null as well as true or false.
     */
    public Boolean isSystemLogEnabled()
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Boolean result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 4, s);
            result = beanRef.isSystemLogEnabled();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 5. Passes param0 unchanged, null included, to the bean's ping and returns its String.
     * Because no checked exceptions are declared, every failure takes the recorded unchecked path.
     */
    public String ping(String param0)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 5, s);
            // The only delegation in the class that both takes a String argument and returns a
            // String. The wrapper neither validates nor transforms either value.
            result = beanRef.ping(param0);
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 5, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 6. Batch overload: the whole list goes to the bean in one container invocation. For
     * example, ten names cost one preInvoke and postInvoke pair here, but ten pairs through ten
     * calls to the String overload.
     */
    public ArrayList getClassInfo(ArrayList classNames)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ArrayList result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 6, s);
            // Raw ArrayList in and out, so element types are not checked at this layer. A wrong
            // element type only shows up inside the bean or at the caller.
            result = beanRef.getClassInfo(classNames);
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 6, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 7. Returns the bean's list of content roots as a raw ArrayList. It is null if the call
     * did not complete, so callers should check before iterating.
     */
    public ArrayList getContentRoots()
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ArrayList result = null;
        try
        {
            // No arguments reach the bean, so whatever this returns depends only on the bean's
            // state.
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 7, s);
            result = beanRef.getContentRoots();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 7, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 8. Returns the bean's exception list without copying it here. Whether the caller gets
     * a shared or a separate list is decided by the bean.
     */
    public ArrayList getExceptionsList()
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ArrayList result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 8, s);
            result = beanRef.getExceptionsList();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 8, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 9, and the first method that declares throws Exception. These methods add two branches
     * to the pattern: a checked exception from the bean reaches the caller as itself, while
     * runtime and remote failures stay on the unchecked path.
     */
    public ArrayList getPageInstanceToPortletDescriptorMap()
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ArrayList result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 9, s);
            result = beanRef.getPageInstanceToPortletDescriptorMap();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            // Java requires this subclass branch before catch (Exception). Placing it first keeps
            // runtime failures on the unchecked path instead of having them recorded as checked
            // and rethrown.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            // RemoteException is also a subclass of Exception. It too must come before the checked
            // branch to be treated as unchecked, as in the methods without a throws clause.
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            // Any other Exception reaching here is a checked exception from preInvoke or the bean.
            // It is recorded on s as checked before leaving the method.
            s.setCheckedException(ex);
            // The original exception object is rethrown. The finally block still runs first, so
            // postInvoke sees s marked with a checked exception, and the return below is skipped.
            throw ex;
        }
        catch (Throwable ex)
        {
            // Only throwables that are not Exceptions, such as errors, reach this branch. They are
            // recorded as unchecked and not rethrown here.
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 9, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // Reached only when no checked exception was rethrown. It returns the bean's list, or null
        // after a recorded unchecked failure.
        return result;
    }

    /**
     * Index 10. Same checked-exception pattern as index 9. It returns the bean's portal id
     * descriptors as a raw ArrayList, and a checked failure from the bean arrives at the caller
     * unchanged.
     */
    public ArrayList getPortalIdDescriptors()
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ArrayList result = null;
        try
        {
            // Index 10 is repeated in postInvoke below. If the indexes were shifted, the container
            // would treat this call as a different method.
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 10, s);
            result = beanRef.getPortalIdDescriptors();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 10, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 11. Returns the bean's portlet instances as a raw ArrayList. A checked exception from
     * the bean is rethrown after being recorded, and other failures leave null.
     */
    public ArrayList getPortletInstances()
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ArrayList result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 11, s);
            result = beanRef.getPortletInstances();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 11, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 12. The first of the HashMap-returning methods, indexes 12 to 27, which all follow the
     * checked-exception pattern. Keys and values are raw types, so their meaning is set by the
     * bean.
     */
    public HashMap getAppDescriptors()
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HashMap result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 12, s);
            // The map is handed back as the bean returned it. This layer neither copies, filters
            // nor wraps it.
            result = beanRef.getAppDescriptors();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 12, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 13. Delegates to the bean's getComponentInstances. Only a checked Exception from the
     * bean leaves this method by the rethrow; a RuntimeException or Error is recorded on s
     * instead.
     */
    public HashMap getComponentInstances()
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HashMap result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 13, s);
            result = beanRef.getComponentInstances();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 13, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 14. Returns the bean's page instances map. When the bean throws a checked exception,
     * both setCheckedException and the rethrow happen before postInvoke.
     */
    public HashMap getPageInstances()
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HashMap result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 14, s);
            result = beanRef.getPageInstances();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 14, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 15. Returns the bean's map of portal URLs as a raw HashMap, or null when an unchecked
     * failure was recorded and no exception left the method.
     */
    public HashMap getPortalURLs()
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HashMap result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 15, s);
            result = beanRef.getPortalURLs();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 15, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 16. Portlet descriptors map from the bean. It has the same branch order as every
     * throws Exception method: RuntimeException, RemoteException, Exception, then Throwable.
     */
    public HashMap getPortletDescriptors()
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HashMap result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 16, s);
            result = beanRef.getPortletDescriptors();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 16, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 17. Returns the bean's protected resource content node map. The name says node, but
     * the type is a HashMap, passed through as given.
     */
    public HashMap getProtectedResourceContentNode()
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HashMap result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 17, s);
            result = beanRef.getProtectedResourceContentNode();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 17, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 18. Returns the bean's protected resources map. A checked failure reaches the caller;
     * any other failure leaves null.
     */
    public HashMap getProtectedResources()
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HashMap result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 18, s);
            result = beanRef.getProtectedResources();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 18, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 19. Servlet descriptors map from the bean, handled the same way as the other
     * descriptor getters at indexes 16, 20, 21 and 27.
     */
    public HashMap getServletDescriptors()
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HashMap result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 19, s);
            result = beanRef.getServletDescriptors();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 19, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 20. Returns the bean's skin descriptors map. The two Exception-related catch branches
     * decide whether the caller sees an exception or a null result.
     */
    public HashMap getSkinDescriptors()
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HashMap result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 20, s);
            result = beanRef.getSkinDescriptors();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 20, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 21. Returns the bean's theme descriptors map, with checked exceptions recorded and
     * rethrown as in the other throws Exception methods.
     */
    public HashMap getThemeDescriptors()
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HashMap result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 21, s);
            result = beanRef.getThemeDescriptors();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 21, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 22. Returns the bean's URL mapping as a raw HashMap. Any key and value conventions
     * belong to the bean.
     */
    public HashMap getURLMapping()
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HashMap result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 22, s);
            result = beanRef.getURLMapping();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 22, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 23. Returns the bean's virtual portal descriptor map. Each call is its own container
     * invocation, with its own EJSDeployedSupport record.
     */
    public HashMap getVirtualPortalDescriptorMap()
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HashMap result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 23, s);
            result = beanRef.getVirtualPortalDescriptorMap();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 23, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 24. Returns the bean's virtual portal models map. This wrapper does not call
     * buildVirtualPortalModel first; any needed order must be kept by the caller or the bean.
     */
    public HashMap getVirtualPortalModels()
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HashMap result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 24, s);
            result = beanRef.getVirtualPortalModels();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 24, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 25. Returns the bean's WSRP portlets map. A checked exception from the bean passes
     * through unchanged after being recorded.
     */
    public HashMap getWSRPPortlets()
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HashMap result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 25, s);
            result = beanRef.getWSRPPortlets();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 25, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 26. Returns the bean's WSRP producers map, with the same four-branch handling as its
     * neighbours.
     */
    public HashMap getWSRPProducers()
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HashMap result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 26, s);
            result = beanRef.getWSRPProducers();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 26, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 27. The last HashMap getter. It returns the bean's web module descriptors, or rethrows
     * a checked exception from the bean.
     */
    public HashMap getWebModuleDescriptors()
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HashMap result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 27, s);
            result = beanRef.getWebModuleDescriptors();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 27, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 28. Declares no checked exceptions and returns the Map interface type rather than
     * HashMap. Every failure is recorded as unchecked, and the result is null if the call did not
     * complete.
     */
    public Map getPrebuiltPortalModels()
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Map result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 28, s);
            // The declared type is Map, so callers cannot rely on a particular implementation of
            // the value the bean returns.
            result = beanRef.getPrebuiltPortalModels();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 28, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 29. Returns the bean's properties as a raw Map. Because there is no throws clause, a
     * failure never reaches the caller through a throw statement in this method.
     */
    public Map getProperties()
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Map result = null;
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 29, s);
            result = beanRef.getProperties();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 29, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 30. Void, so there is no result variable. A completed call and a call whose failure
     * was only recorded look the same to the caller unless an exception leaves the method; checked
     * exceptions do leave it through the rethrow.
     */
    public void buildVirtualPortalModel()
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 30, s);
            // Invoked only for its effect on the bean. Nothing here reads back or checks what the
            // bean built.
            beanRef.buildVirtualPortalModel();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 30, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 31. Closing declares no checked exceptions, so every failure from the bean's
     * closeAnalysisLog is recorded as unchecked. The wrapper enforces no order relative to
     * openAnalysisLog.
     */
    public void closeAnalysisLog()
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 31, s);
            beanRef.closeAnalysisLog();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 31, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 32. Unlike closeAnalysisLog, opening declares throws Exception, so a checked failure
     * while opening reaches the caller. The two are independent invocations, and nothing here
     * tracks whether a log is open.
     */
    public void openAnalysisLog()
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 32, s);
            beanRef.openAnalysisLog();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            // Same rethrow as the other throws Exception methods. postInvoke still runs with s
            // marked as holding a checked exception.
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 32, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 33. Delegates to the bean's resetError. This wrapper holds no error flag; whatever
     * hasErrorOccurred at index 1 reports afterwards depends only on the bean.
     */
    public void resetError()
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 33, s);
            beanRef.resetError();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 33, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 34. Passes the Boolean param0, null included, to the bean. This setter declares throws
     * Exception, so a checked failure from the bean reaches the caller.
     */
    public void setAgentLogEnabled(Boolean param0)
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 34, s);
            // No value is checked or unboxed here. A null argument reaches the bean as null.
            beanRef.setAgentLogEnabled(param0);
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 34, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 35. Setter counterpart of isLogExceptionsToAgentLog at index 3. It uses the
     * checked-exception pattern, so the bean's checked failures are rethrown after postInvoke
     * runs.
     */
    public void setLogExceptionsToAgentLog(Boolean param0)
        throws Exception
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 35, s);
            beanRef.setLogExceptionsToAgentLog(param0);
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 35, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 36. Unlike the setters at indexes 34 and 35, this one declares no checked exceptions.
     * Every failure from the bean is recorded as unchecked, and none is rethrown by this method.
     */
    public void setPerfLogEnabled(Boolean param0)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 36, s);
            beanRef.setPerfLogEnabled(param0);
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 36, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 37. Setter counterpart of isSystemLogEnabled at index 4. It takes the unchecked-only
     * pattern, so a failure while setting the flag is recorded on s and not rethrown here.
     */
    public void setSystemLogEnabled(Boolean param0)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 37, s);
            beanRef.setSystemLogEnabled(param0);
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                container.postInvoke(this, 37, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 38, the highest in the class. It declares no checked exceptions, so whatever the
     * bean's testException throws ends up in the RemoteException or Throwable branch and is
     * recorded on s. The shown code does not rethrow it.
     */
    public void testException()
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            RenvolinWPSModel51EJBBean beanRef = (RenvolinWPSModel51EJBBean) container.preInvoke(this, 38, s);
            beanRef.testException();
        }
        //  ===== Begin: IBM internal exception handling =====
        catch (RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        //  ===== End: IBM internal exception handling =====
        finally
        {
            try
            {
                // As in every method, the index given to postInvoke equals the one given to
                // preInvoke above, and the record is handed back in the inner finally even if this
                // call throws.
                container.postInvoke(this, 38, s);
            }
            //  ===== Begin: IBM internal exception handling =====
            catch (RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            //  ===== End: IBM internal exception handling =====
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
