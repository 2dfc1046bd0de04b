/*
 * Stand-in for com.ibm.wps.datastore.domains.DatabaseDomain of the portal server library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.wps.datastore.domains;

/**
 * A database domain of the portal; each constant prints as its name.
 */
public final class DatabaseDomain {
    public static final DatabaseDomain DOMAIN_DEFAULT = new DatabaseDomain("default");

    private final String name;

    private DatabaseDomain(String name) {
        this.name = name;
    }

    public String toString() {
        return name;
    }
}
