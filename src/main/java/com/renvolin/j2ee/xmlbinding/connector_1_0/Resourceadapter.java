/*
 * Exposes the content of a resourceadapter element as typed child-element properties with get/set
 * pairs, a String id, and three List getters for repeatable children.
 */
package com.renvolin.j2ee.xmlbinding.connector_1_0;

import java.util.List;

public interface Resourceadapter {

    /**
     * No setter is declared for this or the other List properties, so any change must go through
     * the returned List. It is raw, so element types are not checked at compile time.
     */
    public abstract List getAuthenticationMechanism();

    public abstract List getConfigProperty();

    public abstract ConnectionfactoryInterface getConnectionfactoryInterface();

    public abstract void setConnectionfactoryInterface(ConnectionfactoryInterface connectionfactoryInterface);

    public abstract ConnectionfactoryImplClass getConnectionfactoryImplClass();

    public abstract void setConnectionfactoryImplClass(ConnectionfactoryImplClass connectionfactoryImplClass);

    public abstract ReauthenticationSupport getReauthenticationSupport();

    public abstract void setReauthenticationSupport(ReauthenticationSupport reauthenticationSupport);

    public abstract ConnectionImplClass getConnectionImplClass();

    public abstract void setConnectionImplClass(ConnectionImplClass connectionImplClass);

    public abstract ConnectionInterface getConnectionInterface();

    public abstract void setConnectionInterface(ConnectionInterface connectionInterface);

    public abstract TransactionSupport getTransactionSupport();

    public abstract void setTransactionSupport(TransactionSupport transactionSupport);

    public abstract ManagedconnectionfactoryClass getManagedconnectionfactoryClass();

    public abstract void setManagedconnectionfactoryClass(ManagedconnectionfactoryClass managedconnectionfactoryClass);

    public abstract String getId();

    public abstract void setId(String id);

    public abstract List getSecurityPermission();
}
