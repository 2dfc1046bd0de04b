/*
 * Holds column entries in a raw List exposed by a getter only.
 */
package com.renvolin.xmlbinding.xsd;

public interface ColumnsType {

    java.util.List getColumn();

}
