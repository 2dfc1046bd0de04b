/*
 * Exposes a remote Deployer interface whose every call is relayed to a DeployerBean instance held
 * by the EJS container. Each method follows the same path: borrow an EJSDeployedSupport, call
 * preInvoke with a fixed method number to get the bean, call the same-named bean method with the
 * arguments unchanged, then run postInvoke and hand the support object back. Failures are sorted
 * before they reach the caller: declared IOExceptions are recorded as checked and rethrown as they
 * are, and anything else is recorded as unchecked. The wrapper keeps no fields of its own; state
 * shared between calls can live only in the bean that preInvoke returns.
 */
package com.renvolin.ejb.Deployer;

/**
 * Remote-facing wrapper for the stateful DeployerBean. It inherits the container field from
 * EJSWrapper and uses it in every method, so that field must be set before any wrapper method
 * runs. Each interface method owns one method number, from 0 to 51 in declaration order, and
 * passes that same number to preInvoke and postInvoke.
 */
public class EJSRemoteStatefulDeployer_5fdf8879
     extends com.ibm.ejs.container.EJSWrapper
     implements Deployer
{
    /**
     * No-argument constructor that adds no state; it declares RemoteException only because the
     * superclass constructor may throw it.
     */
    public EJSRemoteStatefulDeployer_5fdf8879()
        throws java.rmi.RemoteException
    {
        // All setup is left to EJSWrapper, including the container reference that every wrapper
        // method below reads.
        super();
    }

    /**
     * Gets an instance of the EJSDeployedSupport class from the EJS container.
     * The EJSDeployedSupport is used to hold context information about a
     * specific method invocation, so an instance is required for each method
     * invocation.
     */
    public com.ibm.ejs.container.EJSDeployedSupport getDeployedSupport()
    {
        // One support object is taken per call and passes this wrapper to the container; every
        // wrapper method takes it before its try block so the finally block can always return it.
        return container.getEJSDeployedSupport(this);
    }

    /**
     * Puts an instance of the EJSDeployedSupport class back into the EJS
     * container.
     */
    public void putDeployedSupport(com.ibm.ejs.container.EJSDeployedSupport deployedSupport)
    {
        // The counterpart of getDeployedSupport; every wrapper method calls it from the innermost
        // finally, so the object goes back even when postInvoke itself throws.
        container.putEJSDeployedSupport(deployedSupport);
    }

    // Wrapper Method.
    public boolean createDirectory(java.lang.String arg0)
        throws java.rmi.RemoteException
    {
        // Starts at false so the variable is definitely assigned on every path to the return; it
        // changes only when the bean call completes normally.
        boolean returnValue = false;

        // Taken outside the try block: if this call fails there is nothing to return, and the
        // finally block below never sees an unset reference.
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Method number 0 identifies createDirectory to the container. preInvoke sits inside
            // the try block, so a failure there or in the DeployerBean cast still reaches the
            // handlers and still gets its postInvoke call.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 0, deployedSupport);
            returnValue = ivBean.createDirectory(arg0);
        }
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException is a subclass of IOException, yet here it is recorded as unchecked,
            // the same category the Throwable branch uses.
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            // Every other failure, including runtime exceptions, Errors and a ClassCastException
            // from the cast above, is recorded as unchecked before it is wrapped.
            deployedSupport.setUncheckedException(ex);
            // createDirectory declares only RemoteException, so the failure is wrapped with the
            // original kept as the cause; a remote caller can read it through getCause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // postInvoke receives the same number 0 as preInvoke, so the pair always names the
                // same method. If it throws, Java discards any exception still pending from the
                // try block and its exception goes out instead.
                container.postInvoke(this, 0, deployedSupport);
            }
            finally
            {
                // This nested finally runs even when postInvoke throws, so the support object
                // taken on entry is always returned exactly once.
                putDeployedSupport(deployedSupport);
            }
        }

        // Reached only when no handler threw; it holds the bean's answer, or false if the bean
        // call never completed.
        return returnValue;
    }

    // Wrapper Method.
    public boolean fileExists(java.lang.String arg0)
        throws java.rmi.RemoteException
    {
        // Same default as createDirectory: false until the bean call returns.
        boolean returnValue = false;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 1 identifies fileExists; the path string goes to the bean unchanged.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 1, deployedSupport);
            returnValue = ivBean.fileExists(arg0);
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded as unchecked even though RemoteException is an IOException, because
            // fileExists does not declare IOException separately.
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // The same number 1 is used here as in preInvoke; the two numbers must be changed
                // together.
                container.postInvoke(this, 1, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public boolean isAgentInScript(java.lang.String arg0)
        throws java.rmi.RemoteException,
               java.io.IOException
    {
        boolean returnValue = false;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 2 identifies isAgentInScript, the first method here that also declares
            // IOException, which gives it a third handler.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 2, deployedSupport);
            returnValue = ivBean.isAgentInScript(arg0);
        }
        catch (java.rmi.RemoteException ex)
        {
            // This handler must stay above the IOException handler: RemoteException extends
            // IOException, so with the order reversed this catch could never be reached and the
            // class would not compile.
            deployedSupport.setUncheckedException(ex);
        }
        catch (java.io.IOException ex)
        {
            // A plain IOException is a declared, application-level outcome, so it is recorded as
            // checked rather than unchecked.
            deployedSupport.setCheckedException(ex);
            // Rethrown as the same object so the caller receives the declared IOException and not
            // a wrapped RemoteException; the finally block below still runs first.
            throw ex;
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            // Reached only for throwables that are neither RemoteException nor IOException, for
            // example a NullPointerException raised inside the bean.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public boolean isAgentLoaded()
        throws java.rmi.RemoteException
    {
        // false is also what the caller gets if the bean call never completed, so a normal false
        // return is indistinguishable from that case at this level.
        boolean returnValue = false;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 3 identifies isAgentLoaded; it takes no arguments, and the bean call is its
            // only work.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 3, deployedSupport);
            returnValue = ivBean.isAgentLoaded();
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Paired with the number 3 from preInvoke; postInvoke runs whether or not the bean
                // returned normally.
                container.postInvoke(this, 3, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public com.renvolin.common.ServiceStatus getAgentStatus()
        throws java.rmi.RemoteException
    {
        // Object results start as null; null is returned unchanged when the bean itself returns
        // null.
        com.renvolin.common.ServiceStatus returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 4, deployedSupport);
            // Number 4; the ServiceStatus object from the bean is passed back to the caller as it
            // is, with no copy made here.
            returnValue = ivBean.getAgentStatus();
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, deployedSupport);
            }
            finally
            {
                // Returned to the container even if postInvoke fails, just as in every other
                // wrapper method.
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public FileBlock readNextFileBlock()
        throws java.rmi.RemoteException,
               java.io.IOException
    {
        // null until readNextFileBlock on the bean returns a block.
        FileBlock returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 5, deployedSupport);
            // Number 5. The wrapper keeps no read position of its own, so any progress through a
            // file between successive calls lives in the bean returned by preInvoke.
            returnValue = ivBean.readNextFileBlock();
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (java.io.IOException ex)
        {
            // The checked path: an IOException from reading is recorded as checked and then
            // rethrown unchanged.
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, deployedSupport);
            }
            finally
            {
                // Putting the support back happens on every exit path, including the IOException
                // rethrow above.
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public com.renvolin.ejb.common.OracleBPELProcessData[] getOracleBPELProcessData(java.lang.String arg0, java.lang.String arg1, java.util.Properties arg2)
        throws java.rmi.RemoteException
    {
        // A null array is the default result; the wrapper never builds an empty array itself.
        com.renvolin.ejb.common.OracleBPELProcessData[] returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 6, deployedSupport);
            // Number 6; the two strings and the Properties object are forwarded in the same order
            // and are not validated or copied here.
            returnValue = ivBean.getOracleBPELProcessData(arg0, arg1, arg2);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            // The bean's signature declares only RemoteException, so any other failure reaches the
            // caller wrapped in one.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public com.renvolin.ejb.common.OracleSCAComposite[] getSCAComposites(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2)
        throws java.rmi.RemoteException
    {
        // null default for the composite array, returned only if the bean call did not complete.
        com.renvolin.ejb.common.OracleSCAComposite[] returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 7 identifies getSCAComposites; its three string arguments are passed through
            // in order.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 7, deployedSupport);
            returnValue = ivBean.getSCAComposites(arg0, arg1, arg2);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public com.renvolin.util.FileDescIF getFileDesc(java.lang.String arg0)
        throws java.rmi.RemoteException,
               java.io.IOException
    {
        com.renvolin.util.FileDescIF returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 8 belongs to the one-argument getFileDesc. Overloads share a name but not a
            // number, so the container tells them apart by this value and not by the name.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 8, deployedSupport);
            returnValue = ivBean.getFileDesc(arg0);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (java.io.IOException ex)
        {
            deployedSupport.setCheckedException(ex);
            // IOException from describing the file is handed to the caller unchanged after being
            // recorded as checked.
            throw ex;
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public com.renvolin.util.FileDescIF getFileDesc(java.lang.String arg0, final boolean arg1)
        throws java.rmi.RemoteException,
               java.io.IOException
    {
        com.renvolin.util.FileDescIF returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 9 belongs to the two-argument overload: getFileDesc(path) reports 8 and
            // getFileDesc(path, flag) reports 9, and each pair of preInvoke and postInvoke calls
            // must keep its own value.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 9, deployedSupport);
            // arg1 is declared final only in this wrapper; that stops reassignment here and has no
            // effect on what the bean receives.
            returnValue = ivBean.getFileDesc(arg0, arg1);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (java.io.IOException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 9, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public com.renvolin.util.FileDescIF getFileDescWithHash(java.lang.String arg0, java.util.List arg1)
        throws java.rmi.RemoteException,
               java.io.IOException
    {
        com.renvolin.util.FileDescIF returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 10, deployedSupport);
            // Number 10; the list is passed through by reference, so the bean and the caller's
            // marshalled copy are separate only as far as the remote call makes them so.
            returnValue = ivBean.getFileDescWithHash(arg0, arg1);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (java.io.IOException ex)
        {
            deployedSupport.setCheckedException(ex);
            // Same checked rethrow as the other file methods, after being recorded as checked.
            throw ex;
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 10, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public com.renvolin.util.HttpResponse getHttpResponse(java.lang.String arg0)
        throws java.rmi.RemoteException
    {
        // null default; getHttpResponse declares no IOException, so it has only the two handlers.
        com.renvolin.util.HttpResponse returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 11, deployedSupport);
            returnValue = ivBean.getHttpResponse(arg0);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            // Any failure inside the bean while getting the response reaches the caller as
            // RemoteException with the original as cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 11, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public int getInstrumentedClassCount()
        throws java.rmi.RemoteException
    {
        // Primitive int results default to 0, so a caller cannot tell a real count of 0 from a
        // call that never reached the bean unless an exception is thrown.
        int returnValue = 0;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 12, deployedSupport);
            // Number 12 identifies getInstrumentedClassCount, the first of three int-returning
            // methods numbered 12 to 14.
            returnValue = ivBean.getInstrumentedClassCount();
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 12, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public int getLoadedClassCount()
        throws java.rmi.RemoteException
    {
        int returnValue = 0;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 13; like its neighbours it forwards no arguments and returns the bean's int
            // as it is.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 13, deployedSupport);
            returnValue = ivBean.getLoadedClassCount();
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 13, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public int getReportingClassCount()
        throws java.rmi.RemoteException
    {
        // Starts at 0, like the other int results.
        int returnValue = 0;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 14, deployedSupport);
            returnValue = ivBean.getReportingClassCount();
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                // Paired with preInvoke number 14; changing one without the other would make the
                // two calls name different methods.
                container.postInvoke(this, 14, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.lang.String executeDeploy(java.lang.String arg0)
        throws java.rmi.RemoteException
    {
        // String results default to null until the bean returns.
        java.lang.String returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 15, deployedSupport);
            // Number 15 identifies executeDeploy; the single string argument goes to the bean
            // unchanged and the bean's string result goes back unchanged.
            returnValue = ivBean.executeDeploy(arg0);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            // executeDeploy declares no IOException, so even an I/O failure raised as an unchecked
            // exception inside the bean arrives wrapped here.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 15, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.lang.String generateDiagnosticDump(int arg0)
        throws java.rmi.RemoteException,
               java.io.IOException
    {
        java.lang.String returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 16; the int argument is forwarded without range checks, so any limits on it
            // are enforced, if at all, by the bean.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 16, deployedSupport);
            returnValue = ivBean.generateDiagnosticDump(arg0);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (java.io.IOException ex)
        {
            // Dump generation declares IOException, which takes the checked path and reaches the
            // caller unwrapped.
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 16, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.lang.String getAgentRoot()
        throws java.rmi.RemoteException
    {
        java.lang.String returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 17 identifies getAgentRoot; no arguments, string result.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 17, deployedSupport);
            returnValue = ivBean.getAgentRoot();
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 17, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.lang.String getFileHash(java.lang.String arg0)
        throws java.rmi.RemoteException,
               java.io.IOException
    {
        java.lang.String returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 18 is the one-argument getFileHash; the two-argument overload below uses 19.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 18, deployedSupport);
            returnValue = ivBean.getFileHash(arg0);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (java.io.IOException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 18, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.lang.String getFileHash(java.lang.String arg0, java.util.List arg1)
        throws java.rmi.RemoteException,
               java.io.IOException
    {
        java.lang.String returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 19; the list argument distinguishes this overload from the one above, which
            // uses 18.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 19, deployedSupport);
            returnValue = ivBean.getFileHash(arg0, arg1);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (java.io.IOException ex)
        {
            deployedSupport.setCheckedException(ex);
            // IOException is rethrown as is, matching the one-argument overload.
            throw ex;
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 19, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.lang.String getFileSeparator()
        throws java.rmi.RemoteException
    {
        java.lang.String returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 20, deployedSupport);
            // Number 20; the separator string comes from the bean and is passed back unchanged.
            returnValue = ivBean.getFileSeparator();
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 20, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.lang.String getOracleBPELProcessModelXML(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.util.Properties arg4)
        throws java.rmi.RemoteException
    {
        java.lang.String returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 21, deployedSupport);
            // Number 21; four strings and a Properties object are forwarded in the order the
            // caller gave them.
            returnValue = ivBean.getOracleBPELProcessModelXML(arg0, arg1, arg2, arg3, arg4);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 21, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.lang.String getOracleESBPerformAction(java.lang.String arg0, int arg1, java.lang.String arg2, java.lang.String arg3, java.util.HashMap arg4, java.lang.String arg5, java.lang.String arg6)
        throws java.rmi.RemoteException
    {
        java.lang.String returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 22, deployedSupport);
            // Number 22; seven arguments, including an int and a HashMap, are passed straight
            // through in their original order.
            returnValue = ivBean.getOracleESBPerformAction(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 22, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.lang.String getOracleSecureESBPerformAction(java.lang.String arg0, int arg1, java.lang.String arg2, java.lang.String arg3, java.util.HashMap arg4, java.lang.String arg5, java.lang.String arg6)
        throws java.rmi.RemoteException
    {
        java.lang.String returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 23. This method has the same parameter list as getOracleESBPerformAction, but
            // a separate number, so the two calls stay distinct to the container.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 23, deployedSupport);
            returnValue = ivBean.getOracleSecureESBPerformAction(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 23, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.lang.String[] getOracleBPELDomainIDs(java.lang.String arg0, java.util.Properties arg1)
        throws java.rmi.RemoteException
    {
        // null default for the string array; the array comes from the bean with no copy made here.
        java.lang.String[] returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 24, deployedSupport);
            returnValue = ivBean.getOracleBPELDomainIDs(arg0, arg1);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 24, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.util.List getInstrumentedClasses()
        throws java.rmi.RemoteException
    {
        java.util.List returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 25, deployedSupport);
            // Number 25 starts the list-returning methods numbered 25 to 30; the raw List is
            // returned as the bean built it.
            returnValue = ivBean.getInstrumentedClasses();
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 25, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.util.List getLoadedClasses()
        throws java.rmi.RemoteException
    {
        java.util.List returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 26 identifies getLoadedClasses.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 26, deployedSupport);
            returnValue = ivBean.getLoadedClasses();
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 26, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.util.List getOracleBPELIncompleteInstances(java.lang.String arg0, long arg1, java.lang.String arg2, java.util.Properties arg3)
        throws java.rmi.RemoteException
    {
        java.util.List returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 27, deployedSupport);
            // Number 27; the long argument is forwarded without conversion alongside the two
            // strings and the Properties object.
            returnValue = ivBean.getOracleBPELIncompleteInstances(arg0, arg1, arg2, arg3);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 27, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.util.List getOracleBPELInstanceTree(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.util.Properties arg3)
        throws java.rmi.RemoteException
    {
        java.util.List returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 28; the argument order here is string, string, string, Properties.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 28, deployedSupport);
            returnValue = ivBean.getOracleBPELInstanceTree(arg0, arg1, arg2, arg3);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 28, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.util.List getReportingClasses()
        throws java.rmi.RemoteException
    {
        java.util.List returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 29 identifies getReportingClasses; null is returned if the bean call did not
            // complete.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 29, deployedSupport);
            returnValue = ivBean.getReportingClasses();
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 29, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.util.List getRules()
        throws java.rmi.RemoteException
    {
        java.util.List returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 30; the rules list from the bean is returned as it is.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 30, deployedSupport);
            returnValue = ivBean.getRules();
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 30, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.util.Map getAgentIDs()
        throws java.rmi.RemoteException
    {
        java.util.Map returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 31 starts the Map-returning methods numbered 31 to 35.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 31, deployedSupport);
            returnValue = ivBean.getAgentIDs();
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 31, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.util.Map getAgentProperties()
        throws java.rmi.RemoteException
    {
        java.util.Map returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 32 identifies getAgentProperties; compare setAgentProperties, which uses 47.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 32, deployedSupport);
            returnValue = ivBean.getAgentProperties();
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 32, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.util.Map getOracleBPELInstance(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, java.util.Properties arg3)
        throws java.rmi.RemoteException
    {
        java.util.Map returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 33; the Map result is the bean's own object, with no copy made here.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 33, deployedSupport);
            returnValue = ivBean.getOracleBPELInstance(arg0, arg1, arg2, arg3);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 33, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.util.Map getProperties()
        throws java.rmi.RemoteException
    {
        java.util.Map returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 34 identifies getProperties, which is distinct from getAgentProperties at 32
            // and getSystemProperties at 36.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 34, deployedSupport);
            returnValue = ivBean.getProperties();
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 34, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.util.Map getServerData(java.lang.String arg0, java.lang.String arg1, java.util.Set arg2)
        throws java.rmi.RemoteException
    {
        java.util.Map returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 35, deployedSupport);
            // Number 35; the Set argument is forwarded unchanged together with the two strings.
            returnValue = ivBean.getServerData(arg0, arg1, arg2);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 35, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public java.util.Properties getSystemProperties()
        throws java.rmi.RemoteException
    {
        java.util.Properties returnValue = null;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 36; the Properties object from the bean is returned directly.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 36, deployedSupport);
            returnValue = ivBean.getSystemProperties();
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 36, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public long getStartTimeMillis()
        throws java.rmi.RemoteException
    {
        // long results default to 0, so a start time of 0 is indistinguishable here from a bean
        // call that never completed.
        long returnValue = 0;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 37, deployedSupport);
            returnValue = ivBean.getStartTimeMillis();
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 37, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public long lastRuleUpdateMillis()
        throws java.rmi.RemoteException
    {
        long returnValue = 0;

        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 38 identifies lastRuleUpdateMillis, the second of the two long-returning
            // methods.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 38, deployedSupport);
            returnValue = ivBean.lastRuleUpdateMillis();
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 38, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }

        return returnValue;
    }

    // Wrapper Method.
    public void closeWriteFile()
        throws java.rmi.RemoteException,
               java.io.IOException
    {
        // Void methods keep no returnValue; they start straight with the support object, and the
        // rest of the pattern stays the same.
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 39, deployedSupport);
            // Number 39 identifies closeWriteFile. The wrapper holds no file handle, so whatever
            // this closes was opened earlier through the same bean.
            ivBean.closeWriteFile();
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (java.io.IOException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 39, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }
    }

    // Wrapper Method.
    public void deleteRecursive(java.lang.String arg0, boolean arg1)
        throws java.rmi.RemoteException,
               java.io.IOException
    {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 40; the path and the boolean flag go to the bean unchanged, with no check
            // here on what the path names.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 40, deployedSupport);
            ivBean.deleteRecursive(arg0, arg1);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (java.io.IOException ex)
        {
            deployedSupport.setCheckedException(ex);
            // A deletion failure reported as IOException reaches the caller unwrapped after being
            // recorded as checked.
            throw ex;
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 40, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }
    }

    // Wrapper Method.
    public void prepareFileForRead(java.lang.String arg0, int arg1)
        throws java.rmi.RemoteException,
               java.io.IOException
    {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 41; the path and the int argument are forwarded as given, and nothing is kept
            // on this wrapper.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 41, deployedSupport);
            ivBean.prepareFileForRead(arg0, arg1);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (java.io.IOException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 41, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }
    }

    // Wrapper Method.
    public void prepareFileForWrite(java.lang.String arg0, long arg1)
        throws java.rmi.RemoteException,
               java.io.IOException
    {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 42; the long argument is passed through without conversion, so its full range
            // reaches the bean.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 42, deployedSupport);
            ivBean.prepareFileForWrite(arg0, arg1);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (java.io.IOException ex)
        {
            deployedSupport.setCheckedException(ex);
            // Failing to prepare the file is a declared IOException and is rethrown as is.
            throw ex;
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 42, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }
    }

    // Wrapper Method.
    public void putAgentInScript(java.lang.String arg0, java.lang.String arg1)
        throws java.rmi.RemoteException,
               java.io.IOException
    {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 43; both string arguments are forwarded in order.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 43, deployedSupport);
            ivBean.putAgentInScript(arg0, arg1);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (java.io.IOException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 43, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }
    }

    // Wrapper Method.
    public void removeAgentFromStartup(java.lang.String arg0)
        throws java.rmi.RemoteException,
               java.io.IOException
    {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 44 identifies removeAgentFromStartup.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 44, deployedSupport);
            ivBean.removeAgentFromStartup(arg0);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (java.io.IOException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 44, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }
    }

    // Wrapper Method.
    public void removeFromServerSecurityPolicy(java.lang.String arg0)
        throws java.rmi.RemoteException,
               java.io.IOException
    {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 45; removeFromServerSecurityPolicy takes one string, and
            // updateServerSecurityPolicy takes two and uses 50.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 45, deployedSupport);
            ivBean.removeFromServerSecurityPolicy(arg0);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (java.io.IOException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 45, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }
    }

    // Wrapper Method.
    public void setAgentIDs(java.util.Map arg0)
        throws java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 46. setAgentIDs declares no IOException, so unlike the file methods it has
            // only the RemoteException and Throwable handlers.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 46, deployedSupport);
            ivBean.setAgentIDs(arg0);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 46, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }
    }

    // Wrapper Method.
    public void setAgentProperties(java.util.Map arg0)
        throws java.rmi.RemoteException
    {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 47, deployedSupport);
            // Number 47; the Map is forwarded as it arrived, and nothing is kept on the wrapper.
            ivBean.setAgentProperties(arg0);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 47, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }
    }

    // Wrapper Method.
    public void setRules(java.util.List arg0, java.lang.String arg1)
        throws java.rmi.RemoteException,
               java.io.IOException
    {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 48; setRules declares IOException while getRules at 30 does not, so only this
            // one rethrows I/O failures unwrapped.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 48, deployedSupport);
            ivBean.setRules(arg0, arg1);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (java.io.IOException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 48, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }
    }

    // Wrapper Method.
    public void transactedOverwriteFile(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2, boolean arg3)
        throws java.rmi.RemoteException,
               java.io.IOException
    {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 49; three strings and a boolean are forwarded in order, and any transactional
            // behaviour belongs to the bean, not to this wrapper.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 49, deployedSupport);
            ivBean.transactedOverwriteFile(arg0, arg1, arg2, arg3);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (java.io.IOException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 49, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }
    }

    // Wrapper Method.
    public void updateServerSecurityPolicy(java.lang.String arg0, java.lang.String arg1)
        throws java.rmi.RemoteException,
               java.io.IOException
    {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 50 identifies updateServerSecurityPolicy.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 50, deployedSupport);
            ivBean.updateServerSecurityPolicy(arg0, arg1);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (java.io.IOException ex)
        {
            deployedSupport.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 50, deployedSupport);
            }
            finally
            {
                putDeployedSupport(deployedSupport);
            }
        }
    }

    // Wrapper Method.
    public void writeNextFileBlock(com.renvolin.ejb.Deployer.FileBlock arg0)
        throws java.rmi.RemoteException,
               java.io.IOException
    {
        com.ibm.ejs.container.EJSDeployedSupport deployedSupport = getDeployedSupport();

        try
        {
            // Number 51, the last method number. A new interface method would need its own unused
            // number, passed identically to preInvoke and postInvoke.
            DeployerBean ivBean = (DeployerBean) container.preInvoke(this, 51, deployedSupport);
            ivBean.writeNextFileBlock(arg0);
        }
        catch (java.rmi.RemoteException ex)
        {
            deployedSupport.setUncheckedException(ex);
        }
        catch (java.io.IOException ex)
        {
            deployedSupport.setCheckedException(ex);
            // A write failure reaches the caller as the original IOException after being recorded
            // as checked.
            throw ex;
        }
        catch (Throwable ex)
        {
            deployedSupport.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 51, deployedSupport);
            }
            finally
            {
                // As in every method above, the support object goes back on every exit path,
                // whether the call returned, rethrew or failed in postInvoke.
                putDeployedSupport(deployedSupport);
            }
        }
    }
}
