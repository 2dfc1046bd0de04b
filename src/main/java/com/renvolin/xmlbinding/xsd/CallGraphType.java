/*
 * A call graph as two getter-only raw Lists: method calls and methods.
 */
package com.renvolin.xmlbinding.xsd;

public interface CallGraphType {

    java.util.List getMethodCall();
    java.util.List getMethods();

}
