/*
 * Describes the persistence type in use, split into storage, identifier and version children, each
 * its own wrapper type around plain text. The three pairs are independent and need no call order.
 */
package com.renvolin.j2ee.xmlbinding.weblogic_ejb;

public interface PersistenceUse {

    /*
    "type-storageType"
    "type-storage"
    */
    public TypeStorage getTypeStorage();

    public void setTypeStorage(TypeStorage typeStorage);

    /*
    "type-identifierType"
    "type-identifier"
    */
    public TypeIdentifier getTypeIdentifier();

    public void setTypeIdentifier(TypeIdentifier typeIdentifier);

    /*
    "type-versionType"
    "type-version"
    */
    public TypeVersion getTypeVersion();

    public void setTypeVersion(TypeVersion typeVersion);
}
