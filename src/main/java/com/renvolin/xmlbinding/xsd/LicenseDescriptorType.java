/*
 * Describes a license by key and hash strings and holds its entries in a single EntriesType
 * wrapper that is replaced whole through setEntries.
 */
package com.renvolin.xmlbinding.xsd;

public interface LicenseDescriptorType {

    java.lang.String getKey();
    void setKey(java.lang.String value);
    java.lang.String getHash();
    void setHash(java.lang.String value);
    com.renvolin.xmlbinding.xsd.EntriesType getEntries();
    void setEntries(com.renvolin.xmlbinding.xsd.EntriesType value);

}
