/*
 * Non-instantiable holder whose create method always returns null.
 */
package com.renvolin.j2ee;

public class BEAControlContainerFactory
{
  private BEAControlContainerFactory()
  {

  }

  BEAControlContainer create()
  {
    return null;
  }
}
