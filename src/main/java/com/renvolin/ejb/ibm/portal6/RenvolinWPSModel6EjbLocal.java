/*
 * Local interface of the portal 6.0 model EJB: the portal 5.1 local interface plus getDefinitions.
 */
package com.renvolin.ejb.ibm.portal6;

import com.renvolin.ejb.ibm.portal51.RenvolinWPSModel51EJBLocal;

import java.util.HashMap;

public interface RenvolinWPSModel6EjbLocal extends RenvolinWPSModel51EJBLocal
{
    public HashMap getDefinitions() throws Exception;
}
