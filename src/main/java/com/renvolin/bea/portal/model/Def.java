/*
 * Common base of the portal definition beans (desktops, books, pages, layouts, portlets, ...) that
 * the portal model EJB sends to the manager.
 */
package com.renvolin.bea.portal.model;

import java.io.Serializable;

public class Def implements Serializable {
}
