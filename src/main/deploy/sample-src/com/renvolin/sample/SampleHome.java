package com.renvolin.sample;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/** Home of the sample bean (bound as SampleHome). */
public interface SampleHome extends EJBHome {
    Sample create() throws CreateException, RemoteException;
}
