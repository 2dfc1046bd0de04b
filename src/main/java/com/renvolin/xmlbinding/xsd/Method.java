/*
 * Identifies a method by class name and method name, with a pointcut string.
 */
package com.renvolin.xmlbinding.xsd;

public interface Method {

    String getMethodName();
    void setMethodName(String value);
    String getPointcut();
    void setPointcut(String value);
    String getClassName();
    void setClassName(String value);

}
