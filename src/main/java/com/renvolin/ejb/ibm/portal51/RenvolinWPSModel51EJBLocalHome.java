/*
 * Local home interface; create returns a new local reference to the portal model bean.
 */
package com.renvolin.ejb.ibm.portal51;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface RenvolinWPSModel51EJBLocalHome extends EJBLocalHome
{
    public RenvolinWPSModel51EJBLocal create() throws CreateException;
}
