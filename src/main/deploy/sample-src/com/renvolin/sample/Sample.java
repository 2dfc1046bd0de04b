package com.renvolin.sample;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/** The sample bean: the database's time, read through the data source jdbc/SampleDS. */
public interface Sample extends EJBObject {
    String databaseTime() throws RemoteException;
}
