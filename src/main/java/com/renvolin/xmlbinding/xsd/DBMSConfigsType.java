/*
 * Holds the raw List of DBMS configurations; no setter is declared.
 */
package com.renvolin.xmlbinding.xsd;

public interface DBMSConfigsType {

    java.util.List getDbmsConfig();

}
