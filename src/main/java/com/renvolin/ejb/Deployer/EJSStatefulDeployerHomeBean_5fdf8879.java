/*
 * Creates Deployer session instances: it obtains a new bean wrapper, runs DeployerBean.ejbCreate,
 * and returns the client reference from postCreate, reporting the outcome back through
 * afterPostCreateCompletion or createFailure.
 */
package com.renvolin.ejb.Deployer;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatefulDeployerHomeBean_5fdf8879 extends EJSHome
{
  public EJSStatefulDeployerHomeBean_5fdf8879()
    throws RemoteException
  {
  }

  public Deployer create()
    throws CreateException, RemoteException
  {
    BeanO beanO = null;

    // ejbCreated records whether preEjbCreate returned true. afterPostCreateCompletion runs only
    // when it did and nothing failed; on any failure, createFailure is called with the bean
    // wrapper instead.
    boolean ejbCreated = false;
    boolean createFailed = false;
    try
    {
      beanO = super.createBeanO();
      DeployerBean bean = (DeployerBean)beanO.getEnterpriseBean();
      ejbCreated = super.preEjbCreate(beanO);
      bean.ejbCreate();
      return (Deployer)super.postCreate(beanO);
    }
    catch (CreateException ex) {
      createFailed = true;
      throw ex;
    } catch (RemoteException ex) {
      createFailed = true;
      throw ex;
    } catch (Throwable ex) {
      // Any other failure, such as a RuntimeException from ejbCreate, is wrapped in
      // CreateFailureException.
      createFailed = true;
      throw new CreateFailureException(ex);
    } finally {
      if ((ejbCreated) && (!createFailed)) {
        super.afterPostCreateCompletion(beanO);
      }

      if (createFailed)
        super.createFailure(beanO);
    }
  }
}
