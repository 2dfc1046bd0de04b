/*
 * Local home interface of the portal 6.0 model EJB: create() returns a RenvolinWPSModel6EjbLocal.
 */
package com.renvolin.ejb.ibm.portal6;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface RenvolinWPSModel6EjbLocalHome extends EJBLocalHome
{
    public RenvolinWPSModel6EjbLocal create() throws CreateException;
}
