/*
 * Local object that forwards each business call to the session bean through the EJB container.
 * Every method follows one sequence: take an EJSDeployedSupport, call preInvoke with that method's
 * own index to obtain the bean instance, and call the bean method of the same name. Then, in
 * finally, it calls postInvoke with the same index and returns the support object with
 * putEJSDeployedSupport. Methods that declare Exception rethrow checked failures; every other
 * failure is recorded with setUncheckedLocalException. The bean's result is returned without
 * copying.
 */
package com.renvolin.ejb.ibm.portal50;

public class EJSLocalStatelessAcseraWPSModel50Ejb_605b33c7 extends com.ibm.ejs.container.EJSLocalWrapper implements com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBLocal
{
    // Methods inlined for com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBLocal 
    public com.renvolin.ibm.portal.ClassInfo getClassInfo(String classname) 
    {
        // s is obtained before the try, so if getEJSDeployedSupport itself fails, neither
        // postInvoke nor putEJSDeployedSupport runs for this call.
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        // Assigned only by the bean call, so it is still null on any path where that call did not
        // finish.
        com.renvolin.ibm.portal.ClassInfo __result = null;
        try
        {
            // Index 0 belongs to this method and is passed again to postInvoke; the other methods
            // here use 1 through 12, one each.
            com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean beanRef = (com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean) container.preInvoke(this, 0, s);
            __result = beanRef.getClassInfo(classname);
        }
        catch (java.rmi.RemoteException ex)
        {
            // The bean's getClassInfo declares no checked exception, and Java rejects a catch for
            // a checked exception its try cannot throw, so this clause exists for RemoteException
            // from preInvoke.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Runs on every path out of the try, including when preInvoke itself threw, so
                // postInvoke with index 0 is not skipped.
                container.postInvoke(this, 0, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // Inside an inner finally, so s is returned to the container even when postInvoke
                // throws RemoteException or anything else.
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

    public java.lang.String ping(java.lang.String msg) 
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.lang.String __result = null;
        try
        {
            // Ping uses index 1 for both preInvoke and postInvoke.
            com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean beanRef = (com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean) container.preInvoke(this, 1, s);
            // The whole reply string is built in the bean, so this wrapper adds only the container
            // bracketing around it.
            __result = beanRef.ping(msg);
        }
        catch (java.rmi.RemoteException ex)
        {
            // As in the other methods without a throws clause, nothing is rethrown from here; a
            // null return follows if setUncheckedLocalException returns normally.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

    public java.util.ArrayList getClassInfo(java.util.ArrayList classnames) 
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.ArrayList __result = null;
        try
        {
            com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean beanRef = (com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean) container.preInvoke(this, 2, s);
            // The whole list crosses into the bean in one container call: for three names there is
            // one preInvoke and one postInvoke, and the bean calls getSourceLocation three times
            // between them.
            __result = beanRef.getClassInfo(classnames);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

    public java.util.ArrayList getContentRoots() 
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.ArrayList __result = null;
        try
        {
            // Index 3 for this method, passed again to postInvoke.
            com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean beanRef = (com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean) container.preInvoke(this, 3, s);
            // This is the one list query whose bean method declares no exception, so unlike
            // getPortletInstances and getPortalIdDescriptors it has no clause that rethrows a
            // checked failure.
            __result = beanRef.getContentRoots();
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catches everything not caught above, including a RuntimeException from the
            // extractor, and routes it as an unchecked local exception.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

    public java.util.ArrayList getPortalIdDescriptors() throws java.lang.Exception 
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.ArrayList __result = null;
        try
        {
            // Index 4 for this method at both ends of the call.
            com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean beanRef = (com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean) container.preInvoke(this, 4, s);
            __result = beanRef.getPortalIdDescriptors();
        }
        catch (java.lang.RuntimeException ex)
        {
            // RuntimeException is caught before Exception so an unchecked failure from the bean is
            // not recorded as a checked one and rethrown.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException is a checked Exception, so this clause has to stay above the
            // Exception clause, or a RemoteException from preInvoke would be rethrown to the local
            // caller as if the bean had thrown it.
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Exception ex)
        {
            // Any remaining Exception, such as a checked failure from the extractor, is recorded
            // as checked and rethrown unchanged, as the throws Exception clause allows.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            // Only Errors and other Throwables that are not Exceptions reach this clause, since
            // every Exception is caught above.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

    public java.util.ArrayList getPortletInstances() throws java.lang.Exception 
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.ArrayList __result = null;
        try
        {
            // Index 5 for both container calls of this method.
            com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean beanRef = (com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean) container.preInvoke(this, 5, s);
            // The list comes straight from the bean's getPortletInstances, which returns the
            // extractor's extractPortletInstances result.
            __result = beanRef.getPortletInstances();
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            // Rethrowing from the catch still runs the finally block first, so postInvoke and
            // putEJSDeployedSupport finish before the exception leaves this method.
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

    public java.util.HashMap getAppDescriptors() throws java.lang.Exception 
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.HashMap __result = null;
        try
        {
            // Index 6 for both container calls of this method.
            com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean beanRef = (com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean) container.preInvoke(this, 6, s);
            // The map is handed to the local caller as the same object the bean returned; no copy
            // is made here.
            __result = beanRef.getAppDescriptors();
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            // Reached only by Throwables that are not Exceptions, for example an Error from the
            // bean; after recording, the method returns null unless setUncheckedLocalException
            // throws.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

    public java.util.HashMap getPageInstances() throws java.lang.Exception 
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.HashMap __result = null;
        try
        {
            // Index 7 for this method, passed again to postInvoke.
            com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean beanRef = (com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean) container.preInvoke(this, 7, s);
            __result = beanRef.getPageInstances();
        }
        catch (java.lang.RuntimeException ex)
        {
            // A RuntimeException from the bean, for example from the extractor, stops here instead
            // of reaching the Exception clause below, and it is not rethrown from this method.
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

    public java.util.HashMap getPortletDescriptors() throws java.lang.Exception 
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.HashMap __result = null;
        try
        {
            // Index 8, repeated in postInvoke below.
            com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean beanRef = (com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean) container.preInvoke(this, 8, s);
            __result = beanRef.getPortletDescriptors();
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Exception ex)
        {
            // The exception is recorded on s before it is rethrown, so postInvoke, which receives
            // s, runs with the failure already noted.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

    public java.util.HashMap getServletDescriptors() throws java.lang.Exception 
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.HashMap __result = null;
        try
        {
            // Index 9 for this method at both ends of the call.
            com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean beanRef = (com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean) container.preInvoke(this, 9, s);
            // Same sequence as getAppDescriptors; only the bean method called and the index
            // differ.
            __result = beanRef.getServletDescriptors();
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 9, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

    public java.util.HashMap getSkinDescriptors() throws java.lang.Exception 
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.HashMap __result = null;
        try
        {
            // Index 10 for both container calls of this method.
            com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean beanRef = (com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean) container.preInvoke(this, 10, s);
            __result = beanRef.getSkinDescriptors();
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // A RemoteException from postInvoke is caught inside the finally, so, as long as
                // setUncheckedLocalException returns, a checked exception already being rethrown
                // still reaches the caller.
                container.postInvoke(this, 10, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

    public java.util.HashMap getThemeDescriptors() throws java.lang.Exception 
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.HashMap __result = null;
        try
        {
            // Index 11 for this method, passed again to postInvoke.
            com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean beanRef = (com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean) container.preInvoke(this, 11, s);
            // Any exception from the theme lookup is sorted by the clauses below into checked
            // failures that are rethrown and unchecked ones that are recorded.
            __result = beanRef.getThemeDescriptors();
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 11, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return __result;
    }

    public java.util.HashMap getWebModuleDescriptors() throws java.lang.Exception 
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        java.util.HashMap __result = null;
        try
        {
            // Index 12, the highest used in this class, goes to both preInvoke and postInvoke.
            com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean beanRef = (com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBBean) container.preInvoke(this, 12, s);
            __result = beanRef.getWebModuleDescriptors();
        }
        catch (java.lang.RuntimeException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (java.lang.Exception ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 12, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        // Null here means the bean call did not finish and its failure was recorded by a call that
        // returned normally; on success the bean's map is returned unchanged.
        return __result;
    }
}
