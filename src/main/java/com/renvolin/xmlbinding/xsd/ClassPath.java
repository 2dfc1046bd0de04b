/*
 * A single class path entry held as one string value.
 */
package com.renvolin.xmlbinding.xsd;

public interface ClassPath {

    String getValue();
    void setValue(String value);

}
