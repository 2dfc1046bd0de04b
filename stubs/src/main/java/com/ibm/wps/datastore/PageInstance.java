/*
 * Stand-in for com.ibm.wps.datastore.PageInstance of the portal server library (not served by a public registry); members the monitoring code calls only.
 * A record of the portal database (see standin.WebSpherePortal): its getters read the record's
 * attributes (type 101 a page of portlets, 102 an internal and 103 an external URL, 104 a label; locales and markups are lists of words).
 */
package com.ibm.wps.datastore;

import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;

import com.ibm.wps.util.ObjectID;

import standin.WebSpherePortal;

public interface PageInstance extends Resource {
    static PageInstance[] findAll() {
        return (PageInstance[]) WebSpherePortal.records("PageInstance", PageInstance.class).toArray(new PageInstance[0]);
    }

    boolean allPortletsAllowed();
    ObjectID getContentParentObjectID();
    Date getCreated();
    String getDescription(Locale locale);
    Enumeration getLocales();
    Enumeration getMarkups();
    ObjectID getObjectID();
    ObjectID getParentObjectID();
    ObjectID getSkinObjectID();
    ObjectID getThemeObjectID();
    String getTitle(Locale locale);
    int getType();
    String getURL(String markup);
    boolean isActive();
    boolean isExplicit();
    boolean isImplicit();
    boolean isShared();
    boolean isSystem();

    /** Whether the page is given in the locale: one of its locales. */
    default boolean supportsLocale(Locale locale) {
        for (Enumeration e = getLocales(); e.hasMoreElements();) {
            if (locale.toString().equals(e.nextElement().toString())) {
                return true;
            }
        }
        return false;
    }
}
