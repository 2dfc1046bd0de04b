/*
 * Stand-in for com.ibm.ejs.container.EJSWrapper of the WebSphere EJB container (not served by a
 * public registry): the base of the container's remote objects of a bean. The container supplies
 * the EJBObject methods (home, primary key, handle, identity, remove) in its subclasses.
 */
package com.ibm.ejs.container;

import javax.ejb.EJBObject;

public abstract class EJSWrapper implements EJBObject {
}
