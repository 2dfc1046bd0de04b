package com.renvolin.j2ee.xmlbinding.weblogic_rdbms20_persistence_810;

/**
 * Pairs a MethodName with a MethodParams list holder, each replaceable through its own setter.
 */
public interface QueryMethod {

    MethodName getMethodName();

    void setMethodName(MethodName value);

    MethodParams getMethodParams();

    void setMethodParams(MethodParams value);
}
