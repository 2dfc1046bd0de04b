/*
 * Exposes each business method of the RenvolinWPSModel6Ejb remote interface by forwarding the call
 * to a stateful bean instance that the EJB container supplies. Every method follows the same fixed
 * sequence: borrow an EJSDeployedSupport from the container, call container.preInvoke with that
 * method's own index to obtain the bean, invoke the matching bean method, always call postInvoke
 * with the same index, and finally hand the support object back. The only shared state is the
 * inherited container field. The support object lives in a local variable and records how the call
 * ended, so postInvoke can see it. Methods that declare Exception pass checked exceptions through
 * unchanged, while other unexpected throwables are wrapped in a RemoteException.
 */
package com.renvolin.ejb.ibm.portal6;

import com.renvolin.ibm.portal.ClassInfo;
import com.ibm.ejs.container.EJSDeployedSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Extends the container's EJSWrapper to inherit the container field and implements the remote
 * interface purely by delegation. It declares no fields of its own, so all per-call state is held
 * in each method's local EJSDeployedSupport. The method indexes 0 through 39 follow declaration
 * order, and each index appears in exactly one method, in both its preInvoke and its postInvoke
 * call.
 */
public class EJSRemoteStatefulAcseraWPSModel6Ejb_c7e765f2 extends com.ibm.ejs.container.EJSWrapper implements com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6Ejb {
    /**
     * The body is empty, so construction is whatever the implicit EJSWrapper constructor does.
     */
    public EJSRemoteStatefulAcseraWPSModel6Ejb_c7e765f2() throws java.rmi.RemoteException {
    }

    /**
     * Asks the container for a per-call support object. Every business method calls this first and
     * must pass the same object to putDeployedSupport once the call is over.
     */
    public com.ibm.ejs.container.EJSDeployedSupport getDeployedSupport() {
        return container.getEJSDeployedSupport(this);
    }

    /**
     * Gives a support object from getDeployedSupport back to the container. Every business method
     * calls this in its innermost finally block, so it runs even when postInvoke throws.
     */
    public void putDeployedSupport(com.ibm.ejs.container.EJSDeployedSupport s) {
        container.putEJSDeployedSupport(s);
    }

    /**
     * Forwards one class name to the bean's getClassInfo(String) under index 0 and returns the
     * ClassInfo it gets back; the ArrayList overload uses index 6 instead. The throws clause lists
     * only RemoteException, so any other exception from the bean reaches the caller wrapped in
     * one.
     */
    public com.renvolin.ibm.portal.ClassInfo getClassInfo(String in_ClassName) throws java.rmi.RemoteException{
        // Obtained before the try so the finally block can always release it. If this call itself
        // throws, nothing has been borrowed and no cleanup runs.
        EJSDeployedSupport s = getDeployedSupport();
        // Starts as null so that the path which records an exception without rethrowing it still
        // returns a defined value.
        ClassInfo _result = null;
        try
        {
            // preInvoke returns the bean instance for this wrapper, cast to the bean class so the
            // bean method can be called directly. The index 0 here must match the one given to
            // postInvoke below.
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 0, s)).getClassInfo(in_ClassName);
        }
        catch (java.rmi.RemoteException ex)
        {
            // Caught ahead of Throwable so that a RemoteException from the bean is not wrapped a
            // second time. It is recorded on s but not rethrown in this block, so postInvoke
            // learns of it only through s; if postInvoke then returns normally, this method
            // returns null.
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Every other Throwable, including runtime exceptions and errors, is marked unchecked
            // on s before postInvoke runs. For example, a NullPointerException from the bean ends
            // up here and reaches the caller as a RemoteException whose cause is that
            // NullPointerException.
            s.setUncheckedException(ex);
            // The message is fixed text, so a caller must read getCause to find out what the bean
            // threw.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // postInvoke runs on every path, normal or exceptional, with the same index and
            // support object that preInvoke received.
            try
            {
                container.postInvoke(this, 0, s);
            }
            finally
            {
                // The nested finally returns the support object to the container even when
                // postInvoke throws.
                putDeployedSupport(s);
            }
        }
        // Reached after normal completion or after a recorded RemoteException; in the second case
        // the value is still null.
        return _result;
    }

    /**
     * Same delegation under index 1. The result is a Boolean object that is null on the
     * recorded-RemoteException path, so a caller that unboxes it without a check can hit a
     * NullPointerException.
     */
    public java.lang.Boolean hasErrorOccurred() throws java.rmi.RemoteException{
        EJSDeployedSupport s = getDeployedSupport();
        Boolean _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 1, s)).hasErrorOccurred();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * Index 2. Returns the bean's Boolean unchanged, with the same null case as hasErrorOccurred.
     */
    public java.lang.Boolean isLogEnabled() throws java.rmi.RemoteException{
        EJSDeployedSupport s = getDeployedSupport();
        Boolean _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 2, s)).isLogEnabled();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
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
        return _result;
    }

    /**
     * Index 3. Like the other Boolean getters, it has no handling of its own beyond the shared
     * try, catch and finally pattern.
     */
    public java.lang.Boolean isLogExceptionsToAgentLog() throws java.rmi.RemoteException{
        EJSDeployedSupport s = getDeployedSupport();
        Boolean _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 3, s)).isLogExceptionsToAgentLog();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * Index 4. Any runtime exception from the bean reaches the caller as a wrapped
     * RemoteException, because only RemoteException is declared.
     */
    public java.lang.Boolean isSystemLogEnabled() throws java.rmi.RemoteException{
        EJSDeployedSupport s = getDeployedSupport();
        Boolean _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 4, s)).isSystemLogEnabled();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * Index 5. Passes in_IP to the bean exactly as received; this wrapper does no checking or
     * parsing of the argument.
     */
    public java.lang.String ping(String in_IP) throws java.rmi.RemoteException{
        EJSDeployedSupport s = getDeployedSupport();
        String _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 5, s)).ping(in_IP);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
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
        return _result;
    }

    /**
     * Overload resolution happens at compile time from the argument type: an ArrayList goes
     * through index 6, and a String goes through index 0. The raw ArrayList is handed to the bean,
     * and the bean's ArrayList is returned without inspection.
     */
    public java.util.ArrayList getClassInfo(java.util.ArrayList in_ClassName) throws java.rmi.RemoteException{
        EJSDeployedSupport s = getDeployedSupport();
        ArrayList _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 6, s)).getClassInfo(in_ClassName);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * Index 7. It takes no argument, and its result is null only on the recorded-RemoteException
     * path or when the bean itself returns null.
     */
    public java.util.ArrayList getContentRoots() throws java.rmi.RemoteException{
        EJSDeployedSupport s = getDeployedSupport();
        ArrayList _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 7, s)).getContentRoots();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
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
        return _result;
    }

    /**
     * Index 8. Follows the same RemoteException-only pattern as the methods above it.
     */
    public java.util.ArrayList getExceptionsList() throws java.rmi.RemoteException{
        EJSDeployedSupport s = getDeployedSupport();
        ArrayList _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 8, s)).getExceptionsList();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * Index 9. Unlike the methods above, this one also declares Exception, which adds two catch
     * branches so that the bean's checked exceptions reach the caller as thrown rather than
     * wrapped. Traced through: an IllegalStateException is recorded and not rethrown here, an
     * IOException is rethrown unchanged, and an Error becomes a RemoteException.
     */
    public java.util.ArrayList getPageInstanceToPortletDescriptorMap() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        ArrayList _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 9, s)).getPageInstanceToPortletDescriptorMap();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.RuntimeException ex)
        {
            // RuntimeException has to be caught before Exception, or it would be treated as a
            // checked exception. Here it is only recorded as unchecked on s and, like the
            // RemoteException branch, is not rethrown in this block.
            s.setUncheckedException(ex);
        }
        catch (java.lang.Exception ex)
        {
            // A checked exception is recorded as checked, which is the distinction postInvoke
            // receives through s, and is then rethrown unchanged. The finally block still runs
            // postInvoke and releases s before the exception propagates.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            // Only throwables that are not Exceptions, such as Errors, reach this branch in
            // methods that declare Exception.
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
        return _result;
    }

    /**
     * Index 10. Uses the same four-branch exception handling as
     * getPageInstanceToPortletDescriptorMap.
     */
    public java.util.ArrayList getPortalIdDescriptors() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        ArrayList _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 10, s)).getPortalIdDescriptors();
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
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 10, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * Index 11. Returns the bean's ArrayList, or null when a RemoteException or RuntimeException
     * was only recorded.
     */
    public java.util.ArrayList getPortletInstances() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        ArrayList _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 11, s)).getPortletInstances();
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
        catch (Throwable ex)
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
        return _result;
    }

    /**
     * Index 12. This method and the following HashMap getters up to index 28 all use the
     * four-branch pattern, differing only in index and bean method.
     */
    public java.util.HashMap getAppDescriptors() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        HashMap _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 12, s)).getAppDescriptors();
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
        catch (Throwable ex)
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
        return _result;
    }

    /**
     * Index 13. Checked exceptions from the bean propagate as they are, and runtime ones are
     * recorded on s.
     */
    public java.util.HashMap getComponentInstances() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        HashMap _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 13, s)).getComponentInstances();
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
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 13, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * Index 14. Returns the raw HashMap from the bean without inspecting its keys or values.
     */
    public java.util.HashMap getDefinitions() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        HashMap _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 14, s)).getDefinitions();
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
        catch (Throwable ex)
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
        return _result;
    }

    /**
     * Index 15. The cast after preInvoke must name the bean class, because the bean method is
     * called directly on the returned instance.
     */
    public java.util.HashMap getPageInstances() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        HashMap _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 15, s)).getPageInstances();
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
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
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
        return _result;
    }

    /**
     * Index 16. As in every method here, preInvoke and postInvoke receive the same index, 16.
     */
    public java.util.HashMap getPortalURLs() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        HashMap _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 16, s)).getPortalURLs();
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
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 16, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * Index 17. Same delegation pattern as the other HashMap getters.
     */
    public java.util.HashMap getPortletDescriptors() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        HashMap _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 17, s)).getPortletDescriptors();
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
        catch (Throwable ex)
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
        return _result;
    }

    /**
     * Index 18. A null result means either that the bean returned null or that an exception was
     * only recorded and postInvoke returned normally.
     */
    public java.util.HashMap getProtectedResourceContentNode() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        HashMap _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 18, s)).getProtectedResourceContentNode();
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
        catch (Throwable ex)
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
        return _result;
    }

    /**
     * Index 19. Same delegation pattern as the other HashMap getters.
     */
    public java.util.HashMap getProtectedResources() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        HashMap _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 19, s)).getProtectedResources();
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
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 19, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * Index 20. Same delegation pattern as the other HashMap getters.
     */
    public java.util.HashMap getServletDescriptors() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        HashMap _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 20, s)).getServletDescriptors();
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
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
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
        return _result;
    }

    /**
     * Index 21. Same delegation pattern as the other HashMap getters.
     */
    public java.util.HashMap getSkinDescriptors() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        HashMap _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 21, s)).getSkinDescriptors();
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
        catch (Throwable ex)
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
        return _result;
    }

    /**
     * Index 22. Same delegation pattern as the other HashMap getters.
     */
    public java.util.HashMap getThemeDescriptors() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        HashMap _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 22, s)).getThemeDescriptors();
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
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 22, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * Index 23. Same delegation pattern as the other HashMap getters.
     */
    public java.util.HashMap getURLMapping() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        HashMap _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 23, s)).getURLMapping();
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
        catch (Throwable ex)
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
        return _result;
    }

    /**
     * Index 24. Same delegation pattern as the other HashMap getters.
     */
    public java.util.HashMap getVirtualPortalDescriptorMap() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        HashMap _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 24, s)).getVirtualPortalDescriptorMap();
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
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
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
        return _result;
    }

    /**
     * Index 25. Same delegation pattern as the other HashMap getters.
     */
    public java.util.HashMap getVirtualPortalModels() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        HashMap _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 25, s)).getVirtualPortalModels();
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
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 25, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * Index 26. Same delegation pattern as the other HashMap getters.
     */
    public java.util.HashMap getWSRPPortlets() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        HashMap _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 26, s)).getWSRPPortlets();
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
        catch (Throwable ex)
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
        return _result;
    }

    /**
     * Index 27. Same delegation pattern as the other HashMap getters.
     */
    public java.util.HashMap getWSRPProducers() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        HashMap _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 27, s)).getWSRPProducers();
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
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 27, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * Index 28, the last of the HashMap getters that declare Exception.
     */
    public java.util.HashMap getWebModuleDescriptors() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        HashMap _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 28, s)).getWebModuleDescriptors();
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
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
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
        return _result;
    }

    /**
     * Index 29. Declares only RemoteException again, so a runtime exception from the bean is
     * wrapped instead of being recorded and left to postInvoke. The declared return type is the
     * Map interface rather than HashMap.
     */
    public java.util.Map getPrebuiltPortalModels() throws java.rmi.RemoteException{
        EJSDeployedSupport s = getDeployedSupport();
        Map _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 29, s)).getPrebuiltPortalModels();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 29, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * Index 30. Same RemoteException-only pattern, returning whatever Map the bean produces.
     */
    public java.util.Map getProperties() throws java.rmi.RemoteException{
        EJSDeployedSupport s = getDeployedSupport();
        Map _result = null;
        try
        {
            _result=((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 30, s)).getProperties();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 30, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return _result;
    }

    /**
     * Index 31, the first void method. With no result to return, a recorded RemoteException or
     * RuntimeException leaves the method to finish normally unless postInvoke throws.
     */
    public void buildVirtualPortalModel() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            ((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 31, s)).buildVirtualPortalModel();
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
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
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

    /**
     * Index 32. Declares only RemoteException, so any runtime exception from the bean arrives at
     * the caller wrapped.
     */
    public void closeAnalysisLog() throws java.rmi.RemoteException{
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            ((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 32, s)).closeAnalysisLog();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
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

    /**
     * Index 33. Declares Exception, so a checked exception raised by the bean's openAnalysisLog
     * reaches the caller unchanged after postInvoke and release have run.
     */
    public void openAnalysisLog() throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            ((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 33, s)).openAnalysisLog();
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
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 33, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
    }

    /**
     * Index 34. Takes no argument and returns nothing; only exceptions come back to the caller.
     */
    public void resetError() throws java.rmi.RemoteException{
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            ((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 34, s)).resetError();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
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

    /**
     * Index 35. Passes the Boolean through unchanged, including null, with no unboxing in this
     * wrapper.
     */
    public void setAgentLogEnabled(java.lang.Boolean in_Boolean) throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            ((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 35, s)).setAgentLogEnabled(in_Boolean);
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
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 35, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
    }

    /**
     * Index 36. Same four-branch handling as setAgentLogEnabled, with the Boolean passed straight
     * to the bean.
     */
    public void setLogExceptionsToAgentLog(Boolean in_Boolean) throws java.rmi.RemoteException, java.lang.Exception{
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            ((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 36, s)).setLogExceptionsToAgentLog(in_Boolean);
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
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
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

    /**
     * Index 37. Unlike the two setters above, it declares only RemoteException, so runtime
     * exceptions are wrapped rather than recorded.
     */
    public void setPerfLogEnabled(java.lang.Boolean in_Boolean) throws java.rmi.RemoteException{
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            ((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 37, s)).setPerfLogEnabled(in_Boolean);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 37, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
    }

    /**
     * Index 38. Uses the same RemoteException-only handling as setPerfLogEnabled.
     */
    public void setSystemLogEnabled(java.lang.Boolean in_Boolean) throws java.rmi.RemoteException{
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            ((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 38, s)).setSystemLogEnabled(in_Boolean);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 38, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
    }

    /**
     * Index 39, the highest index. A runtime exception from the bean reaches the caller as a
     * RemoteException whose cause is the original, while a RemoteException is recorded on s and
     * left to postInvoke.
     */
    public void testException() throws java.rmi.RemoteException{
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            ((com.renvolin.ejb.ibm.portal6.RenvolinWPSModel6EjbBean)container.preInvoke(this, 39, s)).testException();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 39, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
    }

}
