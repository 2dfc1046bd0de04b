/*
 * Forwards every call of the RenvolinWPSModel51EJB remote interface to a bean instance obtained from
 * the container, and wraps each call the same way. Each method borrows an EJSDeployedSupport
 * through getDeployedSupport and passes it, with a fixed method index, to container.preInvoke. It
 * casts the returned object to RenvolinWPSModel51EJBBean, calls the matching bean method, and then
 * always calls container.postInvoke with the same index and support object. A final step hands the
 * support object back through putDeployedSupport. Failures are recorded on the support object
 * before postInvoke runs. The indexes run 0 to 38 in declaration order and are the only per-method
 * argument the container calls receive.
 */
package com.renvolin.ejb.ibm.portal51;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * Keeps no fields of its own. Every method reads the container field inherited from EJSWrapper, so
 * a wrapper instance adds no state between calls.
 */
public class EJSRemoteStatefulRenvolinWPSModel51EJB_ee2775d8 extends EJSWrapper implements RenvolinWPSModel51EJB
{

    /**
     * The body is empty, so construction only runs EJSWrapper's no-argument constructor.
     * RemoteException is the only checked exception a caller of this constructor must handle.
     */
    public EJSRemoteStatefulRenvolinWPSModel51EJB_ee2775d8() throws RemoteException
    {
    }

/**
  * <p>
  * Obtain EJS internal container support for the current invocation.
  * </p>
  */
    public com.ibm.ejs.container.EJSDeployedSupport getDeployedSupport()
    {
        // Asks the container for a support object tied to this wrapper. Every remote method below
        // pairs one call here with exactly one putDeployedSupport in its innermost finally, so
        // each support object taken is also handed back.
        return container.getEJSDeployedSupport(this);
    }

    /**
     * Returns the support object once the whole invocation, postInvoke included, is over. Every
     * caller in this class reaches it from the innermost finally, so it runs even when postInvoke
     * throws.
     */
    public void putDeployedSupport(com.ibm.ejs.container.EJSDeployedSupport s) 
    {
        container.putEJSDeployedSupport(s);
    }

// Remote interface methods

    public com.renvolin.ibm.portal.ClassInfo getClassInfo(String localPathField)
            throws java.rmi.RemoteException
    {
        // Forwards getClassInfo(String) under index 0. The overload taking an ArrayList uses index
        // 6, so the container tells the two apart by index, not by name. s is taken before the try
        // so the catches and the finally can all reach it.
        EJSDeployedSupport s = getDeployedSupport();
        // Starts as null so the return compiles on every path. It only changes when the bean call
        // completes; if a RemoteException is caught instead, it is still null when the method
        // returns.
        com.renvolin.ibm.portal.ClassInfo __result = null;

        // preInvoke runs before the bean and supplies the object the call goes to. The cast is
        // needed because the bean method is reached through the bean class, not the remote
        // interface. If preInvoke itself throws, the bean is never called, but the same catches
        // and the finally still run.
        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    0,
                    s)).getClassInfo(localPathField);
        }
        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException from preInvoke or from the bean is recorded as unchecked on s and
            // is not rethrown here, so s carries it into postInvoke. This catch must come before
            // the Throwable catch, or Java rejects it as unreachable.
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Any other Throwable, such as a RuntimeException or an Error, is recorded as
            // unchecked and then rethrown wrapped in a RemoteException, because the throws clause
            // allows nothing else. For example, a NullPointerException in the bean reaches the
            // caller as a RemoteException whose getCause() is that NullPointerException.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke runs on every outcome, whether the bean returned normally or a catch ran.
            // The nested try-finally then makes sure putDeployedSupport still runs if postInvoke
            // throws, so the support object is never kept.
            try
            {
                // The index must equal the one passed to preInvoke above, 0 here, since it is the
                // only argument that names the method. Changing one without the other would make
                // the pair disagree.
                container.postInvoke(this, 0, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        // Reached only when neither a catch nor postInvoke threw. The value is whatever the bean
        // returned, or null when a RemoteException was recorded instead.
        return __result;

    }


    public java.lang.Boolean hasErrorOccurred()
            throws java.rmi.RemoteException
    {
        // Forwards hasErrorOccurred under index 1 with the same steps as index 0. The boxed
        // Boolean can be null either because the bean returned null or because a recorded
        // RemoteException skipped the assignment.
        EJSDeployedSupport s = getDeployedSupport();
        java.lang.Boolean __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    1,
                    s)).hasErrorOccurred();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // As with every method whose throws clause names only RemoteException, a runtime
            // failure in the bean arrives wrapped here rather than as itself.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 1 matches the preInvoke call above.
                container.postInvoke(this, 1, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.lang.Boolean isLogEnabled()
            throws java.rmi.RemoteException
    {
        // Forwards isLogEnabled under index 2. No argument is passed, so the bean instance
        // returned by preInvoke is the only input to the result.
        EJSDeployedSupport s = getDeployedSupport();
        java.lang.Boolean __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    2,
                    s)).isLogEnabled();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // An Error such as OutOfMemoryError is also caught here and reaches the caller
            // wrapped, with the Error as cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.lang.Boolean isLogExceptionsToAgentLog()
            throws java.rmi.RemoteException
    {
        // Forwards isLogExceptionsToAgentLog under index 3. Its setter counterpart,
        // setLogExceptionsToAgentLog at index 35, declares java.lang.Exception, but this getter
        // does not, so any bean failure other than RemoteException is wrapped here.
        EJSDeployedSupport s = getDeployedSupport();
        java.lang.Boolean __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    3,
                    s)).isLogExceptionsToAgentLog();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // postInvoke is called with index 3 even when preInvoke failed before the bean was
                // reached.
                container.postInvoke(this, 3, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.lang.Boolean isSystemLogEnabled()
            throws java.rmi.RemoteException
    {
        // Forwards isSystemLogEnabled under index 4. The matching setter is index 37, and both
        // declare only RemoteException.
        EJSDeployedSupport s = getDeployedSupport();
        java.lang.Boolean __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    4,
                    s)).isSystemLogEnabled();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 4 matches the preInvoke call above; the finally order is always postInvoke
                // first, then putDeployedSupport.
                container.postInvoke(this, 4, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.lang.String ping(String pingStr)
            throws java.rmi.RemoteException
    {
        // Forwards ping under index 5 and passes pingStr to the bean exactly as received. This
        // wrapper does no null or content check, so a null argument reaches the bean as null.
        EJSDeployedSupport s = getDeployedSupport();
        java.lang.String __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    5,
                    s)).ping(pingStr);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // A runtime exception caused by the argument, for example inside the bean's handling
            // of a null pingStr, is wrapped here with the original kept as cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.ArrayList getClassInfo(java.util.ArrayList localPathField)
            throws java.rmi.RemoteException
    {
        // Forwards the ArrayList overload of getClassInfo under index 6, not 0. The list reference
        // is handed to the bean as is; this wrapper neither copies nor inspects it.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.ArrayList __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    6,
                    s)).getClassInfo(localPathField);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Using 0 here would give postInvoke the index of the String overload while
                // preInvoke was given 6.
                container.postInvoke(this, 6, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.ArrayList getContentRoots()
            throws java.rmi.RemoteException
    {
        // Forwards getContentRoots under index 7. The ArrayList comes straight from the bean, and
        // is null only when the bean returns null or a RemoteException was recorded.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.ArrayList __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    7,
                    s)).getContentRoots();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // This method declares only RemoteException, so checked and runtime failures other
            // than RemoteException both end up wrapped here.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.ArrayList getExceptionsList()
            throws java.rmi.RemoteException
    {
        // Forwards getExceptionsList under index 8, the last of the methods whose throws clause is
        // only RemoteException before the block that also declares java.lang.Exception.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.ArrayList __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    8,
                    s)).getExceptionsList();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 8 again; the finally block is identical in shape for every method,
                // differing only in this number.
                container.postInvoke(this, 8, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.ArrayList getPageInstanceToPortletDescriptorMap()
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards getPageInstanceToPortletDescriptorMap under index 9. It declares
        // java.lang.Exception as well, so its catches separate checked failures from unchecked
        // ones instead of wrapping everything.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.ArrayList __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    9,
                    s)).getPageInstanceToPortletDescriptorMap();
        }
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException is itself a checked Exception, so it must be caught before the
            // Exception catch. Otherwise it would be marked checked and rethrown unchanged.
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            // RuntimeException is a subclass of Exception, so this catch must precede the
            // Exception catch. Here a runtime failure is only recorded as unchecked and is not
            // rethrown at this point, unlike in methods that declare only RemoteException, where
            // it is wrapped and thrown.
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            // What reaches this catch is a checked exception other than RemoteException. This is
            // the only kind of catch that calls setCheckedException, and the exception is rethrown
            // as the same object, which the throws Exception clause permits.
            s.setCheckedException(ex);
            // For example, an IOException from the bean leaves this method as that IOException,
            // not as a RemoteException, after postInvoke and putDeployedSupport have run.
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            // After the three catches above, only Errors and other non-Exception Throwables can
            // arrive here. They are wrapped in RemoteException with the original as cause.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 9, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        // Null here means the bean returned null, or a RemoteException or RuntimeException was
        // recorded without being rethrown.
        return __result;

    }


    public java.util.ArrayList getPortalIdDescriptors()
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards getPortalIdDescriptors under index 10 with the same four-way split of failures
        // as index 9: RemoteException, RuntimeException, other checked Exception, then Throwable.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.ArrayList __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    10,
                    s)).getPortalIdDescriptors();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            // A checked exception keeps its own type for the caller; no wrapping happens on this
            // path.
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 10 matches the preInvoke call, and runs before the checked exception
                // rethrown above leaves the method.
                container.postInvoke(this, 10, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.ArrayList getPortletInstances()
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards getPortletInstances under index 11 and returns the bean's ArrayList reference
        // directly.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.ArrayList __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    11,
                    s)).getPortletInstances();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            // An IllegalStateException or other runtime exception is marked unchecked on s and
            // falls through to the finally without being rethrown here.
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 11, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.HashMap getAppDescriptors()
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards getAppDescriptors under index 12, the first of the methods returning a HashMap.
        // The result type changes but the steps do not.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.HashMap __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    12,
                    s)).getAppDescriptors();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            // Rethrowing ex keeps its original stack trace, since the same object is thrown again.
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 12, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.HashMap getComponentInstances()
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards getComponentInstances under index 13 and returns the HashMap exactly as the
        // bean produced it.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.HashMap __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    13,
                    s)).getComponentInstances();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 13; if postInvoke throws here, its exception replaces any exception
                // already leaving the try, yet putDeployedSupport still runs.
                container.postInvoke(this, 13, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.HashMap getPageInstances()
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards getPageInstances under index 14. The result is a HashMap, while the related
        // index 9 method returns an ArrayList.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.HashMap __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    14,
                    s)).getPageInstances();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            // Recorded as unchecked only; the method then continues to the finally and, if that
            // completes normally, returns __result.
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 14, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.HashMap getPortalURLs()
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards getPortalURLs under index 15 with the split handling of checked and unchecked
        // failures.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.HashMap __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    15,
                    s)).getPortalURLs();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // An Error such as StackOverflowError in the bean is the kind of failure that gets
            // wrapped here.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 15, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.HashMap getPortletDescriptors()
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards getPortletDescriptors under index 16, one of the descriptor getters from index
        // 16 to 21 that share this exact shape.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.HashMap __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    16,
                    s)).getPortletDescriptors();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 16 matches the preInvoke call above.
                container.postInvoke(this, 16, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.HashMap getProtectedResourceContentNode()
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards getProtectedResourceContentNode under index 17. No argument is passed, so
        // nothing from the caller reaches the bean.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.HashMap __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    17,
                    s)).getProtectedResourceContentNode();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            // The checked exception escapes only after the finally below has run postInvoke and
            // putDeployedSupport.
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 17, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.HashMap getProtectedResources()
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards getProtectedResources under index 18 and returns the bean's HashMap without
        // copying it.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.HashMap __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    18,
                    s)).getProtectedResources();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            // Must stay ahead of the Exception catch, or runtime failures would be marked checked
            // and rethrown instead of only recorded.
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 18, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.HashMap getServletDescriptors()
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards getServletDescriptors under index 19.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.HashMap __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    19,
                    s)).getServletDescriptors();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 19; the support object used here is the same one passed to preInvoke in
                // this call.
                container.postInvoke(this, 19, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.HashMap getSkinDescriptors()
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards getSkinDescriptors under index 20. A null result is possible on the same paths
        // as for the other HashMap getters.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.HashMap __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    20,
                    s)).getSkinDescriptors();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // The message text is the same fixed string in every method, so the cause is what
            // identifies the original failure.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 20, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.HashMap getThemeDescriptors()
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards getThemeDescriptors under index 21, the last of the descriptor getters with
        // this shape.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.HashMap __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    21,
                    s)).getThemeDescriptors();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            // A checked exception from the bean leaves this method unchanged.
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 21, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.HashMap getURLMapping()
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards getURLMapping under index 22 and returns the bean's HashMap reference directly.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.HashMap __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    22,
                    s)).getURLMapping();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 22 matches the preInvoke call.
                container.postInvoke(this, 22, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.HashMap getVirtualPortalDescriptorMap()
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards getVirtualPortalDescriptorMap under index 23. Despite its name, the declared
        // result is a HashMap, and it is returned as the bean gave it.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.HashMap __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    23,
                    s)).getVirtualPortalDescriptorMap();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            // Thrown after s has been marked checked.
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 23, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.HashMap getVirtualPortalModels()
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards getVirtualPortalModels under index 24. Compare buildVirtualPortalModel at index
        // 30, which returns nothing and reports failure only by exception or by what it records on
        // s.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.HashMap __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    24,
                    s)).getVirtualPortalModels();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // Wrapping applies only to non-Exception Throwables in this method; runtime exceptions
            // were handled by the earlier catch.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 24, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.HashMap getWSRPPortlets()
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards getWSRPPortlets under index 25.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.HashMap __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    25,
                    s)).getWSRPPortlets();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 25; postInvoke always sees the same s that preInvoke received.
                container.postInvoke(this, 25, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.HashMap getWSRPProducers()
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards getWSRPProducers under index 26 with the four-way failure split.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.HashMap __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    26,
                    s)).getWSRPProducers();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            // The same exception object is rethrown.
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 26, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.HashMap getWebModuleDescriptors()
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards getWebModuleDescriptors under index 27, the last of the HashMap getters that
        // also declare java.lang.Exception.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.HashMap __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    27,
                    s)).getWebModuleDescriptors();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 27 matches the preInvoke call above.
                container.postInvoke(this, 27, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.Map getPrebuiltPortalModels()
            throws java.rmi.RemoteException
    {
        // Forwards getPrebuiltPortalModels under index 28. It declares only RemoteException again,
        // so a RuntimeException from the bean is wrapped and thrown here instead of only being
        // recorded as in indexes 9 to 27. The result is typed as Map, not HashMap.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.Map __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    28,
                    s)).getPrebuiltPortalModels();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // For example, a ClassCastException inside the bean reaches the caller as a
            // RemoteException with that ClassCastException as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 28, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public java.util.Map getProperties()
            throws java.rmi.RemoteException
    {
        // Forwards getProperties under index 29 and returns the bean's Map reference. It follows
        // the narrower RemoteException-only pattern.
        EJSDeployedSupport s = getDeployedSupport();
        java.util.Map __result = null;

        try
        {            
            // Notify the container that we are beginning a method invocation.
        		__result = ((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    29,
                    s)).getProperties();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 29 matches the preInvoke call above.
                container.postInvoke(this, 29, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return __result;

    }


    public void buildVirtualPortalModel()
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards buildVirtualPortalModel under index 30. With a void result there is no __result
        // variable, so success shows only as a normal return, and checked failures surface as the
        // same exception.
        EJSDeployedSupport s = getDeployedSupport();
        
        try
        {            
            // Notify the container that we are beginning a method invocation.
        		((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    30,
                    s)).buildVirtualPortalModel();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            // Any checked exception the bean raised while running is rethrown as itself after the
            // finally runs.
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 30 matches the preInvoke call above.
                container.postInvoke(this, 30, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

    }


    public void closeAnalysisLog()
            throws java.rmi.RemoteException
    {
        // Forwards closeAnalysisLog under index 31. It declares only RemoteException, unlike
        // openAnalysisLog at index 32, which also declares java.lang.Exception.
        EJSDeployedSupport s = getDeployedSupport();
        
        try
        {            
            // Notify the container that we are beginning a method invocation.
        		((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    31,
                    s)).closeAnalysisLog();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // Any runtime failure while the bean runs closeAnalysisLog reaches the caller wrapped
            // in a RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 31, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

    }


    public void openAnalysisLog()
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards openAnalysisLog under index 32. Checked failures pass through unchanged, while
        // runtime failures are only recorded on s.
        EJSDeployedSupport s = getDeployedSupport();
        
        try
        {            
            // Notify the container that we are beginning a method invocation.
        		((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    32,
                    s)).openAnalysisLog();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            // A checked exception keeps its own type, so callers can catch the specific exception
            // the bean threw.
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 32, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

    }


    public void resetError()
            throws java.rmi.RemoteException
    {
        // Forwards resetError under index 33. It takes no argument and returns nothing, so the
        // bean instance from preInvoke is its only target.
        EJSDeployedSupport s = getDeployedSupport();
        
        try
        {            
            // Notify the container that we are beginning a method invocation.
        		((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    33,
                    s)).resetError();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 33 matches the preInvoke call above.
                container.postInvoke(this, 33, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

    }


    public void setAgentLogEnabled(java.lang.Boolean bool)
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards setAgentLogEnabled under index 34 and passes the boxed Boolean through
        // unchanged. A null bool reaches the bean as null, because this wrapper does no check.
        EJSDeployedSupport s = getDeployedSupport();
        
        try
        {            
            // Notify the container that we are beginning a method invocation.
        		((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    34,
                    s)).setAgentLogEnabled(bool);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            // A checked exception from the bean is rethrown as itself.
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 34, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

    }


    public void setLogExceptionsToAgentLog(java.lang.Boolean bool)
            throws java.rmi.RemoteException, java.lang.Exception
    {
        // Forwards setLogExceptionsToAgentLog under index 35, with bool passed as received. Its
        // getter at index 3 wraps non-Remote failures, whereas this setter lets checked ones
        // through unchanged.
        EJSDeployedSupport s = getDeployedSupport();
        
        try
        {            
            // Notify the container that we are beginning a method invocation.
        		((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    35,
                    s)).setLogExceptionsToAgentLog(bool);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 35 matches the preInvoke call above.
                container.postInvoke(this, 35, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

    }


    public void setPerfLogEnabled(java.lang.Boolean bool)
            throws java.rmi.RemoteException
    {
        // Forwards setPerfLogEnabled under index 36. It declares only RemoteException, so every
        // non-Remote failure, checked or runtime, is wrapped before reaching the caller.
        EJSDeployedSupport s = getDeployedSupport();
        
        try
        {            
            // Notify the container that we are beginning a method invocation.
        		((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    36,
                    s)).setPerfLogEnabled(bool);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // The cause of the wrapper exception is the object the bean threw.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 36, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

    }


    public void setSystemLogEnabled(java.lang.Boolean bool)
            throws java.rmi.RemoteException
    {
        // Forwards setSystemLogEnabled under index 37, with the boxed Boolean passed as received.
        // It pairs with isSystemLogEnabled at index 4, and both use the RemoteException-only
        // pattern.
        EJSDeployedSupport s = getDeployedSupport();
        
        try
        {            
            // Notify the container that we are beginning a method invocation.
        		((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    37,
                    s)).setSystemLogEnabled(bool);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 37 matches the preInvoke call above.
                container.postInvoke(this, 37, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }

    }


    public void testException()
            throws java.rmi.RemoteException
    {
        // Forwards testException under index 38, the highest index in this class. Because only
        // RemoteException is declared, any RuntimeException the bean throws reaches the caller as
        // a RemoteException wrapping it, after it has been recorded as unchecked on s.
        EJSDeployedSupport s = getDeployedSupport();
        
        try
        {            
            // Notify the container that we are beginning a method invocation.
        		((com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBBean) container.preInvoke(this, 
                    38,
                    s)).testException();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            // The wrapped exception is thrown after postInvoke and putDeployedSupport have run in
            // the finally below.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Index 38 matches the preInvoke call above.
                container.postInvoke(this, 38, s);
            }
            finally
            {
                // Reached even when postInvoke throws, so the support object taken at the start of
                // testException is always handed back.
                putDeployedSupport(s);
            }
        }

    }

}
