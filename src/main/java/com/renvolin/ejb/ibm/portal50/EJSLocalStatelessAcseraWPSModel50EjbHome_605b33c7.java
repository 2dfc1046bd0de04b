/*
 * Local home object that routes create and remove through the EJB container. Each call takes an
 * EJSDeployedSupport from the container and brackets the home bean call with preInvoke and
 * postInvoke under one method index. It records any exception on the support object and hands that
 * object back through putEJSDeployedSupport.
 */
package com.renvolin.ejb.ibm.portal50;

public class EJSLocalStatelessAcseraWPSModel50EjbHome_605b33c7 extends com.ibm.ejs.container.EJSLocalWrapper implements com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBLocalHome
{
    // Methods inlined for com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBLocalHome 
    public com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBLocal create() throws javax.ejb.CreateException 
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBLocal result = null;
        try
        {
            // Create passes index 0 to both preInvoke and postInvoke; remove passes 1 to both.
            com.renvolin.ejb.ibm.portal50.EJSStatelessAcseraWPSModel50EjbHomeBean_605b33c7 beanRef = (com.renvolin.ejb.ibm.portal50.EJSStatelessAcseraWPSModel50EjbHomeBean_605b33c7) container.preInvoke(this, 0, s);
            result = beanRef.create_Local();
        }
        catch (javax.ejb.CreateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // RemoteException and other Throwables are only recorded on s, not rethrown here; if
            // that call returns normally, create returns the initial null.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            // The nested finally makes putEJSDeployedSupport run even when postInvoke throws, so s
            // is handed back once for every s taken.
            try
            {
                container.postInvoke(this, 0, s);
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
        return result;
    }

    // Methods inlined for javax.ejb.EJBLocalHome 
    public void remove(Object primaryKey) throws javax.ejb.RemoveException, javax.ejb.EJBException 
    {
        com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            com.renvolin.ejb.ibm.portal50.EJSStatelessAcseraWPSModel50EjbHomeBean_605b33c7 beanRef = (com.renvolin.ejb.ibm.portal50.EJSStatelessAcseraWPSModel50EjbHomeBean_605b33c7) container.preInvoke(this, 1, s);
            beanRef.remove(primaryKey);
        }
        catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.EJBException ex)
        {
            // EJBException is unchecked, so it goes to setUncheckedLocalException instead of being
            // rethrown like the declared RemoveException.
            s.setUncheckedLocalException(ex);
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
    }
}
