/*
 * Remote home wrapper placed in front of the stateful Deployer home bean. Each home method borrows
 * an EJSDeployedSupport from the container and calls preInvoke with a fixed method index to obtain
 * the home bean. It then runs the matching method on that bean and finishes with postInvoke and
 * putEJSDeployedSupport. Before they leave, exceptions are classified on the support object:
 * declared EJB exceptions are marked checked and rethrown unchanged, and any other Throwable is
 * marked unchecked and wrapped in a RemoteException.
 */
package com.renvolin.ejb.Deployer;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatefulDeployerHome_5fdf8879 extends EJSWrapper
  implements DeployerHome
{
  public EJSRemoteStatefulDeployerHome_5fdf8879()
    throws RemoteException
  {
  }

  /**
   * Each support object obtained here is handed back with putEJSDeployedSupport, as every method
   * below does in its finally block.
   */
  public EJSDeployedSupport getDeployedSupport()
  {
    return this.container.getEJSDeployedSupport(this);
  }

  public void putDeployedSupport(EJSDeployedSupport s)
  {
    this.container.putEJSDeployedSupport(s);
  }

  public Deployer create()
    throws CreateException, RemoteException
  {
    Deployer $result = null;
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    try
    {
      // Index 0 identifies create; the same index is passed to postInvoke below.
      EJSStatefulDeployerHomeBean_5fdf8879 b = 
        (EJSStatefulDeployerHomeBean_5fdf8879)this.container.preInvoke(this, 0, s);

      $result = b.create();
    }
    catch (CreateException ex)
    {
      // create declares CreateException, so it is recorded as checked and reaches the client
      // unwrapped.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex) {
      // Undeclared failures are recorded as unchecked and wrapped; an IllegalStateException thrown
      // inside create, for example, reaches the client as a RemoteException whose cause is that
      // exception.
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      // The nested try/finally makes sure the support object goes back to the container even when
      // postInvoke itself throws.
      try
      {
        this.container.postInvoke(this, 0, s);
      }
      finally
      {
        this.container.putEJSDeployedSupport(s);
      }
    }

    return $result;
  }

  public EJBMetaData getEJBMetaData()
    throws RemoteException
  {
    EJBMetaData $result = null;
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    try {
      // Indexes 1 to 4 identify getEJBMetaData, getHomeHandle and the two remove overloads, each
      // matched by the same index in postInvoke.
      EJSStatefulDeployerHomeBean_5fdf8879 b = 
        (EJSStatefulDeployerHomeBean_5fdf8879)this.container.preInvoke(this, 1, s);

      $result = b.getEJBMetaData();
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 1, s);
      } finally {
        this.container.putEJSDeployedSupport(s);
      }
    }

    return $result;
  }

  public HomeHandle getHomeHandle()
    throws RemoteException
  {
    HomeHandle $result = null;
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    try {
      EJSStatefulDeployerHomeBean_5fdf8879 b = 
        (EJSStatefulDeployerHomeBean_5fdf8879)this.container.preInvoke(this, 2, s);

      $result = b.getHomeHandle();
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 2, s);
      } finally {
        this.container.putEJSDeployedSupport(s);
      }
    }

    return $result;
  }

  public void remove(Object primaryKey)
    throws RemoteException, RemoveException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    try {
      EJSStatefulDeployerHomeBean_5fdf8879 b = 
        (EJSStatefulDeployerHomeBean_5fdf8879)this.container.preInvoke(this, 3, s);

      b.remove(primaryKey);
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    }
    catch (RemoveException ex) {
      // RemoveException is declared by remove, so it is recorded as checked and passed through
      // unwrapped, like CreateException in create.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 3, s);
      } finally {
        this.container.putEJSDeployedSupport(s);
      }
    }
  }

  public void remove(Handle ejbHandle)
    throws RemoteException, RemoveException
  {
    EJSDeployedSupport s = this.container.getEJSDeployedSupport(this);
    try {
      EJSStatefulDeployerHomeBean_5fdf8879 b = 
        (EJSStatefulDeployerHomeBean_5fdf8879)this.container.preInvoke(this, 4, s);

      b.remove(ejbHandle);
    }
    catch (RemoteException ex) {
      s.setUncheckedException(ex);
    }
    catch (RemoveException ex) {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (Throwable ex) {
      s.setUncheckedException(ex);
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 4, s);
      } finally {
        this.container.putEJSDeployedSupport(s);
      }
    }
  }
}
