/*
 * Exposes the remote Deployer operations of a stateful bean by running every call through the same
 * container sequence. Each public method fetches its own MethodDescriptor from the home object and
 * asks the superclass preInvoke for an InvocationWrapper. It takes the bean from that wrapper,
 * runs the matching bean method with the bean's method state set to 128 for the length of the
 * call, and then passes the wrapper and any caught Throwable to postInvoke. The saved method state
 * is put back in a finally block before postInvoke runs. Exceptions that leave postInvoke reach
 * the caller unchanged when they are a RemoteException or an IOException the method declares, and
 * otherwise as a RemoteException wrapping them with their stack trace; remove alone skips this
 * sequence.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.common.ServiceStatus;
import com.renvolin.ejb.common.OracleBPELProcessData;
import com.renvolin.ejb.common.OracleSCAComposite;
import com.renvolin.util.FileDescIF;
import com.renvolin.util.HttpResponse;

import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.ejb.RemoveException;

import weblogic.ejb20.internal.DummyContextHandler;
import weblogic.ejb20.internal.EJBContextHandler;
import weblogic.ejb20.internal.InvocationWrapper;
import weblogic.ejb20.internal.MethodDescriptor;
import weblogic.ejb20.internal.NeedRealContextHandlerError;
import weblogic.ejb20.internal.StatefulEJBObject_Activatable;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Declares no fields, so every call reads its descriptor from the home object and all instances
 * share those descriptors. Any state that carries from one call to the next, such as a file
 * prepared by one call and used by a later one, can only live in the bean that preInvoke hands
 * back, never in this object. PlatformConstants is implemented for its EOL constant, which
 * separates the method name from the stack trace in wrapped exceptions.
 */
public final class RenvolinEJB_4gmevy_EOImpl extends StatefulEJBObject_Activatable
  implements Deployer, PlatformConstants
{
  /**
   * Forwards the path and flag to the bean's deleteRecursive and returns nothing. This first
   * method shows the full sequence that every other forwarding method repeats: descriptor lookup,
   * a two-step preInvoke, saving and setting the method state, the bean call, restoring the state,
   * and postInvoke with exception translation.
   */
  public void deleteRecursive(String paramString, boolean paramBoolean)
    throws RemoteException, IOException
  {
    // The cast requires getEJBHome to return an RenvolinEJB_4gmevy_HomeImpl, because that type holds
    // one descriptor field per remote method. A failed cast happens before preInvoke, so no
    // postInvoke is owed for it.
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_deleteRecursive_Sb;
    // Starts as null so the variable is definitely assigned after either the first preInvoke or
    // the retry in the catch block.
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      // The first attempt passes the single shared DummyContextHandler.THE_ONE, so the argument
      // array is built only when the container asks for it.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // Reached only when preInvoke signals NeedRealContextHandlerError. The real handler gets the
      // call's arguments as an Object array in parameter order, with the primitive boolean boxed
      // into a Boolean. If a parameter is added, it must be added here in the same position.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString, new Boolean(paramBoolean) });
      // This retry is not guarded. If it throws, the error goes straight to the caller, and
      // nothing needs releasing because no bean has been obtained yet.
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    // The wrapper carries the bean instance chosen by the container. It is cast to
    // RenvolinEJB_4gmevy_Intf so that both the business method and the __WL_ state accessors can be
    // called on it.
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Stays null when the bean returns normally, and postInvoke reads null as a successful call.
    Throwable localError = null;
    // The current state is read before it is overwritten, so the value in place before this call
    // can be put back whatever happens inside the bean.
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      // The fixed value 128 is set only around the single bean call and is undone in the finally
      // block below.
      localBean.__WL_setMethodState(128);
      // The business work happens here. The method has no result, so only an exception can report
      // failure.
      localBean.deleteRecursive(paramString, paramBoolean);
    }
    catch (Throwable localThrowable)
    {
      // Catching Throwable, which includes Errors and unchecked exceptions, makes sure control
      // always reaches postInvoke with the outcome instead of leaving the method early.
      localError = localThrowable;
    }
    finally
    {
      // Running in finally puts the saved state back on success and on failure alike. It runs
      // before postInvoke, so the container sees the bean in its earlier state.
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      // The caught failure is passed to postInvoke rather than thrown here. What the caller sees
      // for a bean failure therefore depends on what postInvoke throws. If postInvoke returns
      // normally, the method completes without an exception.
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      // A RemoteException from postInvoke, and the IOException the method declares, are passed to
      // the caller unchanged.
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      if ((localException instanceof IOException))
        throw ((IOException)localException);
      // Any other Exception from postInvoke is wrapped in an
      // UnexpectedException. Its message is the method name, a line separator and the stack trace
      // text, and the original is kept as the cause. Errors thrown by postInvoke are not caught
      // here and pass through unchanged.
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.deleteRecursive():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
  }

  /**
   * Forwards a path and a flag to the bean's two-argument getFileDesc and returns the FileDescIF
   * it gives back. It uses a different descriptor field from the one-argument overload further
   * down, and the two descriptors must not be swapped.
   */
  public FileDescIF getFileDesc(String paramString, boolean paramBoolean)
    throws RemoteException, IOException
  {
    // This descriptor belongs to the String-and-boolean overload. Using the one-argument
    // descriptor here would describe the wrong method to the container.
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getFileDesc_Sb;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // Boxes the boolean flag into a Boolean after the path, matching the parameter order.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString, new Boolean(paramBoolean) });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Stays null if the bean throws. In that case the method returns null unless postInvoke
    // throws.
    FileDescIF localFileDescIF = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The bean's result is kept in a local until postInvoke has run, so it is never returned
      // before the container has closed the call.
      localFileDescIF = localBean.getFileDesc(paramString, paramBoolean);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      if ((localException instanceof IOException))
        throw ((IOException)localException);
      // Uses the same text as the one-argument overload, so only the stack trace in the message
      // tells the two getFileDesc overloads apart.
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getFileDesc():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Reached only when postInvoke returns normally. The value is either the bean's result or null
    // after a bean failure.
    return localFileDescIF;
  }

  /**
   * Asks the bean for its reporting classes and returns the list without copying it.
   */
  public List getReportingClasses()
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getReportingClasses;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The method takes no arguments, so the real handler gets an empty array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[0]);
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Null remains the value returned if the bean throws and postInvoke does not.
    List localList = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The list reference from the bean is what the caller receives. This wrapper does not copy
      // or inspect it.
      localList = localBean.getReportingClasses();
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      // The text names getReportingClasses, which lets this wrapper be picked out in logs.
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getReportingClasses():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's list, or null after a bean failure that postInvoke did not turn into an
    // exception.
    return localList;
  }

  /**
   * Forwards a path and a List to the bean's getFileDescWithHash and returns the resulting
   * FileDescIF.
   */
  public FileDescIF getFileDescWithHash(String paramString, List paramList)
    throws RemoteException, IOException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getFileDescWithHash_Sjava_util_List;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // Both arguments are already objects, so the array holds them as passed, path first and list
      // second.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString, paramList });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // The default null is returned if the bean fails and postInvoke returns normally.
    FileDescIF localFileDescIF = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The list argument is passed by reference to the bean. Any change the bean makes to it is
      // seen by the caller's list only when caller and bean share the same object.
      localFileDescIF = localBean.getFileDescWithHash(paramString, paramList);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      if ((localException instanceof IOException))
        throw ((IOException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getFileDescWithHash():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // The file descriptor goes back to the caller only after postInvoke has finished.
    return localFileDescIF;
  }

  /**
   * Hands a Map to the bean's setAgentIDs. Its counterpart getAgentIDs further down reads the IDs
   * back through the same kind of wrapper.
   */
  public void setAgentIDs(Map paramMap)
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_setAgentIDs_java_util_Map;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The single Map argument becomes a one-element array for the real context handler.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramMap });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The method returns nothing, so the only signal of failure is the Throwable captured below.
      localBean.setAgentIDs(paramMap);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      // Only RemoteException is declared, so any other checked exception from postInvoke reaches
      // the caller inside an UnexpectedException.
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.setAgentIDs():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
  }

  /**
   * Returns the bean's current rule list. setRules further down supplies rules through the same
   * kind of wrapper.
   */
  public List getRules()
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getRules;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // There are no arguments, so the array is empty.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[0]);
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Null is what the caller gets if the bean throws and postInvoke does not rethrow.
    List localList = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The rule list is taken from the bean as is.
      localList = localBean.getRules();
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getRules():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // The result is returned only after the container's postInvoke step.
    return localList;
  }

  /**
   * Returns the String the bean reports from getAgentRoot.
   */
  public String getAgentRoot()
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getAgentRoot;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // An empty argument array, since the method takes no parameters.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[0]);
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Defaults to null when no value comes back from the bean.
    String localResult = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The root string is stored until postInvoke completes.
      localResult = localBean.getAgentRoot();
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      // Other Exceptions are wrapped with the method name and the full stack trace in the message.
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getAgentRoot():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    return localResult;
  }

  /**
   * Forwards one String to the bean's removeFromServerSecurityPolicy. updateServerSecurityPolicy
   * further down is the two-argument method on the same bean that changes the policy.
   */
  public void removeFromServerSecurityPolicy(String paramString)
    throws RemoteException, IOException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_removeFromServerSecurityPolicy_S;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The one String argument is wrapped in a single-element array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Nothing is returned, so success means the bean call and postInvoke both finished without
      // throwing.
      localBean.removeFromServerSecurityPolicy(paramString);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      if ((localException instanceof IOException))
        throw ((IOException)localException);
      // Every other Exception, neither remote nor the declared IOException, goes into
      // UnexpectedException.
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.removeFromServerSecurityPolicy():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
  }

  /**
   * Returns the bean's agent property map. setAgentProperties further down writes a map back.
   */
  public Map getAgentProperties()
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getAgentProperties;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // No parameters, so an empty array is given to the real handler.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[0]);
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Left as null if the bean call fails.
    Map localMap = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The map reference from the bean is returned as is, without copying.
      localMap = localBean.getAgentProperties();
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getAgentProperties():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's map, or null after a failure that postInvoke let through.
    return localMap;
  }

  /**
   * Returns the long the bean reports from lastRuleUpdateMillis.
   */
  public long lastRuleUpdateMillis()
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_lastRuleUpdateMillis;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // No arguments, so the array is empty.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[0]);
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // A primitive result cannot be null, so 0L is what the caller gets when the bean throws and
    // postInvoke returns normally. That value looks the same as a real reading of zero.
    long localResult = 0L;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The bean's value replaces the 0L default only when the call completes.
      localResult = localBean.lastRuleUpdateMillis();
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.lastRuleUpdateMillis():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's reading, or 0L on the failure path described above.
    return localResult;
  }

  /**
   * Returns the next FileBlock from the bean. The wrapper keeps no read position, so whatever
   * prepareFileForRead set up on the bean decides which block comes back.
   */
  public FileBlock readNextFileBlock()
    throws RemoteException, IOException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_readNextFileBlock;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // No arguments, so the array is empty.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[0]);
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Null is returned if the bean throws and postInvoke does not rethrow.
    FileBlock localFileBlock = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Every call asks the bean again. Calls issued through this object reach whatever bean
      // instance preInvoke selects.
      localFileBlock = localBean.readNextFileBlock();
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      if ((localException instanceof IOException))
        throw ((IOException)localException);
      // Any other Exception, neither remote nor IOException, comes back as an UnexpectedException
      // that carries the stack trace.
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.readNextFileBlock():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    return localFileBlock;
  }

  /**
   * Returns the ServiceStatus the bean reports from getAgentStatus.
   */
  public ServiceStatus getAgentStatus()
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getAgentStatus;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // No parameters, so the array is empty.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[0]);
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Stays null when the bean throws.
    ServiceStatus localServiceStatus = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The status object from the bean is passed back by reference.
      localServiceStatus = localBean.getAgentStatus();
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getAgentStatus():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's status, or null after a failure that postInvoke did not rethrow.
    return localServiceStatus;
  }

  /**
   * Forwards two Strings and a Properties object to the bean's getOracleBPELProcessData and
   * returns the array it builds.
   */
  public OracleBPELProcessData[] getOracleBPELProcessData(String paramString1, String paramString2, Properties paramProperties)
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getOracleBPELProcessData_SSjava_util_Properties;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The three object arguments keep their parameter order in the handler array: first String,
      // second String, then Properties.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString1, paramString2, paramProperties });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // A null array, not an empty one, is returned when the bean throws and postInvoke returns
    // normally. Callers must tell these two cases apart.
    OracleBPELProcessData[] arrayOfOracleBPELProcessData = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The array reference comes straight from the bean.
      arrayOfOracleBPELProcessData = localBean.getOracleBPELProcessData(paramString1, paramString2, paramProperties);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getOracleBPELProcessData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returned only after postInvoke has run.
    return arrayOfOracleBPELProcessData;
  }

  /**
   * Forwards three Strings to the bean's getSCAComposites and returns its array of
   * OracleSCAComposite.
   */
  public OracleSCAComposite[] getSCAComposites(String paramString1, String paramString2, String paramString3)
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getSCAComposites_SSS;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The three Strings go into the handler array in parameter order.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString1, paramString2, paramString3 });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // The default is null, which is distinct from an empty result array.
    OracleSCAComposite[] arrayOfOracleSCAComposite = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The bean's array is kept until the container step finishes.
      arrayOfOracleSCAComposite = localBean.getSCAComposites(paramString1, paramString2, paramString3);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getSCAComposites():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's array, or null on the failure path.
    return arrayOfOracleSCAComposite;
  }

  /**
   * Returns the bean's fileExists answer for the given path.
   */
  public boolean fileExists(String paramString)
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_fileExists_S;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // One String argument in a single-element array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Defaults to false, so a bean failure that postInvoke does not rethrow looks the same as a
    // file that does not exist.
    boolean localResult = false;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The bean's answer overwrites the false default only when the call completes.
      localResult = localBean.fileExists(paramString);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.fileExists():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's answer, or false on the failure path.
    return localResult;
  }

  /**
   * Forwards seven arguments to the bean's getOracleESBPerformAction and returns its String.
   * getOracleSecureESBPerformAction further down has the same parameter list but its own
   * descriptor.
   */
  public String getOracleESBPerformAction(String paramString1, int paramInt, String paramString2, String paramString3, HashMap paramHashMap, String paramString4, String paramString5)
    throws RemoteException
  {
    // This descriptor is separate from the one used by getOracleSecureESBPerformAction, and the
    // two must stay paired with their own bean methods.
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getOracleESBPerformAction_SiSSjava_util_HashMapSS;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The int in second position is boxed into an Integer. The HashMap sits fifth, between the
      // third String and the last two Strings, matching the declaration.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString1, new Integer(paramInt), paramString2, paramString3, paramHashMap, paramString4, paramString5 });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Null is the result if the bean throws and postInvoke does not.
    String localResult = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Argument order here must match the bean's signature exactly, because several parameters
      // share the String type and a swap would still compile.
      localResult = localBean.getOracleESBPerformAction(paramString1, paramInt, paramString2, paramString3, paramHashMap, paramString4, paramString5);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getOracleESBPerformAction():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's String, or null on the failure path.
    return localResult;
  }

  /**
   * Returns the bean's isAgentLoaded answer.
   */
  public boolean isAgentLoaded()
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_isAgentLoaded;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // No parameters, so an empty array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[0]);
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Defaults to false, so a swallowed failure reads the same as an agent that is not loaded.
    boolean localResult = false;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The bean's boolean replaces the default only on normal completion.
      localResult = localBean.isAgentLoaded();
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.isAgentLoaded():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's answer, or false if the bean threw and postInvoke returned normally.
    return localResult;
  }

  /**
   * Forwards a path and an int to the bean's prepareFileForRead. readNextFileBlock then fetches
   * blocks, relying on whatever this call left in the bean.
   */
  public void prepareFileForRead(String paramString, int paramInt)
    throws RemoteException, IOException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_prepareFileForRead_Si;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The int is boxed into an Integer after the path.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString, new Integer(paramInt) });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Returns nothing. Any setup for later reads stays inside the bean, not in this wrapper.
      localBean.prepareFileForRead(paramString, paramInt);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      if ((localException instanceof IOException))
        throw ((IOException)localException);
      // Other Exceptions from postInvoke, neither remote nor IOException, are wrapped along with
      // their stack trace.
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.prepareFileForRead():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
  }

  /**
   * Forwards three Strings and a Properties object to the bean's getOracleBPELInstance and returns
   * the Map it builds.
   */
  public Map getOracleBPELInstance(String paramString1, String paramString2, String paramString3, Properties paramProperties)
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getOracleBPELInstance_SSSjava_util_Properties;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The array keeps parameter order: three Strings, then the Properties.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString1, paramString2, paramString3, paramProperties });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Null is what comes back if the bean fails and postInvoke returns.
    Map localMap = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The Properties object is passed by reference, as is every other object argument.
      localMap = localBean.getOracleBPELInstance(paramString1, paramString2, paramString3, paramProperties);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getOracleBPELInstance():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's map, or null on the failure path.
    return localMap;
  }

  /**
   * Returns the Properties the bean reports from getSystemProperties.
   */
  public Properties getSystemProperties()
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getSystemProperties;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // No arguments, so an empty array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[0]);
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Stays null when the bean throws.
    Properties localProperties = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The returned Properties reference is not copied here.
      localProperties = localBean.getSystemProperties();
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getSystemProperties():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returned after postInvoke, or null on the failure path.
    return localProperties;
  }

  /**
   * The one-argument getFileDesc overload. It forwards only the path and has its own descriptor,
   * separate from the path-and-flag version above.
   */
  public FileDescIF getFileDesc(String paramString)
    throws RemoteException, IOException
  {
    // The descriptor for the single-String overload. It must stay distinct from the one used by
    // the two-argument form.
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getFileDesc_S;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // Only the path goes into the handler array here.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Null on failure, the same as in the other overload.
    FileDescIF localFileDescIF = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Calls the bean's one-argument getFileDesc, so any default for the missing flag is decided
      // by the bean.
      localFileDescIF = localBean.getFileDesc(paramString);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      if ((localException instanceof IOException))
        throw ((IOException)localException);
      // This text is identical to the one in the other getFileDesc overload.
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getFileDesc():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the descriptor, or null on the failure path.
    return localFileDescIF;
  }

  /**
   * Returns the String the bean gives from getFileSeparator.
   */
  public String getFileSeparator()
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getFileSeparator;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // No parameters, so the array is empty.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[0]);
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Defaults to null when the bean does not return.
    String localResult = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The separator is taken from the bean and not from this JVM's own settings.
      localResult = localBean.getFileSeparator();
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getFileSeparator():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's String, or null on the failure path.
    return localResult;
  }

  /**
   * Forwards a path and a List to the bean's two-argument getFileHash and returns the String
   * result. It has its own descriptor, separate from the one-argument getFileHash.
   */
  public String getFileHash(String paramString, List paramList)
    throws RemoteException, IOException
  {
    // Descriptor for the String-and-List overload. Swapping it with the single-String descriptor
    // would misdescribe the call to the container.
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getFileHash_Sjava_util_List;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // Path first, list second, as in the signature.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString, paramList });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Null is returned if the bean throws and postInvoke does not rethrow.
    String localResult = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The list is handed to the bean by reference.
      localResult = localBean.getFileHash(paramString, paramList);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      if ((localException instanceof IOException))
        throw ((IOException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getFileHash():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the hash string, or null on the failure path.
    return localResult;
  }

  /**
   * Returns the bean's list of loaded classes. getLoadedClassCount further down reports a count
   * through a separate call.
   */
  public List getLoadedClasses()
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getLoadedClasses;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // No arguments, so an empty array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[0]);
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Stays null when the bean throws.
    List localList = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The list and the count come from separate bean calls, so nothing here keeps them
      // consistent with each other.
      localList = localBean.getLoadedClasses();
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getLoadedClasses():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's list, or null on the failure path.
    return localList;
  }

  /**
   * Hands one FileBlock to the bean's writeNextFileBlock. It depends on bean-side state set up by
   * prepareFileForWrite, and closeWriteFile finishes the sequence.
   */
  public void writeNextFileBlock(FileBlock paramFileBlock)
    throws RemoteException, IOException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_writeNextFileBlock_com_renvolin_ejb_Deployer_FileBlock;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The FileBlock is the only element of the handler array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramFileBlock });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Returns nothing. The block position and open file, if any, are kept by the bean.
      localBean.writeNextFileBlock(paramFileBlock);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      if ((localException instanceof IOException))
        throw ((IOException)localException);
      // Other Exceptions, neither remote nor IOException, are wrapped with their stack trace.
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.writeNextFileBlock():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
  }

  /**
   * Returns the agent ID map held by the bean, the same data setAgentIDs supplies.
   */
  public Map getAgentIDs()
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getAgentIDs;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // No parameters, so an empty array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[0]);
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Null is the result if the bean throws and postInvoke does not.
    Map localMap = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The map comes straight from the bean, not copied.
      localMap = localBean.getAgentIDs();
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getAgentIDs():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's map, or null on the failure path.
    return localMap;
  }

  /**
   * Forwards one String to the bean's removeAgentFromStartup.
   */
  public void removeAgentFromStartup(String paramString)
    throws RemoteException, IOException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_removeAgentFromStartup_S;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The single String goes into a one-element array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Returns nothing. Success means neither the bean nor postInvoke threw.
      localBean.removeAgentFromStartup(paramString);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      if ((localException instanceof IOException))
        throw ((IOException)localException);
      // A wrapped UnexpectedException is still a RemoteException, so callers catching
      // RemoteException also see these failures.
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.removeAgentFromStartup():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
  }

  /**
   * The one-argument getFileHash overload, which forwards only the path.
   */
  public String getFileHash(String paramString)
    throws RemoteException, IOException
  {
    // The single-String descriptor, separate from the String-and-List descriptor used above.
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getFileHash_S;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // Only the path is placed in the array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Defaults to null on a bean failure.
    String localResult = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Calls the bean's one-argument getFileHash. Whatever the bean does when no list is given is
      // decided by the bean.
      localResult = localBean.getFileHash(paramString);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      if ((localException instanceof IOException))
        throw ((IOException)localException);
      // The message text is shared with the other getFileHash overload.
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getFileHash():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the hash, or null on the failure path.
    return localResult;
  }

  /**
   * Returns the int the bean reports from getInstrumentedClassCount.
   */
  public int getInstrumentedClassCount()
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getInstrumentedClassCount;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // No arguments, so an empty array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[0]);
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // A primitive default of 0 is returned if the bean throws and postInvoke does not, and it
    // cannot be told apart from a real count of zero.
    int localResult = 0;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The bean's count replaces 0 only on normal completion.
      localResult = localBean.getInstrumentedClassCount();
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getInstrumentedClassCount():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the count, or 0 on the failure path.
    return localResult;
  }

  /**
   * Hands a rule list and a String to the bean's setRules. getRules and lastRuleUpdateMillis read
   * back through separate calls.
   */
  public void setRules(List paramList, String paramString)
    throws RemoteException, IOException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_setRules_java_util_ListS;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // Note the order: the List comes first and the String second, unlike most methods here,
      // which lead with a String.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramList, paramString });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Returns nothing. Any update of rule state happens in the bean.
      localBean.setRules(paramList, paramString);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      if ((localException instanceof IOException))
        throw ((IOException)localException);
      // Other Exceptions, neither remote nor IOException, come back wrapped with their stack trace.
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.setRules():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
  }

  /**
   * Forwards three Strings and a boolean to the bean's transactedOverwriteFile.
   */
  public void transactedOverwriteFile(String paramString1, String paramString2, String paramString3, boolean paramBoolean)
    throws RemoteException, IOException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_transactedOverwriteFile_SSSb;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The boolean is boxed into a Boolean in fourth position, after the three Strings.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString1, paramString2, paramString3, new Boolean(paramBoolean) });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The three String parameters share a type, so a reordering here would compile and still
      // pass the wrong values to the bean.
      localBean.transactedOverwriteFile(paramString1, paramString2, paramString3, paramBoolean);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      if ((localException instanceof IOException))
        throw ((IOException)localException);
      // Other Exceptions, neither remote nor IOException, are wrapped with their stack trace.
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.transactedOverwriteFile():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
  }

  /**
   * Returns the Map the bean gives from getProperties. This is a separate bean call from
   * getAgentProperties and getSystemProperties.
   */
  public Map getProperties()
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getProperties;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // No parameters, so an empty array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[0]);
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Stays null if the bean throws.
    Map localMap = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The map reference is passed through unchanged.
      localMap = localBean.getProperties();
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getProperties():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's map, or null on the failure path.
    return localMap;
  }

  /**
   * Forwards three Strings and a Properties object to the bean's getOracleBPELInstanceTree and
   * returns its List.
   */
  public List getOracleBPELInstanceTree(String paramString1, String paramString2, String paramString3, Properties paramProperties)
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getOracleBPELInstanceTree_SSSjava_util_Properties;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The handler array has the same shape as getOracleBPELInstance above: three Strings, then
      // the Properties.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString1, paramString2, paramString3, paramProperties });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Null on a bean failure that postInvoke does not rethrow.
    List localList = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The list is returned by reference from the bean.
      localList = localBean.getOracleBPELInstanceTree(paramString1, paramString2, paramString3, paramProperties);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getOracleBPELInstanceTree():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's list, or null on the failure path.
    return localList;
  }

  /**
   * Calls the bean's closeWriteFile with no arguments. It ends the write sequence that
   * prepareFileForWrite starts and writeNextFileBlock continues.
   */
  public void closeWriteFile()
    throws RemoteException, IOException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_closeWriteFile;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // No parameters, so an empty array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[0]);
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Returns nothing. Whether the bean had a file open is decided by the bean alone.
      localBean.closeWriteFile();
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      if ((localException instanceof IOException))
        throw ((IOException)localException);
      // Other Exceptions, neither remote nor IOException, are wrapped with their stack trace.
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.closeWriteFile():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
  }

  /**
   * Forwards an int to the bean's generateDiagnosticDump and returns the String it produces.
   */
  public String generateDiagnosticDump(int paramInt)
    throws RemoteException, IOException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_generateDiagnosticDump_i;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The only argument is an int, boxed into an Integer.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { new Integer(paramInt) });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Null is returned if the bean fails and postInvoke returns normally.
    String localResult = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The int is passed to the bean unchanged, with no range check in this wrapper.
      localResult = localBean.generateDiagnosticDump(paramInt);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      if ((localException instanceof IOException))
        throw ((IOException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.generateDiagnosticDump():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's String, or null on the failure path.
    return localResult;
  }

  /**
   * Returns the int the bean reports from getLoadedClassCount.
   */
  public int getLoadedClassCount()
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getLoadedClassCount;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // No arguments, so an empty array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[0]);
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Defaults to 0, which reads the same as an empty count when a failure is swallowed.
    int localResult = 0;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The count replaces 0 only on normal completion.
      localResult = localBean.getLoadedClassCount();
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getLoadedClassCount():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the count, or 0 on the failure path.
    return localResult;
  }

  /**
   * Returns the bean's list of instrumented classes. The matching count comes from
   * getInstrumentedClassCount in a separate call.
   */
  public List getInstrumentedClasses()
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getInstrumentedClasses;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // No parameters, so an empty array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[0]);
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Stays null if the bean throws.
    List localList = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The list reference from the bean is returned as is.
      localList = localBean.getInstrumentedClasses();
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getInstrumentedClasses():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the list, or null on the failure path.
    return localList;
  }

  /**
   * Forwards a path to the bean's createDirectory and returns its boolean.
   */
  public boolean createDirectory(String paramString)
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_createDirectory_S;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The one String goes into a single-element array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Defaults to false, so a swallowed failure reads the same as the bean returning false.
    boolean localResult = false;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The bean's boolean replaces false only on normal completion.
      localResult = localBean.createDirectory(paramString);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.createDirectory():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's boolean, or false on the failure path.
    return localResult;
  }

  /**
   * Forwards a String, a long, another String and a Properties object to the bean's
   * getOracleBPELIncompleteInstances and returns its List.
   */
  public List getOracleBPELIncompleteInstances(String paramString1, long paramLong, String paramString2, Properties paramProperties)
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getOracleBPELIncompleteInstances_SlSjava_util_Properties;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The long in second position is boxed into a Long, which keeps its full 64-bit value in the
      // handler array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString1, new Long(paramLong), paramString2, paramProperties });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Null if the bean throws and postInvoke does not.
    List localList = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The primitive long is passed to the bean as is, not the boxed copy.
      localList = localBean.getOracleBPELIncompleteInstances(paramString1, paramLong, paramString2, paramProperties);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getOracleBPELIncompleteInstances():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's list, or null on the failure path.
    return localList;
  }

  /**
   * Hands a Map to the bean's setAgentProperties, the write side of getAgentProperties.
   */
  public void setAgentProperties(Map paramMap)
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_setAgentProperties_java_util_Map;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The single Map becomes a one-element array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramMap });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Returns nothing. The map is passed by reference, so the caller and the bean may share it.
      localBean.setAgentProperties(paramMap);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      // Only RemoteException is declared, so any other checked exception from postInvoke arrives
      // wrapped in UnexpectedException.
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.setAgentProperties():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
  }

  /**
   * Returns the int the bean reports from getReportingClassCount.
   */
  public int getReportingClassCount()
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getReportingClassCount;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // No parameters, so an empty array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[0]);
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // A default of 0, which looks the same as a real zero count after a swallowed failure.
    int localResult = 0;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Replaces the default only when the bean returns.
      localResult = localBean.getReportingClassCount();
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getReportingClassCount():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the count, or 0 on the failure path.
    return localResult;
  }

  /**
   * Forwards four Strings and a Properties object to the bean's getOracleBPELProcessModelXML and
   * returns the String it produces.
   */
  public String getOracleBPELProcessModelXML(String paramString1, String paramString2, String paramString3, String paramString4, Properties paramProperties)
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getOracleBPELProcessModelXML_SSSSjava_util_Properties;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The array holds the four Strings in order and then the Properties.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString1, paramString2, paramString3, paramString4, paramProperties });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Null when the bean throws and postInvoke returns normally.
    String localResult = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Four same-typed String parameters mean a reordering would still compile, so this call must
      // follow the bean's parameter order exactly.
      localResult = localBean.getOracleBPELProcessModelXML(paramString1, paramString2, paramString3, paramString4, paramProperties);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getOracleBPELProcessModelXML():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's String, or null on the failure path.
    return localResult;
  }

  /**
   * Forwards one String to the bean's isAgentInScript and returns its boolean. putAgentInScript
   * further down is the two-argument method on the same bean that writes.
   */
  public boolean isAgentInScript(String paramString)
    throws RemoteException, IOException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_isAgentInScript_S;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // A single-element array with the String.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Defaults to false, the same value as a negative answer from the bean.
    boolean localResult = false;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The bean's answer replaces false only on normal completion.
      localResult = localBean.isAgentInScript(paramString);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      if ((localException instanceof IOException))
        throw ((IOException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.isAgentInScript():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the answer, or false on the failure path.
    return localResult;
  }

  /**
   * Forwards two Strings to the bean's updateServerSecurityPolicy. removeFromServerSecurityPolicy
   * above is the one-argument method on the same bean.
   */
  public void updateServerSecurityPolicy(String paramString1, String paramString2)
    throws RemoteException, IOException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_updateServerSecurityPolicy_SS;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // Both Strings go into the array in parameter order.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString1, paramString2 });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Returns nothing. The two same-typed arguments must keep their order to reach the right
      // bean parameters.
      localBean.updateServerSecurityPolicy(paramString1, paramString2);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      if ((localException instanceof IOException))
        throw ((IOException)localException);
      // Other Exceptions, neither remote nor IOException, are wrapped with their stack trace.
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.updateServerSecurityPolicy():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
  }

  /**
   * Forwards one String to the bean's executeDeploy and returns the String it gives back.
   */
  public String executeDeploy(String paramString)
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_executeDeploy_S;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The single String goes into a one-element array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Null if the bean throws and postInvoke does not rethrow.
    String localResult = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The bean's String is held until postInvoke completes.
      localResult = localBean.executeDeploy(paramString);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.executeDeploy():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's String, or null on the failure path.
    return localResult;
  }

  /**
   * Forwards two Strings to the bean's putAgentInScript. isAgentInScript reads the result back
   * through a separate call.
   */
  public void putAgentInScript(String paramString1, String paramString2)
    throws RemoteException, IOException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_putAgentInScript_SS;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // Both Strings go into the array in parameter order.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString1, paramString2 });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Returns nothing. Success means neither the bean nor postInvoke threw.
      localBean.putAgentInScript(paramString1, paramString2);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      if ((localException instanceof IOException))
        throw ((IOException)localException);
      // Other Exceptions, neither remote nor IOException, come back wrapped with their stack trace.
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.putAgentInScript():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
  }

  /**
   * Forwards two Strings and a Set to the bean's getServerData and returns the Map it builds.
   */
  public Map getServerData(String paramString1, String paramString2, Set paramSet)
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getServerData_SSjava_util_Set;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The array holds the two Strings followed by the Set.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString1, paramString2, paramSet });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Null when the bean throws and postInvoke returns normally.
    Map localMap = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The Set is handed to the bean by reference.
      localMap = localBean.getServerData(paramString1, paramString2, paramSet);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getServerData():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's map, or null on the failure path.
    return localMap;
  }

  /**
   * Forwards one String to the bean's getHttpResponse and returns the HttpResponse object it
   * produces.
   */
  public HttpResponse getHttpResponse(String paramString)
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getHttpResponse_S;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The single String goes into a one-element array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Stays null if the bean throws.
    HttpResponse localHttpResponse = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The response object from the bean is returned by reference.
      localHttpResponse = localBean.getHttpResponse(paramString);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getHttpResponse():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the response, or null on the failure path.
    return localHttpResponse;
  }

  /**
   * Forwards a path and a long to the bean's prepareFileForWrite. It opens the write sequence that
   * writeNextFileBlock continues and closeWriteFile ends, with all of that state held in the bean.
   */
  public void prepareFileForWrite(String paramString, long paramLong)
    throws RemoteException, IOException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_prepareFileForWrite_Sl;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The long is boxed into a Long after the path.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString, new Long(paramLong) });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Returns nothing. The primitive long goes to the bean unchanged, with no check here.
      localBean.prepareFileForWrite(paramString, paramLong);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      if ((localException instanceof IOException))
        throw ((IOException)localException);
      // Other Exceptions, neither remote nor IOException, are wrapped with their stack trace.
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.prepareFileForWrite():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
  }

  /**
   * Forwards a String and a Properties object to the bean's getOracleBPELDomainIDs and returns the
   * String array it builds.
   */
  public String[] getOracleBPELDomainIDs(String paramString, Properties paramProperties)
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getOracleBPELDomainIDs_Sjava_util_Properties;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The array holds the String first, then the Properties.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString, paramProperties });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // The default is a null array, not an empty one.
    String[] arrayOfString = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The array reference from the bean is not copied.
      arrayOfString = localBean.getOracleBPELDomainIDs(paramString, paramProperties);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getOracleBPELDomainIDs():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's array, or null on the failure path.
    return arrayOfString;
  }

  /**
   * Same seven-parameter shape as getOracleESBPerformAction, but it calls the bean's
   * getOracleSecureESBPerformAction through its own descriptor.
   */
  public String getOracleSecureESBPerformAction(String paramString1, int paramInt, String paramString2, String paramString3, HashMap paramHashMap, String paramString4, String paramString5)
    throws RemoteException
  {
    // This descriptor belongs only to the secure variant and must not be shared with
    // getOracleESBPerformAction.
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getOracleSecureESBPerformAction_SiSSjava_util_HashMapSS;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // The int in second position is boxed into an Integer, and the HashMap stays in fifth
      // position.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[] { paramString1, new Integer(paramInt), paramString2, paramString3, paramHashMap, paramString4, paramString5 });
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Null if the bean fails and postInvoke returns normally.
    String localResult = null;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // Parameter order must match the bean exactly, since several Strings could be swapped
      // without a compile error.
      localResult = localBean.getOracleSecureESBPerformAction(paramString1, paramInt, paramString2, paramString3, paramHashMap, paramString4, paramString5);
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getOracleSecureESBPerformAction():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's String, or null on the failure path.
    return localResult;
  }

  /**
   * Returns the long the bean reports from getStartTimeMillis.
   */
  public long getStartTimeMillis()
    throws RemoteException
  {
    MethodDescriptor localMethodDescriptor = ((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_getStartTimeMillis;
    InvocationWrapper localInvocationWrapper = null;
    try
    {
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, DummyContextHandler.THE_ONE);
    }
    catch (NeedRealContextHandlerError localNeedRealContextHandlerError)
    {
      // No parameters, so an empty array.
      EJBContextHandler localEJBContextHandler = new EJBContextHandler(localMethodDescriptor, new Object[0]);
      localInvocationWrapper = super.preInvoke(localMethodDescriptor, localEJBContextHandler);
    }
    RenvolinEJB_4gmevy_Intf localBean = (RenvolinEJB_4gmevy_Intf)localInvocationWrapper.getBean();
    // Defaults to 0L, which reads the same as a real value of zero after a swallowed failure.
    long localResult = 0L;
    Throwable localError = null;
    int localMethodState = localBean.__WL_getMethodState();
    try
    {
      localBean.__WL_setMethodState(128);
      // The bean's long replaces 0L only on normal completion.
      localResult = localBean.getStartTimeMillis();
    }
    catch (Throwable localThrowable)
    {
      localError = localThrowable;
    }
    finally
    {
      localBean.__WL_setMethodState(localMethodState);
    }
    try
    {
      super.postInvoke(localInvocationWrapper, localError);
    }
    catch (Exception localException)
    {
      if ((localException instanceof RemoteException))
        throw ((RemoteException)localException);
      throw new UnexpectedException("Unexpected exception in com.renvolin.ejb.Deployer.DeployerBean.getStartTimeMillis():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(localException), localException);
    }
    // Returns the bean's value, or 0L on the failure path.
    return localResult;
  }

  /**
   * Ends this object's bean by passing the remove descriptor to the superclass remove. Unlike
   * every other method here, it does no preInvoke, method-state handling or exception wrapping of
   * its own.
   */
  public void remove()
    throws RemoveException, RemoteException
  {
    // The descriptor is read from the home like all the others. RemoveException and
    // RemoteException from the superclass reach the caller unchanged.
    super.remove(((RenvolinEJB_4gmevy_HomeImpl)getEJBHome()).md_eo_remove);
  }
}
