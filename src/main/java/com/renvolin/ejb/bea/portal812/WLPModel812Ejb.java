/*
 * Remote interface of the portal model EJB as deployed for portal 8.1.2. Its methods are those of
 * the 8.1.3+ interface WLPModel81Ejb; the 8.1.2 deployment binds it under its own home.
 */
package com.renvolin.ejb.bea.portal812;

import com.renvolin.ejb.bea.portal81.WLPModel81Ejb;

public interface WLPModel812Ejb extends WLPModel81Ejb
{
}
