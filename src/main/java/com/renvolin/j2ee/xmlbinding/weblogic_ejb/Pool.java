/*
 * Groups the free-pool sizing settings, an initial bean count and a maximum bean count, each held
 * in its own wrapper type and set independently.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface Pool {

    /*
    "initial-beans-in-free-poolType"
    "initial-beans-in-free-pool"
    */
    public InitialBeansInFreePool getInitialBeansInFreePool();

    public void setInitialBeansInFreePool(InitialBeansInFreePool initialBeansInFreePool);

    /*
    "max-beans-in-free-poolType"
    "max-beans-in-free-pool"
    */
    public MaxBeansInFreePool getMaxBeansInFreePool();

    public void setMaxBeansInFreePool(MaxBeansInFreePool maxBeansInFreePool);
    
}
