/*
 * Holds a single URL key string with its getter and setter.
 */
package com.renvolin.xmlbinding.xsd;

public interface UrlQueryType {

    String getUrlKey();
    void setUrlKey(String value);

}
